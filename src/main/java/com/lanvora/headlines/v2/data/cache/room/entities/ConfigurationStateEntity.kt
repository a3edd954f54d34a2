package com.lanvora.headlines.v2.data.cache.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The single row of configuration_state: whether the essential configurations have been synced. */
@Entity(tableName = "configuration_state")
data class ConfigurationStateEntity(
    @PrimaryKey val id: Long,
    val essentialConfigSyncState: Boolean,
)
