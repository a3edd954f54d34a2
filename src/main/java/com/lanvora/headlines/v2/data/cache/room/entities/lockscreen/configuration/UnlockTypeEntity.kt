/*
 * Stored unlock gestures: exactly three constants, none of them unspecified or invalid.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class UnlockTypeEntity {
    SWIPE_UP,
    SLIDE_RIGHT,
    LONG_PRESS,
}
