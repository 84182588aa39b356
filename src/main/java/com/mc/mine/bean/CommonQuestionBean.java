/*
 * Holds one question and its answer as read by Gson. A missing JSON key leaves the matching getter
 * returning null.
 */
package com.mc.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 客服页常见问题（gpt_common_question）
 */
public class CommonQuestionBean implements Serializable {
    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
