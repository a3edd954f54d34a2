/*
 * Embedded into content_items under the category_ prefix, which gives the columns category_name
 * and category_image_url.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

data class ContentCategoryEntity(
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "image_url") val imageUrl: String,
)
