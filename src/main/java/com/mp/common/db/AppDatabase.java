/*
 * Declares the Room database with the chat and session tables at schema version 1. Converters
 * handles field types, and there is one DAO getter per table.
 */
package com.mp.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;
import com.mp.common.db.dao.ChatDao;
import com.mp.common.db.dao.SessionDao;

@Database(entities = {ChatBean.class, SessionBean.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ChatDao chatDao();

    public abstract SessionDao sessionDao();
}
