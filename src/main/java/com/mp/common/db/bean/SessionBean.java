/*
 * Holds one session row for Room, plus three fields that are never stored. SessionDao_Impl binds
 * the nine stored fields for insert and update, and fills them back by column name when it reads
 * rows. jumpType, question and answer are skipped on both paths, so every bean read back from the
 * table has them at 0 or null.
 */
package com.mp.common.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One conversation (table session). Its chat rows carry its id as their sid. jumpType, question
 * and answer are not stored: they only travel with the bean to the chat screen.
 */
@Entity(tableName = "session")
public class SessionBean {

    /**
     * An id of 0 on a new bean is inserted as NULL, so SQLite chooses the id, and
     * RoomHelper.saveSession reports that id to its callback.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long uid;
    private String title;
    /** 0 system, 1 user */
    private int type;
    /** 0 text, 1 voice */
    private int voice;
    /**
     * Bound with bindDouble, so it is kept as a floating-point value.
     */
    private double version;
    /** the last answer */
    private String describe;
    @ColumnInfo(name = "creation_time")
    private Date creationTime;
    /**
     * SessionDao.updateDescribe sets this together with describe. It is also the sort key of
     * findSessions, newest first.
     */
    @ColumnInfo(name = "update_time")
    private Date updateTime;

    /** 0 new from home, 1 stored system session, 2 preset question, 3 history, 4 new blank */
    @Ignore
    private int jumpType;
    /**
     * Not a column, so it is always null on a bean loaded from the table.
     */
    @Ignore
    private String question;
    @Ignore
    private String answer;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
