package com.lanvora.sharedlibs.analytics.backend.data.cache.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Schema hooks for version 1, with one table, analytics_events, plus Room's room_master_table.
 */
class EventsDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    final EventsDatabase_Impl databaseImpl;

    public EventsDatabaseOpenCallback(EventsDatabase_Impl eventsDatabase_Impl) {
        super(1);
        this.databaseImpl = eventsDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void a(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
        // Table first, then master table; the master row uses the fixed id 42 with INSERT OR
        // REPLACE, so repeated creation leaves one row holding the identity hash.
        frameworkSQLiteDatabase.k0("CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT NULL, `timeStampInSeconds` INTEGER NOT NULL)");
        frameworkSQLiteDatabase.k0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        frameworkSQLiteDatabase.k0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a3b3f6382af9ee4fe906039e630d12f')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void b(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
        // Drops only analytics_events; the loop that follows visits registered callbacks but
        // invokes none of them.
        frameworkSQLiteDatabase.k0("DROP TABLE IF EXISTS `analytics_events`");
        List callbacks = EventsDatabase_Impl.callbacksForDrop(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void c(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
        List callbacks = EventsDatabase_Impl.callbacksForCreate(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void d(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
        // The database is stored before the invalidation tracker and open callbacks run, so
        // anything they do through the RoomDatabase sees this connection.
        EventsDatabase_Impl.setDatabase(this.databaseImpl, frameworkSQLiteDatabase);
        RoomDatabase roomDatabase = this.databaseImpl;
        roomDatabase.n().o(new SupportSQLiteConnection(frameworkSQLiteDatabase));
        List callbacks = EventsDatabase_Impl.callbacksForOpen(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.a(frameworkSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void e(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void f(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
        DBUtil.a(new SupportSQLiteConnection(frameworkSQLiteDatabase));
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult g(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
        // Expected shape of analytics_events; it must mirror the CREATE TABLE statement above,
        // since any differing column name, type, not-null flag or key fails validation.
        HashMap hashMap = new HashMap(4);
        hashMap.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
        hashMap.put("eventName", new TableInfo.Column(0, 1, "eventName", "TEXT", null, true));
        hashMap.put("params", new TableInfo.Column(0, 1, "params", "TEXT", null, true));
        hashMap.put("timeStampInSeconds", new TableInfo.Column(0, 1, "timeStampInSeconds", "INTEGER", null, true));
        TableInfo tableInfo = new TableInfo("analytics_events", hashMap, new HashSet(0), new HashSet(0));
        TableInfo existingInfo = TableInfo.a(frameworkSQLiteDatabase, "analytics_events");
        if (tableInfo.equals(existingInfo)) {
            return new RoomOpenHelper.ValidationResult(null, true);
        }
        StringBuilder sb = new StringBuilder("analytics_events(com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity).\n Expected:\n");
        sb.append(tableInfo);
        sb.append("\n Found:\n");
        sb.append(existingInfo);
        return new RoomOpenHelper.ValidationResult(sb.toString(), false);
    }
}
