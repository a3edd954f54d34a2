/*
 * Drops events the remote configuration disabled. Otherwise it builds a Bundle of the event's
 * params plus the global properties and logs it to Firebase on a new coroutine of the given
 * dispatcher.
 */
package com.lanvora.sharedlibs.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.DisableEventDataSource
import com.lanvora.sharedlibs.analytics.firebase.factory.GlobalEventPropertiesFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Logs events to Firebase Analytics with the global properties added, unless the remote
 * configuration disabled the event.
 */
class FirebaseAnalyticsStrategy(
    private val globalPropertiesFactory: GlobalEventPropertiesFactory,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val dispatcher: CoroutineDispatcher,
    private val disableEventDataSource: DisableEventDataSource,
) : AnalyticsStrategy {

    override fun logEvent(event: AnalyticsEvent) {
        if (disableEventDataSource.isEventDisabled(event)) return
        Timber.d("ANALYTICS firebase event: '${event.name}', params: ${event.params}")
        // logEvent returns before the event reaches Firebase, and because each event gets a fresh
        // scope, nothing cancels these launches.
        CoroutineScope(dispatcher).launch {
            // On a key clash the global property wins, because the right-hand map of + overrides
            // the left. Every value is stored as a string, and null as null.
            val bundle = Bundle()
            (event.params + globalPropertiesFactory.getEventProperties()).forEach { (key, value) ->
                bundle.putString(key, value?.toString())
            }
            firebaseAnalytics.logEvent(event.name, bundle)
        }
    }
}
