/*
 * Kinds of lock screen shortcut button that a ShortcutButtonModel carries as its type.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class ShortcutType { CAMERA, INTERNAL_WEB_VIEW, EXTERNAL_VIEW, PHONE, NOTIFICATIONS, KEBAB_MENU, CUSTOMIZE_MENU, INVALID }
