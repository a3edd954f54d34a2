package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * What a kebab menu item does: run an action ([ActionItem]) or show dialogs ([DialogItem]).
 */
sealed interface ActionItemType
