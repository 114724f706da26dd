package cn.telrelix.app.v2.module.mine.model;

/**
 * Ways to pay as the server names them.
 */
public enum PayType {
    WXPAY("wxpay"), ALIPAY("alipay");

    private final String value;

    PayType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
