/*
 * Gson model for one recognized sentence. A JSON without a payload object leaves getPayload
 * returning null, and the same holds for result.
 */
package com.mc.session.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Describe: NUI 实时识别的一句结果（SentenceEnd 的 JSON），payload.result 是识别出的文字
 */
public class AliNuiEvent {
    @SerializedName("payload")
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        @SerializedName("result")
        private String result;

        public String getResult() {
            return result;
        }
    }
}
