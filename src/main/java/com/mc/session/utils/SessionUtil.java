/*
 * Builds SessionBean records for the current user, stamped with creation and update times, the
 * question as title, version and voice. The two factory methods differ only in the type code they
 * set, 0 or 1. Callers reach them through one lazily created shared instance.
 */
package com.mc.session.utils;

import com.mp.common.biz.UserBiz;
import com.mp.common.db.bean.SessionBean;

import java.util.Date;

public class SessionUtil {

    private static SessionUtil sessionUtil;
    private SessionUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SessionUtil get() {
        if (sessionUtil == null) {
            sessionUtil = new SessionUtil();
        }
        return sessionUtil;
    }


    public SessionBean createSystemSession(String question,double version,int voice) {
        SessionBean sb = new SessionBean();
        // Each timestamp comes from its own Date call, so creation and update time may differ by a
        // millisecond.
        sb.setCreationTime(new Date());
        sb.setUpdateTime(new Date());
        sb.setType(0);
        sb.setVoice(voice);
        sb.setVersion(version);
        sb.setUid(UserBiz.get().getUserid());
        sb.setTitle(question);
        return sb;
    }

    public SessionBean createUserSession(String question,double version,int voice) {

        SessionBean sb = new SessionBean();
        sb.setCreationTime(new Date());
        sb.setUpdateTime(new Date());
        sb.setType(1);
        sb.setVersion(version);
        sb.setVoice(voice);
        sb.setUid(UserBiz.get().getUserid());
        sb.setTitle(question);
        return sb;
    }

}
