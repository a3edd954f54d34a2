/*
 * Runs the Room open-helper lifecycle for the single-table analytics events database at schema
 * version 1. It creates analytics_events and Room's master table and drops the events table on
 * destructive migration. It also checks on open that the table on disk matches the expected
 * columns. Each lifecycle step also runs the RoomDatabase.Callback list, which it reads, together
 * with the open database and invalidation tracker it sets, through static accessors on
 * EventsDatabase_Impl.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class EventsDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    final EventsDatabase_Impl databaseImpl;

    public EventsDatabaseOpenCallback(EventsDatabase_Impl eventsDatabase_Impl) {
        // Version 1 is the schema version RoomOpenHelper compares with the stored database version
        // to decide between create, migrate or destructive recreate.
        super(1);
        this.databaseImpl = eventsDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // These columns must stay in step with the TableInfo built in onValidateSchema, or every
        // open fails validation.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT NULL, `timeStampInSeconds` INTEGER NOT NULL)");
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps exactly one row; the hash literal is the same one
        // passed to RoomOpenHelper in EventsDatabase_Impl.createOpenHelper, and RoomOpenHelper
        // compares them on open.
        frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a3b3f6382af9ee4fe906039e630d12f')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Drops only analytics_events, then tells each registered callback.
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `analytics_events`");
        List callbacks = EventsDatabase_Impl.callbacksForDrop(this.databaseImpl);
        // The callback list can be null when no callbacks were registered, so the loop is skipped
        // then.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onDestructiveMigration(frameworkSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        List callbacks = EventsDatabase_Impl.callbacksForCreate(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onCreate(frameworkSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // callbacks see a fully opened database.
        EventsDatabase_Impl.setDatabase(this.databaseImpl, frameworkSQLiteDatabase);
        EventsDatabase_Impl.initInvalidationTracker(this.databaseImpl, frameworkSQLiteDatabase);
        List callbacks = EventsDatabase_Impl.callbacksForOpen(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onOpen(frameworkSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Room removes any leftover full-text-search sync triggers after migration; this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        HashMap hashMap = new HashMap(4);
        // Arguments are name, SQL type, not-null, primary-key position (1 for id, 0 for the
        // others), no default value, and origin from the entity definition.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, 1));
        hashMap.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, 1));
        hashMap.put("timeStampInSeconds", new TableInfo.Column("timeStampInSeconds", "INTEGER", true, 0, null, 1));
        // The two empty sets mean the expected table has no foreign keys and no indices.
        TableInfo tableInfo = new TableInfo("analytics_events", hashMap, new HashSet(0), new HashSet(0));
        TableInfo existingInfo = TableInfo.read(frameworkSQLiteDatabase, "analytics_events");
        // Equality compares columns, foreign keys and indices as read from the live table.
        if (tableInfo.equals(existingInfo)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        StringBuilder sb = new StringBuilder("analytics_events(com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity).\n Expected:\n");
        sb.append(tableInfo);
        sb.append("\n Found:\n");
        sb.append(existingInfo);
        // On mismatch the message lists the expected and the found table, and Room reports it as a
        // failed open.
        return new RoomOpenHelper.ValidationResult(false, sb.toString());
    }
}
