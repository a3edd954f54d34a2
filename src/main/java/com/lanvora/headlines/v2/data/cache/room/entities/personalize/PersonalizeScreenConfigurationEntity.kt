/*
 * Room table personalize_screen_configuration, one row per Int id. The action button is flattened
 * into columns starting with action_button_. minimumTopicsSelected has no @ColumnInfo, so its
 * column takes the property name.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.personalize

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity

@Entity(tableName = "personalize_screen_configuration")
data class PersonalizeScreenConfigurationEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val description: String,
    @Embedded(prefix = "action_button_") val actionButton: ActionButtonEntity,
    val minimumTopicsSelected: Int,
)
