/*
 * Two kinds of content item; unlike most sibling enums, the constant names are mixed case.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular

enum class ContentItemType {
    BackendContentItem,
    FrontendAdItem,
}
