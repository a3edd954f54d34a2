package com.lanvora.headlines.v2.core.utils

/** Where the app's activity stands: shown, behind another window, gone, or not yet known. */
enum class ActivityState { RUNNING_FOREGROUND, RUNNING_BEHIND, NOT_RUNNING, UNKNOWN }
