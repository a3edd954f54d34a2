/*
 * Room table privacy_configuration. It has no single id column; the three state suppression
 * columns together form the primary key.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.privacy

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity(
    tableName = "privacy_configuration",
    primaryKeys = ["state_suppression_do_not_sell_data", "state_suppression_expiry_time_in_millis", "state_suppression_region"],
)
data class PrivacyConfigurationEntity(
    @Embedded(prefix = "state_suppression_") val stateSuppression: StateSuppressionEntity,
)

data class StateSuppressionEntity(
    @ColumnInfo(name = "do_not_sell_data") val doNotSellData: Boolean,
    @ColumnInfo(name = "expiry_time_in_millis") val expiryTimeInMillis: Long,
    @ColumnInfo(name = "region") val region: String,
)
