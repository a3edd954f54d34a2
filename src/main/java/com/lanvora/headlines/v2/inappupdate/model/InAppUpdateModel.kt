/*
 * Holds the remote-config in-app update settings parsed by Gson, with enums for the prompt source
 * and the click type. Every field defaults to null, so absent keys stay null.
 */
package com.lanvora.headlines.v2.inappupdate.model

/** The in_app_update_config remote-config value (Gson). */
data class InAppUpdateModel(
    val toolTip: InAppUpdateToolTipModel? = null,
    val immediateAfterDays: Int? = null,
    val id: String? = null,
    val title: String? = null,
    val remindLaterText: String? = null,
    val description: String? = null,
    val updateNowText: String? = null,
)

data class InAppUpdateToolTipModel(
    val title: String? = null,
    val description: String? = null,
    val text: String? = null,
)

enum class InAppUpdateSource { DIALOG, TOOL_TIP, CHIP }

enum class InAppUpdateClickType { UPDATE_NOW, UPDATE_LATER }
