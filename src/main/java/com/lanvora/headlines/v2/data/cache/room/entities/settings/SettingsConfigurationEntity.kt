/*
 * Room table settings_configuration, one row per Int id. The list of sections is held in the
 * section_items column through a type converter. The offboarding screen is flattened into columns
 * under the offboarding_ prefix, and its own comments input nests a further prefix inside that
 * one.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings_configuration")
data class SettingsConfigurationEntity(
    @PrimaryKey val id: Int,
    val title: String,
    @ColumnInfo(name = "section_items") val sections: List<SettingSectionEntity>,
    @Embedded(prefix = "offboarding_") val offboarding: OffboardingEntity,
)

/**
 * Equality compares items one by one, but SettingActionItemEntity is a plain class compared by
 * identity. Two sections with equal bytes therefore differ unless they share the same item
 * instances.
 */
data class SettingSectionEntity(
    val id: String,
    val title: String,
    val items: List<SettingActionItemEntity>,
)

/** The bytes are the serialised proto message of the item's [type]. */
class SettingActionItemEntity(
    val type: SettingActionType,
    val bytes: ByteArray,
)

/**
 * Constants are mixed case, and Unknown is an ordinary constant with no special handling in this
 * type.
 */
enum class SettingActionType {
    LinkItem,
    SwitchItem,
    DialogItem,
    InAppDestinationItem,
    NestedActionsItem,
    NestedSectionsItem,
    Unknown,
}

/**
 * With the nested embed, the comment input columns read offboarding_additional_comments_label up
 * to offboarding_additional_comments_max_length. The reasons list needs a type converter.
 */
data class OffboardingEntity(
    val id: String,
    val title: String,
    val description: String,
    @ColumnInfo(name = "cancel_button_text") val cancelButtonText: String,
    @ColumnInfo(name = "disable_button_text") val disableButtonText: String,
    @Embedded(prefix = "additional_comments_") val additionalComments: AdditionalCommentsInputEntity,
    val reasons: List<String>,
)

/**
 * maxLength is a plain Int column; nothing here limits its range.
 */
data class AdditionalCommentsInputEntity(
    val label: String,
    val placeholder: String,
    @ColumnInfo(name = "optional_text") val optionalText: String,
    @ColumnInfo(name = "max_length") val maxLength: Int,
)
