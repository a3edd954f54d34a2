/*
 * Type of a landing ListItemEntity's action; Gson writes each constant by its name.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class ItemActionEntity {
    ACTION_UNSPECIFIED,
    ACTION_SETTINGS,
    ACTION_TOPICS,
    ACTION_LOCKSCREEN,
}
