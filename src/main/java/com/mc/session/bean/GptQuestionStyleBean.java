/*
 * Gson model of one question style. Fields absent from the JSON stay null, and being Serializable
 * allows passing it as an Intent extra.
 */
package com.mc.session.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 提问风格（get_gpt_question_style），title 随 gpt_task 发送，content 作为问题发送
 */
public class GptQuestionStyleBean implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
