/*
 * Room table chips, one row per String id; gradientColorList needs a type converter, since Room
 * cannot store a list directly.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.chips

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chips")
data class ChipEntity(
    @PrimaryKey val id: String,
    val imageUrl: String,
    val title: String,
    val url: String,
    val showOnLockscreen: Boolean,
    val gradientColorList: List<String>,
)
