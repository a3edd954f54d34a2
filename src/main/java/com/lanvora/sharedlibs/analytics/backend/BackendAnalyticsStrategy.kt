/*
 * Sends each analytics event to a backend events source after merging the event's params with
 * global params. logEvent logs the event and returns at once. The send runs in a new coroutine
 * scope on the injected dispatcher, created for each call.
 */
package com.lanvora.sharedlibs.analytics.backend

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class BackendAnalyticsStrategy(
    private val backendEventsDataSource: BackendEventsSource,
    private val dispatcher: CoroutineDispatcher,
    private val paramsFactory: BackendGlobalParamsFactory
) : AnalyticsStrategy {

    override fun logEvent(event: AnalyticsEvent) {
        Timber.d("ANALYTICS backend event: '${event.name}', params: ${event.params}")
        CoroutineScope(dispatcher).launch {
            backendEventsDataSource.sendEvent(
                eventName = event.name,
                params = LinkedHashMap(event.params + paramsFactory.getGlobalParams())
            )
        }
    }
}
