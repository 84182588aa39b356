/*
 * Describes a video message by file path, thumbnail path, length and file size. The four-argument
 * constructor calls the three-argument one first, which sets the paths and length and stamps the
 * creation time and a millisecond id, then adds the file size. When the three-argument constructor
 * is called directly, fileSize stays 0.
 */
package com.mc.session.bean.chat;

import java.util.Date;

public class VideoMessageBody extends MessageBody {

    public String videoFilePath;
    public String thumbPath;
    public int timeLength;
    public long fileSize;

    public VideoMessageBody(String videoFilePath, String thumbPath, int timeLength, long fileSize) {
        this(videoFilePath, thumbPath, timeLength);
        this.fileSize = fileSize;
    }

    /**
     * The id is the current time in milliseconds, so two bodies created in the same millisecond
     * share an id.
     */
    public VideoMessageBody(String videoFilePath, String thumbPath, int timeLength) {
        this.videoFilePath = videoFilePath;
        this.thumbPath = thumbPath;
        this.timeLength = timeLength;
        setCreationTime(new Date());
        setId(System.currentTimeMillis());
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
