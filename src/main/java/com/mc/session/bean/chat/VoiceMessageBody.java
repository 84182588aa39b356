/*
 * Describes a voice message by local file path and length; the constructor stamps the current date
 * and uses the current millisecond as id, as the text and video bodies do.
 */
package com.mc.session.bean.chat;

import java.util.Date;

public class VoiceMessageBody extends MessageBody {
    public int timeLength;
    public String voicePath;


    /**
     * localPath is stored as voicePath unchanged.
     */
    public VoiceMessageBody(String localPath, int timeLength) {

        this.voicePath = localPath;
        this.timeLength = timeLength;
        setCreationTime(new Date());
        setId(System.currentTimeMillis());
    }

    public int getTimeLength() {
        return this.timeLength;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public String getVoicePath() {
        return  voicePath;
    }
    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
}
