package com.mc.session.bean.chat;

import java.util.Date;

/**
 * Common part of every message body: the id (stored as the row's cid) and the creation time.
 */
public class MessageBody {
    /**
     * Until the setters run, id stays 0 and creationTime stays null.
     */
    private long id;
    private Date creationTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }
}
