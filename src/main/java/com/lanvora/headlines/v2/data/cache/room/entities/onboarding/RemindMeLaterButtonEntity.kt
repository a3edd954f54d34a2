/*
 * Holds a remind-me-later button's label, read from the JSON key label.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class RemindMeLaterButtonEntity(
    @ColumnInfo
    @SerializedName("label")
    val label: String,
)
