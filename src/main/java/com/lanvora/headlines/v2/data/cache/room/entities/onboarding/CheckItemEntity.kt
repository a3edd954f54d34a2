/*
 * Pairs a display label with a check image URL, both stored as private mutable columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class CheckItemEntity(
    @ColumnInfo
    private var displayLabel: String,

    @ColumnInfo
    private var checkImageUrl: String,
)
