/*
 * Stored navigation choices; NAVIGATION_UNSPECIFIED is the first constant, with ordinal zero.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular

enum class LockscreenModularNavActionEntity {
    NAVIGATION_UNSPECIFIED,
    NAVIGATION_DEFAULT,
    NAVIGATION_WEB_VIEW,
    NAVIGATION_PLUS_ONE_SCREEN,
}
