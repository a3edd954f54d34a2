/*
 * Maps one lockscreen module both to a Room row keyed by id and to JSON through the SerializedName
 * keys. The category and the more button are flattened into the same row, while the two list
 * fields need a type converter to fit into single columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.lanvora.headlines.v2.data.cache.room.entities.modular.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ModularContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.MoreButtonEntity

/**
 * The category_ and more_button_ prefixes keep the column names of the two embedded classes from
 * clashing.
 */
@Entity
data class LockscreenModularItemEntity(
    @SerializedName("id")
    @PrimaryKey
    val id: String,

    @SerializedName("layoutType")
    @ColumnInfo
    val layoutType: LockscreenModularLayoutTypeEntity,

    @SerializedName("category")
    @Embedded(prefix = "category_")
    val category: CategoryEntity,

    @SerializedName("modularItemList")
    @ColumnInfo
    val modularItemList: List<ModularContentItemEntity>,

    @SerializedName("moreButton")
    @Embedded(prefix = "more_button_")
    val moreButton: MoreButtonEntity,

    @SerializedName("gradientColors")
    @ColumnInfo
    val gradientColors: List<String>,
)
