/*
 * One dropdown entry: icon and label strings, an ItemActionEntity and the instruction dialogs tied
 * to it. The @SerializedName keys equal the property names, so renaming a property in Kotlin keeps
 * its JSON key.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class DropdownItemEntity(
    @SerializedName("icon")
    @ColumnInfo
    val icon: String,
    @SerializedName("label")
    @ColumnInfo
    val label: String,
    @SerializedName("action")
    @ColumnInfo
    val action: ItemActionEntity,
    @SerializedName("instructionDialogEntityList")
    @ColumnInfo
    val instructionDialogEntityList: List<InstructionDialogEntity>,
)
