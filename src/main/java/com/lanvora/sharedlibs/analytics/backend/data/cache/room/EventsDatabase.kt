/*
 * Room database with one table of cached events at schema version 1; param maps are stored through
 * DBTypeConverters.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao.EventsDao
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity

/**
 * Backend events that could not be sent, kept until the next try.
 */
@Database(entities = [EventEntity::class], version = 1)
@TypeConverters(DBTypeConverters::class)
abstract class EventsDatabase : RoomDatabase() {
    abstract fun getEventsDao(): EventsDao

    companion object {
        /**
         * File name passed to Room.databaseBuilder in BackendAnalyticsModule.
         */
        const val DATABASE_NAME = "analytics_events_database"
    }
}
