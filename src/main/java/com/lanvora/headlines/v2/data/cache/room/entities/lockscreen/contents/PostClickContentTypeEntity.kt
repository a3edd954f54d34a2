/*
 * Type of content_items.post_click_content_type; UNSPECIFIED is the first constant, with ordinal
 * zero.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class PostClickContentTypeEntity {
    UNSPECIFIED,
    TEXT,
    VIDEO,
}
