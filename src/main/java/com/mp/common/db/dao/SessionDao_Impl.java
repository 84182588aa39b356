/*
 * Carries out each SessionDao operation against the shared RoomDatabase. The constructor builds
 * one adapter for each entity operation and one reusable statement for each update query; no SQL
 * runs until a returned Single or Completable is subscribed. On subscription, each write binds its
 * values, opens a transaction, runs the statement, marks the transaction successful and ends it,
 * so an exception rolls the change back and reaches the subscriber as an error. Dates go through
 * Converters in both directions, and findSessions maps each cursor row into a new SessionBean.
 */
package com.mp.common.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.mp.common.db.Converters;
import com.mp.common.db.bean.SessionBean;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // All the adapters and statements run against this database, and every write happens inside one
  // of its transactions.
  private final RoomDatabase __db;

  // Only save uses this adapter, and it hands back the id of the inserted row.
  private final EntityInsertionAdapter<SessionBean> __insertionAdapterOfSessionBean;

  private final EntityDeletionOrUpdateAdapter<SessionBean> __deletionAdapterOfSessionBean;

  private final EntityDeletionOrUpdateAdapter<SessionBean> __updateAdapterOfSessionBean;

  // One DELETE statement shared by every deleteById call. Each acquire must be paired with a
  // release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDescribe;

  // Only creates the statement holders; nothing is read or written here.
  public SessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionBean = new EntityInsertionAdapter<SessionBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid. A nonzero id
        // is inserted as given, and INSERT OR ABORT then fails if that id already exists. For
        // example, a new bean with id 0 might be stored as 12, and save then emits 12.
        return "INSERT OR ABORT INTO `session` (`id`,`uid`,`title`,`type`,`voice`,`version`,`describe`,`creation_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SessionBean entity) {
        // Parameter indexes follow the column list in createQuery, from 1 for id to 9 for
        // update_time. Reordering only one side would put values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        // A null title is stored as SQL NULL, not as an empty string.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getVoice());
        statement.bindDouble(6, entity.getVersion());
        if (entity.getDescribe() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescribe());
        }
        // Converters turns the Date into epoch milliseconds, or null into null, which is then
        // bound as NULL.
        final Long _tmp = Converters.dateToTimestamp(entity.getCreationTime());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.getUpdateTime());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfSessionBean = new EntityDeletionOrUpdateAdapter<SessionBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by primary key only, so the bean's other fields play no part.
        return "DELETE FROM `session` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SessionBean entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSessionBean = new EntityDeletionOrUpdateAdapter<SessionBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites every stored column of the matched row, id included. Parameters 1 and 10 both
        // receive bean.id, so the id itself never changes through this statement.
        return "UPDATE OR ABORT `session` SET `id` = ?,`uid` = ?,`title` = ?,`type` = ?,`voice` = ?,`version` = ?,`describe` = ?,`creation_time` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SessionBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getVoice());
        statement.bindDouble(6, entity.getVersion());
        if (entity.getDescribe() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescribe());
        }
        final Long _tmp = Converters.dateToTimestamp(entity.getCreationTime());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.getUpdateTime());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // This is the WHERE id. A bean whose id matches no row changes nothing, and the
        // Completable still completes.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM session WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE session SET title = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDescribe = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE session SET describe = ?, update_time = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> save(final SessionBean bean) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        // The transaction makes the insert atomic. setTransactionSuccessful is reached only if
        // insertAndReturnId returned; otherwise endTransaction rolls back and the exception fails
        // the Single.
        __db.beginTransaction();
        try {
          // This row id is what RoomHelper.saveSession passes to onSuccess.
          final Long _result = __insertionAdapterOfSessionBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SessionBean bean) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the bean's id and runs the DELETE. An id with no row deletes nothing and
          // is not treated as an error.
          __deletionAdapterOfSessionBean.handle(bean);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final SessionBean bean) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSessionBean.handle(bean);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteById(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The statement is acquired and then fully rebound on every call, because the same
        // compiled statement serves each call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the statement is handed back even when the
          // delete throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateTitle(final long id, final String title) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
        int _argIndex = 1;
        // A null title sets the column to NULL.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTitle.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateDescribe(final long id, final String describe, final Date updateTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDescribe.acquire();
        int _argIndex = 1;
        if (describe == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, describe);
        }
        _argIndex = 2;
        // A null updateTime stores NULL, which puts the session last in the descending order of
        // findSessions.
        final Long _tmp = Converters.dateToTimestamp(updateTime);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDescribe.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<SessionBean>> findSessions(final int voice, final int limit,
      final int offset) {
    // The arguments are bound when findSessions is called, not on subscribe, so they are fixed
    // into the returned Single.
    final String _sql = "SELECT * FROM session WHERE voice = ? ORDER BY update_time DESC LIMIT ? OFFSET ?";
    // Takes a query object for three arguments from Room's pool. It is given back only in finalize
    // below, so it stays bound for as long as the Single can be subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voice);
    _argIndex = 2;
    // For example, limit 20 and offset 40 return rows 41 to 60 of the newest-first list, which is
    // the third page.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<SessionBean>>() {
      @Override
      @Nullable
      public List<SessionBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          // Sized to the row count. An empty page gives an empty list, which the Single delivers
          // as a success, not as an error.
          final List<SessionBean> _result = new ArrayList<SessionBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionBean _item;
            _item = new SessionBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpTitle;
            // The text column is checked for NULL first so that a stored NULL becomes a null field
            // in the bean.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpVoice;
            _tmpVoice = _cursor.getInt(_cursorIndexOfVoice);
            _item.setVoice(_tmpVoice);
            final double _tmpVersion;
            _tmpVersion = _cursor.getDouble(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpDescribe;
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _tmpDescribe = null;
            } else {
              _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _item.setDescribe(_tmpDescribe);
            final Date _tmpCreationTime;
            final Long _tmp;
            // The timestamp goes through Converters, and NULL becomes a null Date.
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            _tmpCreationTime = Converters.fromTimestamp(_tmp);
            _item.setCreationTime(_tmpCreationTime);
            final Date _tmpUpdateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _tmpUpdateTime = Converters.fromTimestamp(_tmp_1);
            _item.setUpdateTime(_tmpUpdateTime);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
