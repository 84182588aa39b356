// Replacement of the maker's net library (com.mb.net): a failed request, with the server's code and message.
package com.mb.net.net.exception;

public class ApiException extends Exception {
    private final String code;
    private final String errorMsg;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
        this.errorMsg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
