package com.lang.common.retrofit;

/**
 * A server answer whose code is not the success code: the code and the server's message.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String errMsg;

    public ApiException(int code, String errMsg) {
        super(errMsg);
        this.code = code;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
