package com.lanvora.headlines.v2.tracking.analytics

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Inject

/** Reports the AI chat page's events. */
class AIChatEventTracker @Inject constructor(private val analyticsStrategy: AnalyticsStrategy) {

    /** A null [pageClose] is a close that the page itself asked for. */
    fun trackClose(pageClose: WebViewActionType?) = trackAnalyticsEvent(
        "c_ai_chat_close",
        mapOf("screen" to "ai_chat", "type" to (pageClose?.name?.lowercase() ?: "web_view")),
        analyticsStrategy
    )

    fun trackAiChatBarClick() = trackAnalyticsEvent("c_ai_chat_bar_click", mapOf("screen" to "home"), analyticsStrategy)

    fun trackAIChatBarView() = trackAnalyticsEvent("v_ai_chat_bar", mapOf("screen" to "home"), analyticsStrategy)
}
