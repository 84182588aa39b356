package com.mp.common.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's local store of sessions and their chat rows. Every call runs on one background thread, in
 * the order made, and reports to its callback on the main thread; writes report a null result.
 */
public class RoomHelper {

    /**
     * volatile so a thread that passes the first null check never sees a half-built instance.
     */
    private static volatile RoomHelper instance;
    private final AppDatabase db;

    private RoomHelper() {
        // Utils.getApp() gives the Application, so the singleton holds no Activity. Every
        // RoomHelper call shares this one database file.
        db = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "chat_db").build();
    }

    public static RoomHelper get() {
        // Checked twice: the outer check skips the lock once the instance is built, and the inner
        // one stops two threads that both saw null from each building a database.
        if (instance == null) {
            synchronized (RoomHelper.class) {
                if (instance == null) {
                    instance = new RoomHelper();
                }
            }
        }
        return instance;
    }

    /**
     * A page of a session's messages, newest first.
     */
    public void getChatList(long sid, int limit, int offset, ICallback<List<ChatBean>> callback) {
        run(db.chatDao().findChatBean(sid, limit, offset), callback);
    }

    /**
     * Fails with EmptyResultSetException when no row has that cid.
     */
    public void getChat(long cid, ICallback<ChatBean> callback) {
        run(db.chatDao().findChat(cid), callback);
    }

    /**
     * The insert uses REPLACE, so a bean whose id already exists overwrites that row instead of
     * failing.
     */
    public void saveChat(ICallback<?> callback, ChatBean bean) {
        run(db.chatDao().save(bean), callback);
    }

    public void updateChat(ICallback<String> callback, ChatBean bean) {
        run(db.chatDao().update(bean), callback);
    }

    /**
     * Deletes every chat row of the session.
     */
    public void cleanChat(long sid, ICallback<String> callback) {
        run(db.chatDao().cleanChat(sid), callback);
    }

    /**
     * Gives the id of the new row.
     */
    public void saveSession(ICallback<Long> callback, SessionBean bean) {
        // An insert with an id already in the table aborts, and the callback gets onFailure.
        run(db.sessionDao().save(bean), callback);
    }

    public void deleteSession(ICallback<String> callback, long sessionId) {
        run(db.sessionDao().deleteById(sessionId), callback);
    }

    public void deleteSession(ICallback<String> callback, SessionBean bean) {
        run(db.sessionDao().delete(bean), callback);
    }

    public void updateSession(ICallback<String> callback, SessionBean bean) {
        run(db.sessionDao().update(bean), callback);
    }

    public void updateTitle(ICallback<String> callback, long sessionId, String title) {
        run(db.sessionDao().updateTitle(sessionId, title), callback);
    }

    /**
     * Sets describe and update_time together, so the session moves up in both session lists, which
     * sort by update_time.
     */
    public void updateDescribe(ICallback<?> callback, long sessionId, String describe, Date updateTime) {
        run(db.sessionDao().updateDescribe(sessionId, describe, updateTime), callback);
    }

    /**
     * A page of the text sessions, last updated first.
     */
    public void getSessionList(int limit, int offset, ICallback<List<SessionBean>> callback) {
        // 0 selects text sessions and 1 voice sessions, as in SessionBean.voice.
        run(db.sessionDao().findSessions(0, limit, offset), callback);
    }

    /**
     * A page of the voice sessions, last updated first.
     */
    public void getVoiceSessionList(int limit, int offset, ICallback<List<SessionBean>> callback) {
        run(db.sessionDao().findSessions(1, limit, offset), callback);
    }

    /**
     * Schedulers.single() is one shared thread, so the database work runs in the order the calls
     * were made.
     */
    private <T> void run(Single<T> single, ICallback<T> callback) {
        single.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }

    /**
     * A Completable carries no value, so onSuccess always gets null here, whatever T is.
     */
    private <T> void run(Completable completable, ICallback<T> callback) {
        completable.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> callback.onSuccess(null), callback::onFailure);
    }
}
