package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * A shortcut button of the lock screen configuration and the tooltip that may point at it.
 */
data class ShortcutButtonModel(val type: ShortcutType, val toolTipModel: ToolTipModel?)
