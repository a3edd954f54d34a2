package com.lanvora.headlines.v2.core.analytics

/** What closed or stepped back in a web view, as the trackers report it. */
enum class WebViewActionType { NOTHING, DEVICE_ACTION_BACK, TOOLBAR_ACTION_BACK, ON_BACK_BUTTON_IN_WEB_VIEW }
