/*
 * Gson model of one banner ad. The JSON keys image_url and link_url map to the camel-case fields,
 * title keeps its name, and absent keys stay null.
 */
package com.mc.session.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 会话页通知栏广告（get_own_ad）
 */
public class OwnAdBean implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("link_url")
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
