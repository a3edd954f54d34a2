/*
 * Describes a shortcut button that Gson reads by its SerializedName keys and that Room stores as
 * one row keyed by id.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The tooltip is embedded without a prefix, so its fields become the columns title and description
 * in this row. The list in dropdownItem is not a basic column type, so Room needs a type converter
 * to store it.
 */
@Entity
data class ShortcutButtonEntity(
    @SerializedName("id") @PrimaryKey val id: String,
    @SerializedName("iconUrl") @ColumnInfo val iconUrl: String,
    @SerializedName("action") @ColumnInfo val action: String,
    @SerializedName("toolTipEntity") @Embedded val toolTipEntity: ToolTipEntity,
    @SerializedName("showOnLockscreen") @ColumnInfo val showOnLockscreen: Boolean,
    @SerializedName("shortCutTypeEntity") @ColumnInfo val shortCutTypeEntity: ShortcutTypeEntity,
    @SerializedName("position") @ColumnInfo val position: Int,
    @SerializedName("dropdownItem") @ColumnInfo val dropdownItem: List<DropdownItemEntity>
)
