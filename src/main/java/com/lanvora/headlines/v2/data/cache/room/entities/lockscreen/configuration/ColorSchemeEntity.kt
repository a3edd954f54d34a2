/*
 * Stored colour scheme; UNSPECIFIED is the first constant, so its ordinal is zero.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class ColorSchemeEntity {
    UNSPECIFIED,
    LIGHT,
    DARK,
}
