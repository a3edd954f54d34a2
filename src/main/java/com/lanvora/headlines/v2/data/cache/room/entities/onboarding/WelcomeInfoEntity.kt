/*
 * Welcome dialog content with explicit column names. It has no @Entity and no primary key, so Room
 * can store it only when it is embedded in another entity. The descriptions and textLink columns
 * each need a type converter.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * Each of the three nullable embeds comes back null when every column under its prefix reads null.
 */
data class WelcomeInfoEntity(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "icon_url") val iconUrl: String,
    @ColumnInfo(name = "logo_url") val logoUrl: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "descriptions") val descriptions: List<String>,
    @ColumnInfo(name = "terms_text") val termsText: String,
    @ColumnInfo(name = "button_label") val buttonLabel: String,
    @ColumnInfo(name = "text_link") val textLink: Map<String, String>,
    @Embedded(prefix = "close_button_") val closeButton: CloseButtonEntity?,
    @Embedded(prefix = "check_box_") val checkBox: CheckBoxEntity?,
    @Embedded(prefix = "remind_me_later_button_") val remindMeLaterButton: RemindMeLaterButtonEntity?,
)
