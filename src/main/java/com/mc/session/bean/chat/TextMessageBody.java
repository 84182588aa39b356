/*
 * Holds a text message's content with a play type, mp3 URLs kept as one JSON string, an English
 * text and a list of recommended questions. The constructor stamps the current date as creation
 * time and System.currentTimeMillis as id. ChatMessage saves that id as the row's cid, so two
 * bodies built in the same millisecond get the same id.
 */
package com.mc.session.bean.chat;

import java.util.Date;
import java.util.List;

public class TextMessageBody extends MessageBody {
    public String message;
    public int playType;
    /**
     * A JSON array written by ChatMessage.createTextMessage; null when no URLs were given.
     */
    public String messageMp3Urls;
    public String messageEnglish;
    public List<String> recQuestion;

    public TextMessageBody(String messageBody) {
        this.message = messageBody;
        setCreationTime(new Date());
        setId(System.currentTimeMillis());
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getMessageMp3Urls() {
        return messageMp3Urls;
    }

    public void setMessageMp3Urls(String messageMp3Urls) {
        this.messageMp3Urls = messageMp3Urls;
    }

    public String getMessageEnglish() {
        return messageEnglish;
    }

    public void setMessageEnglish(String messageEnglish) {
        this.messageEnglish = messageEnglish;
    }

    public List<String> getRecQuestion() {
        return recQuestion;
    }

    public void setRecQuestion(List<String> recQuestion) {
        this.recQuestion = recQuestion;
    }
}
