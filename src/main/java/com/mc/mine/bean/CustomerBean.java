/*
 * Carries one string that Gson reads from the kefu_url key. It stays null when that key is absent.
 */
package com.mc.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 客服配置（get_kefu_config）
 */
public class CustomerBean implements Serializable {
    @SerializedName("kefu_url")
    private String kefuUrl;

    public String getKefuUrl() {
        return kefuUrl;
    }
}
