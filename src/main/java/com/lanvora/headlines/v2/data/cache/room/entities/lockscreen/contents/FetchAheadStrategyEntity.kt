/*
 * Stored fetch-ahead choices; UNSPECIFIED is the last constant here, unlike in ColorSchemeEntity.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class FetchAheadStrategyEntity {
    ALWAYS,
    WIFI_ONLY,
    WIFI_OR_TIME_BASED,
    UNSPECIFIED,
}
