package com.mp.common.net;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API answer: {"code": 200, "msg": "...", "data": ...}. RequestModel.request
 * hands data on when code is 200 and turns any other code into an ApiException.
 */
public class BaseResponse<T> {
    /**
     * Gson leaves code at 0 when the field is absent, which is not 200 and so counts as an error.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    /**
     * May be null even with code 200 when the answer carries no data.
     */
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
