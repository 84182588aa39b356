/*
 * Holds one row of the chat table for Room, read and written through ChatDao: findChatBean pages
 * rows by sid, findChat loads one by cid, and save overwrites any row with the same id. Fields
 * without ColumnInfo keep their own names as column names, and the DAO queries rely on that for
 * sid, cid and direct. Getters and setters are its only behaviour, and Room fills each private
 * field through its setter when it reads a row.
 */
package com.mp.common.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One stored chat message (table chat), keyed by the row id; sid is the id of its session and cid
 * the client id of the message body.
 */
@Entity(tableName = "chat")
public class ChatBean {

    /**
     * Left at 0 on a new bean so the insert assigns the next row id. Because ChatDao.save uses
     * REPLACE, saving a bean whose id already exists overwrites that whole row rather than
     * failing.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long uid;
    /**
     * ChatDao.findChat matches on this column when RoomHelper.getChat loads a single message.
     */
    private long cid;
    /**
     * Equals the owning SessionBean.id. ChatDao.cleanChat deletes by it, and findChatBean pages by
     * it.
     */
    private long sid;
    /** 1 text */
    private int type;
    /** 1 send, 2 receive */
    private int direct;
    /** 1 success, 2 fail, 3 in progress, 4 create */
    private int status;
    /**
     * Stored exactly as set, and a null is stored as NULL.
     */
    private String message;
    /**
     * ColumnInfo gives the column a snake_case name. Any raw query or migration must use
     * message_mp3_urls, not the field name.
     */
    @ColumnInfo(name = "message_mp3_urls")
    private String messageMp3Urls;
    @ColumnInfo(name = "message_english")
    private String messageEnglish;
    @ColumnInfo(name = "image_path")
    private String imagePath;
    @ColumnInfo(name = "voice_time_length")
    private int voiceTimeLength;
    @ColumnInfo(name = "voice_path")
    private String voicePath;
    /**
     * An int rather than a boolean, so it is a plain integer column. This class defines no values
     * for it.
     */
    @ColumnInfo(name = "is_listened")
    private int isListened;
    @ColumnInfo(name = "video_file_path")
    private String videoFilePath;
    @ColumnInfo(name = "video_thumb_path")
    private String videoThumbPath;
    @ColumnInfo(name = "video_time_length")
    private int videoTimeLength;
    /**
     * A long, so file sizes beyond the int range still fit.
     */
    @ColumnInfo(name = "video_file_size")
    private long videoFileSize;
    /**
     * Stored through Converters as epoch milliseconds, so ORDER BY creation_time DESC in
     * findChatBean sorts by time. A null date is stored as NULL, and SQLite puts such rows last in
     * that descending order.
     */
    @ColumnInfo(name = "creation_time")
    private Date creationTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getVoiceTimeLength() {
        return voiceTimeLength;
    }

    public void setVoiceTimeLength(int voiceTimeLength) {
        this.voiceTimeLength = voiceTimeLength;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public int getIsListened() {
        return isListened;
    }

    public void setIsListened(int isListened) {
        this.isListened = isListened;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getVideoThumbPath() {
        return videoThumbPath;
    }

    public void setVideoThumbPath(String videoThumbPath) {
        this.videoThumbPath = videoThumbPath;
    }

    public int getVideoTimeLength() {
        return videoTimeLength;
    }

    public void setVideoTimeLength(int videoTimeLength) {
        this.videoTimeLength = videoTimeLength;
    }

    public long getVideoFileSize() {
        return videoFileSize;
    }

    public void setVideoFileSize(long videoFileSize) {
        this.videoFileSize = videoFileSize;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }
}
