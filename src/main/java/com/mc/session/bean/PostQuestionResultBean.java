/*
 * Gson model of the task-creation reply. getQuestion returns the question field as the server
 * sends it back, next to the task ID.
 */
package com.mc.session.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 提问任务（gpt_task）的返回结果，task_id 用于轮询 gpt_write
 */
public class PostQuestionResultBean implements Serializable {
    @SerializedName("task_id")
    private String task_id;

    @SerializedName("question")
    private String question;

    public String getTask_id() {
        return task_id;
    }

    public String getQuestion() {
        return question;
    }
}
