/*
 * Implements the Room database for analytics events. It builds the SQLite open helper around
 * EventsDatabaseOpenCallback and lazily creates one shared EventsDao_Impl. It registers
 * analytics_events as the only table the invalidation tracker watches. The static accessors let
 * the callback reach the inherited callback list, the database field and tracker setup during
 * open, so those steps happen only through RoomOpenHelper.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao.EventsDao;
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao.EventsDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventsDatabase_Impl extends EventsDatabase {
    /**
     * Volatile so that the unlocked null check in getEventsDao sees a fully constructed DAO
     * published by another thread.
     */
    private volatile EventsDao _eventsDao;

    // Accessors used by EventsDatabaseOpenCallback, which cannot reach RoomDatabase's protected fields.
    public static List callbacksForDrop(EventsDatabase_Impl impl) {
        // All three callback accessors return the same inherited list, which may be null.
        return impl.mCallbacks;
    }

    public static List callbacksForCreate(EventsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(EventsDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static void initInvalidationTracker(EventsDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List callbacksForOpen(EventsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override // com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
    public final EventsDao getEventsDao() {
        EventsDao eventsDao;
        // Fast path after first creation avoids taking the lock on every call.
        if (this._eventsDao != null) {
            return this._eventsDao;
        }
        synchronized (this) {
            // Rechecked under the lock so two threads racing on first use still share one
            // instance.
            if (this._eventsDao == null) {
                this._eventsDao = new EventsDao_Impl(this);
            }
            eventsDao = this._eventsDao;
        }
        return eventsDao;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only changes to analytics_events notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "analytics_events");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash must equal the one written to room_master_table in createAllTables; the
        // second is the legacy hash Room also accepts.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new EventsDatabaseOpenCallback(this), "7a3b3f6382af9ee4fe906039e630d12f", "67d9271d2af87890125f7592d9b30878");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        // The configured factory builds the helper; when the configuration name is null, the
        // SQLite helper opens an in-memory database.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so a fresh empty list is returned on every call.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        // EventsDao is registered with an empty list, meaning it needs no type converters.
        hashMap.put(EventsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // false states that the schema has no foreign keys, so Room skips foreign-key handling
        // while deleting every row of analytics_events.
        performClear(false, "analytics_events");
    }
}
