/*
 * Holds one answer to a question, which Gson fills from the JSON keys answer, status, tts_url and
 * rec_question through the SerializedName annotations; getters and setters expose each field.
 */
package com.mc.session.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 问题的返回结果
 */
public class QuestionResultBean implements Serializable {
    @SerializedName("answer")
    private String answer;

    /**
     * Gson leaves this at 0 when the status key is absent.
     */
    @SerializedName("status")
    private int status;

    /**
     * Absent JSON keys leave these lists null, so check them before iterating.
     */
    @SerializedName("tts_url")
    private List<String> ttsUrl;


    @SerializedName("rec_question")
    private List<String> recQuestion;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getTtsUrl() {
        return ttsUrl;
    }

    public void setTtsUrl(List<String> ttsUrl) {
        this.ttsUrl = ttsUrl;
    }

    public List<String> getRecQuestion() {
        return recQuestion;
    }

    public void setRecQuestion(List<String> recQuestion) {
        this.recQuestion = recQuestion;
    }
}
