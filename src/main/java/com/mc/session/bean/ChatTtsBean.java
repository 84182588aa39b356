/*
 * Gson model with a single list of audio addresses; a missing url field leaves the list null.
 */
package com.mc.session.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 文字转语音（tts）的返回结果，按顺序播放的音频地址
 */
public class ChatTtsBean implements Serializable {
    @SerializedName("url")
    private List<String> url;

    public List<String> getUrl() {
        return url;
    }
}
