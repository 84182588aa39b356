/*
 * Saves, updates, deletes and reads chat messages (ChatBean rows) in a Room database, and returns
 * each operation as an RxJava Completable or Single that does no database work until it is
 * subscribed. The constructor builds three reusable statement templates on the shared
 * RoomDatabase: insert-or-replace, update by id, and delete by sid. save, update and cleanChat run
 * those templates inside a transaction. The three queries bind their arguments into a pooled
 * RoomSQLiteQuery as soon as they are called, then copy each cursor row column by column into a
 * new ChatBean. creation_time is converted between Date and a long timestamp through Converters in
 * both directions.
 */
package com.mp.common.db.dao;

import android.database.Cursor;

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
import com.mp.common.db.bean.ChatBean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChatDao against the RoomDatabase passed to the constructor. It holds no row data of
 * its own, only statement templates, so one instance can serve many calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // Database that every statement, cursor and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds a ChatBean into the INSERT OR REPLACE statement; save uses it for each bean.
  private final EntityInsertionAdapter<ChatBean> __insertionAdapterOfChatBean;

  // Binds a ChatBean into the UPDATE ... WHERE id = ? statement; update uses it for each bean.
  private final EntityDeletionOrUpdateAdapter<ChatBean> __updateAdapterOfChatBean;

  // Shared DELETE-by-sid statement, compiled once and reused across cleanChat calls through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfCleanChat;

  // Only builds the templates; no SQL runs until a returned Completable or Single is subscribed.
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatBean = new EntityInsertionAdapter<ChatBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in id when the bean's id is 0, so an unsaved bean is not
        // written with a literal id of 0. OR REPLACE means a row that clashes on a unique key is
        // deleted and replaced instead of failing the insert. The order of the column list fixes
        // which bind index each field must use below.
        return "INSERT OR REPLACE INTO `chat` (`id`,`uid`,`cid`,`sid`,`type`,`direct`,`status`,`message`,`message_mp3_urls`,`message_english`,`image_path`,`voice_time_length`,`voice_path`,`is_listened`,`video_file_path`,`video_thumb_path`,`video_time_length`,`video_file_size`,`creation_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatBean value) {
        // Indexes 1 to 19 follow the column list in createQuery exactly. Example: id 0 binds 0,
        // nullif turns it into NULL, while id 42 binds 42 and replaces any existing row whose key
        // is 42.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getCid());
        stmt.bindLong(4, value.getSid());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getDirect());
        stmt.bindLong(7, value.getStatus());
        // Each nullable String field becomes SQL NULL through bindNull, so bindString is never
        // handed a null.
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getMessageMp3Urls() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageMp3Urls());
        }
        if (value.getMessageEnglish() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessageEnglish());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImagePath());
        }
        // Primitive getters are bound as they are, so these columns always receive a number and
        // never NULL.
        stmt.bindLong(12, value.getVoiceTimeLength());
        if (value.getVoicePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVoicePath());
        }
        stmt.bindLong(14, value.getIsListened());
        if (value.getVideoFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideoFilePath());
        }
        if (value.getVideoThumbPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVideoThumbPath());
        }
        stmt.bindLong(17, value.getVideoTimeLength());
        stmt.bindLong(18, value.getVideoFileSize());
        final Long _tmp;
        // The Date is converted to a Long first. A null Long is stored as NULL in creation_time,
        // so the column can be empty after a save.
        _tmp = Converters.dateToTimestamp(value.getCreationTime());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
      }
    };
    this.__updateAdapterOfChatBean = new EntityDeletionOrUpdateAdapter<ChatBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the exception then reaches
        // the caller's transaction. Only the row whose id matches the last parameter is changed.
        return "UPDATE OR ABORT `chat` SET `id` = ?,`uid` = ?,`cid` = ?,`sid` = ?,`type` = ?,`direct` = ?,`status` = ?,`message` = ?,`message_mp3_urls` = ?,`message_english` = ?,`image_path` = ?,`voice_time_length` = ?,`voice_path` = ?,`is_listened` = ?,`video_file_path` = ?,`video_thumb_path` = ?,`video_time_length` = ?,`video_file_size` = ?,`creation_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatBean value) {
        // Parameters 1 to 19 use the same order and null handling as the insert adapter, so the
        // SET list and the bindings must be edited together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getCid());
        stmt.bindLong(4, value.getSid());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getDirect());
        stmt.bindLong(7, value.getStatus());
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getMessageMp3Urls() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageMp3Urls());
        }
        if (value.getMessageEnglish() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessageEnglish());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImagePath());
        }
        stmt.bindLong(12, value.getVoiceTimeLength());
        if (value.getVoicePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVoicePath());
        }
        stmt.bindLong(14, value.getIsListened());
        if (value.getVideoFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideoFilePath());
        }
        if (value.getVideoThumbPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVideoThumbPath());
        }
        stmt.bindLong(17, value.getVideoTimeLength());
        stmt.bindLong(18, value.getVideoFileSize());
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getCreationTime());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        // Parameter 20 feeds WHERE id = ?. Example: a bean with id 7 rewrites the row with id 7
        // and sets id back to 7, so the key never moves. A bean whose id matches no row changes
        // nothing and raises no error.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfCleanChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given sid in one statement, and does nothing if there are
        // none.
        final String _query = "DELETE FROM chat WHERE sid = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable save(final ChatBean... beans) {
    // Deferred: the callable runs on each subscription, so subscribing twice inserts twice. All
    // beans share one transaction, and an exception during insert skips setTransactionSuccessful,
    // so endTransaction rolls the whole batch back and the Completable signals the error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Beans are inserted in array order, so a later bean that clashes on a key with an
          // earlier one replaces it. Empty varargs commits an empty transaction.
          __insertionAdapterOfChatBean.insert(beans);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ChatBean... beans) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update once for each bean within the single transaction. A failure on any
          // bean rolls back the updates already made to earlier ones.
          __updateAdapterOfChatBean.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable cleanChat(final long sid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken from the template and bound before the transaction starts.
        // The bound sid is the value captured when cleanChat was called, not when it is
        // subscribed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanChat.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction has ended, so it goes back to the
          // template only once its work is finished, on success or failure alike.
          __preparedStmtOfCleanChat.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ChatBean>> findChatBean(final long sid, final int limit, final int offset) {
    // Pages one sid's messages from newest to oldest. Example: limit 20, offset 40 returns the
    // 41st to 60th newest rows. Rows with NULL creation_time sort after all dated rows in this
    // DESC order.
    final String _sql = "SELECT * FROM chat WHERE sid =? ORDER BY creation_time DESC limit ? offset ?";
    // The pooled query is sized for 3 arguments and bound right away. Each returned Single
    // therefore keeps these exact sid, limit and offset values, and every subscription repeats the
    // same page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // createSingle runs the callable on each subscription and emits its list. Any exception, such
    // as a missing column, becomes an error signal.
    return RxRoom.createSingle(new Callable<List<ChatBean>>() {
      @Override
      public List<ChatBean> call() throws Exception {
        // Runs the bound query on the database with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow throws
          // IllegalArgumentException if SELECT * lacks a column, for example when the table schema
          // differs from these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageMp3Urls = CursorUtil.getColumnIndexOrThrow(_cursor, "message_mp3_urls");
          final int _cursorIndexOfMessageEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "message_english");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final int _cursorIndexOfVoiceTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_time_length");
          final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_path");
          final int _cursorIndexOfIsListened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listened");
          final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_path");
          final int _cursorIndexOfVideoThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb_path");
          final int _cursorIndexOfVideoTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time_length");
          final int _cursorIndexOfVideoFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_size");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          // The list is sized from the row count. A page with no rows emits an empty list, not an
          // error.
          final List<ChatBean> _result = new ArrayList<ChatBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatBean _item;
            _item = new ChatBean();
            final long _tmpId;
            // Numeric columns are read straight into primitives, with no NULL check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            _item.setCid(_tmpCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            _item.setSid(_tmpSid);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpDirect;
            _tmpDirect = _cursor.getInt(_cursorIndexOfDirect);
            _item.setDirect(_tmpDirect);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMessage;
            // Text columns are checked with isNull first, so a NULL cell becomes a null field
            // instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpMessageMp3Urls;
            if (_cursor.isNull(_cursorIndexOfMessageMp3Urls)) {
              _tmpMessageMp3Urls = null;
            } else {
              _tmpMessageMp3Urls = _cursor.getString(_cursorIndexOfMessageMp3Urls);
            }
            _item.setMessageMp3Urls(_tmpMessageMp3Urls);
            final String _tmpMessageEnglish;
            if (_cursor.isNull(_cursorIndexOfMessageEnglish)) {
              _tmpMessageEnglish = null;
            } else {
              _tmpMessageEnglish = _cursor.getString(_cursorIndexOfMessageEnglish);
            }
            _item.setMessageEnglish(_tmpMessageEnglish);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _item.setImagePath(_tmpImagePath);
            final int _tmpVoiceTimeLength;
            _tmpVoiceTimeLength = _cursor.getInt(_cursorIndexOfVoiceTimeLength);
            _item.setVoiceTimeLength(_tmpVoiceTimeLength);
            final String _tmpVoicePath;
            if (_cursor.isNull(_cursorIndexOfVoicePath)) {
              _tmpVoicePath = null;
            } else {
              _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
            }
            _item.setVoicePath(_tmpVoicePath);
            final int _tmpIsListened;
            _tmpIsListened = _cursor.getInt(_cursorIndexOfIsListened);
            _item.setIsListened(_tmpIsListened);
            final String _tmpVideoFilePath;
            if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
              _tmpVideoFilePath = null;
            } else {
              _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
            }
            _item.setVideoFilePath(_tmpVideoFilePath);
            final String _tmpVideoThumbPath;
            if (_cursor.isNull(_cursorIndexOfVideoThumbPath)) {
              _tmpVideoThumbPath = null;
            } else {
              _tmpVideoThumbPath = _cursor.getString(_cursorIndexOfVideoThumbPath);
            }
            _item.setVideoThumbPath(_tmpVideoThumbPath);
            final int _tmpVideoTimeLength;
            _tmpVideoTimeLength = _cursor.getInt(_cursorIndexOfVideoTimeLength);
            _item.setVideoTimeLength(_tmpVideoTimeLength);
            final long _tmpVideoFileSize;
            _tmpVideoFileSize = _cursor.getLong(_cursorIndexOfVideoFileSize);
            _item.setVideoFileSize(_tmpVideoFileSize);
            final Date _tmpCreationTime;
            final Long _tmp;
            // A NULL creation_time is passed to Converters as a null Long, so the bean's Date
            // depends on what fromTimestamp returns for null.
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            _tmpCreationTime = Converters.fromTimestamp(_tmp);
            _item.setCreationTime(_tmpCreationTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage collected,
      // not after a subscription completes. This keeps the bound arguments valid for every
      // resubscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ChatBean> findChat(final long cid) {
    // No ORDER BY, so if several rows share the cid, the one returned is whichever SQLite yields
    // first.
    final String _sql = "SELECT * FROM chat WHERE cid =? ";
    // Bound at call time, so the Single always looks up this cid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return RxRoom.createSingle(new Callable<ChatBean>() {
      @Override
      public ChatBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageMp3Urls = CursorUtil.getColumnIndexOrThrow(_cursor, "message_mp3_urls");
          final int _cursorIndexOfMessageEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "message_english");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final int _cursorIndexOfVoiceTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_time_length");
          final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_path");
          final int _cursorIndexOfIsListened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listened");
          final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_path");
          final int _cursorIndexOfVideoThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb_path");
          final int _cursorIndexOfVideoTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time_length");
          final int _cursorIndexOfVideoFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_size");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final ChatBean _result;
          // Only the first row is read; any further rows that match the cid are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ChatBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            _result.setCid(_tmpCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            _result.setSid(_tmpSid);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpDirect;
            _tmpDirect = _cursor.getInt(_cursorIndexOfDirect);
            _result.setDirect(_tmpDirect);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final String _tmpMessageMp3Urls;
            if (_cursor.isNull(_cursorIndexOfMessageMp3Urls)) {
              _tmpMessageMp3Urls = null;
            } else {
              _tmpMessageMp3Urls = _cursor.getString(_cursorIndexOfMessageMp3Urls);
            }
            _result.setMessageMp3Urls(_tmpMessageMp3Urls);
            final String _tmpMessageEnglish;
            if (_cursor.isNull(_cursorIndexOfMessageEnglish)) {
              _tmpMessageEnglish = null;
            } else {
              _tmpMessageEnglish = _cursor.getString(_cursorIndexOfMessageEnglish);
            }
            _result.setMessageEnglish(_tmpMessageEnglish);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _result.setImagePath(_tmpImagePath);
            final int _tmpVoiceTimeLength;
            _tmpVoiceTimeLength = _cursor.getInt(_cursorIndexOfVoiceTimeLength);
            _result.setVoiceTimeLength(_tmpVoiceTimeLength);
            final String _tmpVoicePath;
            if (_cursor.isNull(_cursorIndexOfVoicePath)) {
              _tmpVoicePath = null;
            } else {
              _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
            }
            _result.setVoicePath(_tmpVoicePath);
            final int _tmpIsListened;
            _tmpIsListened = _cursor.getInt(_cursorIndexOfIsListened);
            _result.setIsListened(_tmpIsListened);
            final String _tmpVideoFilePath;
            if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
              _tmpVideoFilePath = null;
            } else {
              _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
            }
            _result.setVideoFilePath(_tmpVideoFilePath);
            final String _tmpVideoThumbPath;
            if (_cursor.isNull(_cursorIndexOfVideoThumbPath)) {
              _tmpVideoThumbPath = null;
            } else {
              _tmpVideoThumbPath = _cursor.getString(_cursorIndexOfVideoThumbPath);
            }
            _result.setVideoThumbPath(_tmpVideoThumbPath);
            final int _tmpVideoTimeLength;
            _tmpVideoTimeLength = _cursor.getInt(_cursorIndexOfVideoTimeLength);
            _result.setVideoTimeLength(_tmpVideoTimeLength);
            final long _tmpVideoFileSize;
            _tmpVideoFileSize = _cursor.getLong(_cursorIndexOfVideoFileSize);
            _result.setVideoFileSize(_tmpVideoFileSize);
            final Date _tmpCreationTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            _tmpCreationTime = Converters.fromTimestamp(_tmp);
            _result.setCreationTime(_tmpCreationTime);
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException carrying the SQL text, so the Single
          // signals an error and never emits null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally also covers the path that throws EmptyResultSetException.
          _cursor.close();
        }
      }

      // Same release-on-collection rule as the page query, which keeps cid bound for later
      // subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ChatBean> findFirstMessage(final long sid) {
    // Keeps only rows with this sid and direct equal to 2, sorts them by creation_time oldest
    // first, and OFFSET 1 skips one row. Example: matching times 10, 20 and 30 return the row at
    // 20. With exactly one matching row the query is empty and the Single fails with
    // EmptyResultSetException. In ascending order, NULL creation_time rows sort first and count
    // toward the skipped row.
    final String _sql = "SELECT * FROM chat WHERE sid=? AND  direct=2 ORDER BY creation_time LIMIT 1 OFFSET 1";
    // Sized for the single sid argument, which is bound immediately and reused on every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    return RxRoom.createSingle(new Callable<ChatBean>() {
      @Override
      public ChatBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageMp3Urls = CursorUtil.getColumnIndexOrThrow(_cursor, "message_mp3_urls");
          final int _cursorIndexOfMessageEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "message_english");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final int _cursorIndexOfVoiceTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_time_length");
          final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_path");
          final int _cursorIndexOfIsListened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listened");
          final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_path");
          final int _cursorIndexOfVideoThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb_path");
          final int _cursorIndexOfVideoTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time_length");
          final int _cursorIndexOfVideoFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_size");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final ChatBean _result;
          // LIMIT 1 yields at most one row, so moveToFirst alone decides between a mapped bean and
          // the empty-result error.
          if(_cursor.moveToFirst()) {
            _result = new ChatBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            _result.setCid(_tmpCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            _result.setSid(_tmpSid);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpDirect;
            _tmpDirect = _cursor.getInt(_cursorIndexOfDirect);
            _result.setDirect(_tmpDirect);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final String _tmpMessageMp3Urls;
            if (_cursor.isNull(_cursorIndexOfMessageMp3Urls)) {
              _tmpMessageMp3Urls = null;
            } else {
              _tmpMessageMp3Urls = _cursor.getString(_cursorIndexOfMessageMp3Urls);
            }
            _result.setMessageMp3Urls(_tmpMessageMp3Urls);
            final String _tmpMessageEnglish;
            if (_cursor.isNull(_cursorIndexOfMessageEnglish)) {
              _tmpMessageEnglish = null;
            } else {
              _tmpMessageEnglish = _cursor.getString(_cursorIndexOfMessageEnglish);
            }
            _result.setMessageEnglish(_tmpMessageEnglish);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _result.setImagePath(_tmpImagePath);
            final int _tmpVoiceTimeLength;
            _tmpVoiceTimeLength = _cursor.getInt(_cursorIndexOfVoiceTimeLength);
            _result.setVoiceTimeLength(_tmpVoiceTimeLength);
            final String _tmpVoicePath;
            if (_cursor.isNull(_cursorIndexOfVoicePath)) {
              _tmpVoicePath = null;
            } else {
              _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
            }
            _result.setVoicePath(_tmpVoicePath);
            final int _tmpIsListened;
            _tmpIsListened = _cursor.getInt(_cursorIndexOfIsListened);
            _result.setIsListened(_tmpIsListened);
            final String _tmpVideoFilePath;
            if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
              _tmpVideoFilePath = null;
            } else {
              _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
            }
            _result.setVideoFilePath(_tmpVideoFilePath);
            final String _tmpVideoThumbPath;
            if (_cursor.isNull(_cursorIndexOfVideoThumbPath)) {
              _tmpVideoThumbPath = null;
            } else {
              _tmpVideoThumbPath = _cursor.getString(_cursorIndexOfVideoThumbPath);
            }
            _result.setVideoThumbPath(_tmpVideoThumbPath);
            final int _tmpVideoTimeLength;
            _tmpVideoTimeLength = _cursor.getInt(_cursorIndexOfVideoTimeLength);
            _result.setVideoTimeLength(_tmpVideoTimeLength);
            final long _tmpVideoFileSize;
            _tmpVideoFileSize = _cursor.getLong(_cursorIndexOfVideoFileSize);
            _result.setVideoFileSize(_tmpVideoFileSize);
            final Date _tmpCreationTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            _tmpCreationTime = Converters.fromTimestamp(_tmp);
            _result.setCreationTime(_tmpCreationTime);
          } else {
            _result = null;
          }
          // Empty results surface as an error, not a null emission; callers must handle onError to
          // treat "no such message" separately.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: no converter classes have to be supplied for this DAO, because it calls
  // Converters only through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
