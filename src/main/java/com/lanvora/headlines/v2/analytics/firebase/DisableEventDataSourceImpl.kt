/*
 * Keeps the names of analytics events that must not be sent as a string set in SharedPreferences,
 * and checks each event against that set by its name.
 */
package com.lanvora.headlines.v2.analytics.firebase

import android.content.SharedPreferences
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.DisableEventDataSource

public class DisableEventDataSourceImpl(private val sharedPreferences: SharedPreferences) : DisableEventDataSource {

    public companion object {
        private const val KEY_DISABLED_EVENTS = "KEY_DISABLED_EVENTS"
    }

    /**
     * A missing key yields the empty default, so no event counts as disabled until
     * setDisabledEvents has stored a list.
     */
    override fun isEventDisabled(analyticsEvent: AnalyticsEvent): Boolean =
        sharedPreferences.getStringSet(KEY_DISABLED_EVENTS, emptySet())
            ?.toList()
            .orEmpty()
            .contains(analyticsEvent.name)

    /**
     * Replaces the whole stored set; duplicate names collapse into one, and apply writes in the
     * background without blocking.
     */
    override fun setDisabledEvents(data: List<String>) {
        sharedPreferences.edit().putStringSet(KEY_DISABLED_EVENTS, data.toSet()).apply()
    }
}
