/*
 * The three modes an InteractionConfigEntity can hold: off, long press or proximity.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class InteractionModeEntity {
    MODE_OFF,
    MODE_LONG_PRESS,
    MODE_PROXIMITY,
}
