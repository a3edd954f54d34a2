package com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "analytics_events")
data class EventEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo val timeStampInSeconds: Long,
    @ColumnInfo val eventName: String,
    @ColumnInfo val params: Map<String, Any?>
) {

    // Hashed and printed in the order id, eventName, params, timeStampInSeconds
    override fun hashCode(): Int {
        // This is the usual multiply-by-31 combination. The data class equals still compares the
        // same four properties, so entities that are equal also hash equal.
        var result = id.hashCode()
        result = result * 31 + eventName.hashCode()
        result = result * 31 + params.hashCode()
        return result * 31 + timeStampInSeconds.hashCode()
    }

    override fun toString(): String =
        "EventEntity(id=$id, eventName=$eventName, params=$params, timeStampInSeconds=$timeStampInSeconds)"
}
