/*
 * Declares the chat table's operations for Room. Each returns an RxJava Single or Completable that
 * runs its SQL only when subscribed, and RoomHelper subscribes them on a background thread.
 */
package com.mp.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mp.common.db.bean.ChatBean;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

@Dao
public interface ChatDao {

    /**
     * REPLACE means a bean whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable save(ChatBean... beans);

    @Update
    Completable update(ChatBean... beans);

    @Query("DELETE FROM chat WHERE sid = :sid")
    Completable cleanChat(long sid);

    /** newest first, a page of limit rows after offset */
    @Query("SELECT * FROM chat WHERE sid =:sid ORDER BY creation_time DESC limit :limit offset :offset")
    Single<List<ChatBean>> findChatBean(long sid, int limit, int offset);

    @Query("SELECT * FROM chat WHERE cid =:cid ")
    Single<ChatBean> findChat(long cid);

    /**
     * OFFSET 1 skips the earliest received message and returns the second one. If there are fewer
     * than two received messages, the Single fails instead of emitting.
     */
    @Query("SELECT * FROM chat WHERE sid=:sid AND  direct=2 ORDER BY creation_time LIMIT 1 OFFSET 1")
    Single<ChatBean> findFirstMessage(long sid);
}
