/*
 * Embedded in content_items with the ad_choice_ prefix, so clickUrl lands in the column
 * ad_choice_url.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

data class TortaLioConfigEntity(
    @ColumnInfo(name = "url") val clickUrl: String,
    @ColumnInfo(name = "show_on_lockscreen") val showOnLockscreen: Boolean,
)
