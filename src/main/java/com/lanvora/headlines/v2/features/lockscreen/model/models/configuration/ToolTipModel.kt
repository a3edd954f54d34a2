/*
 * Title and description text of a tooltip, as ShortcutButtonModel carries it.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class ToolTipModel(val title: String, val description: String)
