/*
 * Logs how many ads failed to load and launches an intent that passes those ads to
 * updateFeedIfAdsFailed.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import org.orbitmvi.orbit.syntax.simple.intent
import timber.log.Timber

public suspend fun handleAdLoadFailures(
    failures: Set<AdItem>,
    viewModel: DiscoveryHomeViewModel,
) {
    // An empty set does nothing, so no log line is written and no intent is launched.
    if (failures.isNotEmpty()) {
        val log = Timber
        val tag = "DiscoveryHomeViewModel"
        // Timber applies this tag only to the next log call, so it must stay right before log.d.
        log.tag(tag)

        val message = "On Ad Load Failure: ${failures.size}"
        log.d(message)

        // For three failed ads, the log reads 3 and all three reach updateFeedIfAdsFailed as a
        // list.
        val ids = failures.toList()
        viewModel.intent(
            registerIdling = true,
            transformer = {
                this.updateFeedIfAdsFailed(ids)
            }
        )
    }
}
