package com.lanvora.headlines.v2.core.models.configuration

/** What a menu or landing list item opens when tapped. */
enum class ItemAction {
    ACTION_UNKNOWN,
    ACTION_SETTINGS,
    ACTION_TOPICS,
    ACTION_LOCKSCREEN,
}
