package com.mc.session.bean;

import com.mp.common.db.bean.SessionBean;

import java.util.Objects;

/**
 * A row of the history drawers: a date header (time set) or a session (time empty, bean set).
 * Two beans are equal when their time is, so a list finds its date header with contains().
 */
public class HistoryBean {
    private long id;
    private String time;
    private String title;
    private String describe;
    private double version;
    private SessionBean bean;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    public SessionBean getBean() {
        return bean;
    }

    public void setBean(SessionBean bean) {
        this.bean = bean;
    }

    @Override
    public boolean equals(Object o) {
        // Only time is compared. Two headers with the same time match even if other fields differ,
        // and two rows with null time match each other.
        return o instanceof HistoryBean && Objects.equals(time, ((HistoryBean) o).time);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, so hash-based collections group rows by time alone.
        return Objects.hashCode(time);
    }
}
