/*
 * Layout a content item is drawn in, with an unknown fallback.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

enum class ContentLayoutType {
    LAYOUT_TYPE_HERO,
    LAYOUT_TYPE_LARGE_LIST_CARD,
    LAYOUT_TYPE_SMALL_LIST_CARD,
    LAYOUT_TYPE_UNKNOWN,
}
