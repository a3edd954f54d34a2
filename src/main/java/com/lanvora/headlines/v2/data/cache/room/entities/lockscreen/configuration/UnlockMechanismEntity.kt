/*
 * Pairs a display label with an unlock type, with each stored as one Room column.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class UnlockMechanismEntity(
    @ColumnInfo val displayLabel: String,
    @ColumnInfo val unlockTypeEntity: UnlockTypeEntity
)
