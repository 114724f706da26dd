package cn.telrelix.app.v2.anchor.model;

/**
 * An entry of the mine page: icon, name, whether it has a switch and its state.
 */
public class MineFunctionModel {
    public int iconRes;
    public String functionStr;
    public boolean hasSwitch;
    public boolean checked;

    public MineFunctionModel(int iconRes, String functionStr, boolean hasSwitch, boolean checked) {
        this.iconRes = iconRes;
        this.functionStr = functionStr;
        this.hasSwitch = hasSwitch;
        this.checked = checked;
    }
}
