package com.mc.session.bean;

/**
 * One common question of the home screen (get_common_aq) with its ready answer.
 */
public class CommonQuestionBean {
    /**
     * There are no annotations here, so field names must equal the response keys.
     */
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
