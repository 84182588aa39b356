/*
 * Gson model holding the two values returned by the token request. Being Serializable lets it be
 * put into a Bundle or Intent as an extra.
 */
package com.mc.session.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 阿里语音识别的凭证（get_ali_token），accesskey_id 作为 NUI 的 app_key
 */
public class AliTokenBean implements Serializable {
    @SerializedName("accesskey_id")
    private String accesskey_id;

    @SerializedName("token")
    private String token;

    public String getAccesskey_id() {
        return accesskey_id;
    }

    public String getToken() {
        return token;
    }
}
