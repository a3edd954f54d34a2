package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.core.analytics.Events
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/** What every lock-screen ad tracker sends alike: the load-failure event. */
abstract class BaseAdEventTracker {
    fun trackAdLoadFailEvent(analyticsStrategy: AnalyticsStrategy, params: Map<String, Any>) {
        trackAnalyticsEvent(Events.EVENT_AD_LOAD_FAIL, params, analyticsStrategy)
    }
}
