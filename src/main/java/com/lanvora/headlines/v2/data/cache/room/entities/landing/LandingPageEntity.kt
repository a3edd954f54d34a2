/*
 * Room table landing_configuration, one row per Int id. The list items sit in one list_item column
 * through a type converter. The text animation is flattened into the text_animation_url and
 * text_animation_text columns, and Room returns a null textAnimation when both columns read null.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.landing

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "landing_configuration")
data class LandingPageEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "header_description") val headerDescription: String,
    @ColumnInfo(name = "welcome_image_url") val welcomeImageUrl: String,
    @ColumnInfo(name = "list_item") val listItems: List<ListItemEntity>?,
    @ColumnInfo(name = "video_url") val videoUrl: String,
    @ColumnInfo(name = "background_animation_url") val backgroundAnimationUrl: String,
    @ColumnInfo(name = "foreground_animation_url") val foregroundAnimationUrl: String,
    @Embedded(prefix = "text_animation_") val textAnimation: TextAnimationEntity?,
    @ColumnInfo(name = "footer_description") val footerDescription: String,
)
