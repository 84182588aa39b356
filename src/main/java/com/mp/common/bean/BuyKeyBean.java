/*
 * Gson maps the order response to these three read-only fields.
 */
package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 下单结果：订单号、H5 支付地址和打开它时带的 Referer
 */
public class BuyKeyBean implements Serializable {
    @SerializedName("order_no")
    private String orderNo;

    @SerializedName("pay_url")
    private String payUrl;

    @SerializedName("referer")
    private String referer;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getReferer() {
        return referer;
    }
}
