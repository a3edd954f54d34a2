/*
 * Fire-and-forget entry point for click and impression tracking URLs. Each call launches one
 * coroutine in the injected scope and returns at once. That coroutine sends the non-blank URLs
 * through the repository one at a time, in list order.
 */
package com.lanvora.sharedlibs.urlevent.tracker

import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UrlEventTracker internal constructor(
    private val urlEventTrackerRepository: UrlEventTrackerRepository,
    private val coroutineScope: CoroutineScope
) {

    fun trackClickEvent(clickEventTrackerUrls: List<String>) {
        coroutineScope.launch {
            // Requests run one after another because trackEvent suspends. A failing URL doesn't
            // stop the rest, since failures come back as results rather than exceptions.
            clickEventTrackerUrls.forEach { eventUrl ->
                if (eventUrl.isNotBlank()) {
                    urlEventTrackerRepository.trackEvent(eventUrl)
                }
            }
        }
    }

    fun trackImpressionEvent(impressionEventTrackerUrls: List<String>) {
        coroutineScope.launch {
            impressionEventTrackerUrls.forEach { eventUrl ->
                if (eventUrl.isNotBlank()) {
                    urlEventTrackerRepository.trackEvent(eventUrl)
                }
            }
        }
    }
}
