package com.lanvora.headlines.v2.features.lockscreen.model.models

/**
 * Where the user opened the customize-topics screen from.
 */
enum class CustomizeTopicsSource { KEBAB_MENU, PENCIL_ICON, TOOL_TIP }
