/*
 * Declares the session table's operations, which SessionDao_Impl carries out. Each Single or
 * Completable runs its statement when subscribed.
 */
package com.mp.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mp.common.db.bean.SessionBean;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

@Dao
public interface SessionDao {

    /** gives the new row id */
    @Insert
    Single<Long> save(SessionBean bean);

    /**
     * Writes every stored column of the row whose id equals bean.id. It still completes when no
     * row matches.
     */
    @Update
    Completable update(SessionBean bean);

    @Delete
    Completable delete(SessionBean bean);

    /**
     * Removes only the session row and leaves its chat rows, which ChatDao.cleanChat deletes by
     * sid.
     */
    @Query("DELETE FROM session WHERE id = :id")
    Completable deleteById(long id);

    @Query("UPDATE session SET title = :title WHERE id = :id")
    Completable updateTitle(long id, String title);

    /**
     * Changes only describe and update_time. A newer updateTime moves the session to the top of
     * findSessions.
     */
    @Query("UPDATE session SET describe = :describe, update_time = :updateTime WHERE id = :id")
    Completable updateDescribe(long id, String describe, Date updateTime);

    /** sessions of one kind (voice 0 text, 1 voice), last updated first */
    @Query("SELECT * FROM session WHERE voice = :voice ORDER BY update_time DESC LIMIT :limit OFFSET :offset")
    Single<List<SessionBean>> findSessions(int voice, int limit, int offset);
}
