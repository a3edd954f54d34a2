/*
 * Stored shortcut kinds; INVALID comes last, so any constant added before it shifts its ordinal.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class ShortcutTypeEntity {
    CAMERA,
    INTERNAL_WEB_VIEW,
    EXTERNAL_VIEW,
    PHONE,
    NOTIFICATIONS,
    KEBAB_MENU,
    CUSTOMIZE_MENU,
    INVALID,
}
