/*
 * Watches the view model's set of failed ads and hands each settled, changed set to
 * handleAdLoadFailures.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import kotlinx.coroutines.flow.debounce
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds

public suspend fun CoroutineScope.collectAdLoadFailures(
    viewModel: DiscoveryHomeViewModel,
) {
    val failures: StateFlow<Set<AdItem>> = viewModel.adItemsCollector.getFailedAdItems()
    val duration = 300.milliseconds
    // debounce emits a set only after 300 ms pass with no newer one, so a burst of failures
    // arrives as one set; distinctUntilChanged then drops a set equal to the last one passed on.
    val debouncedFailures = failures.debounce(duration).distinctUntilChanged()
    // collectLatest cancels a handler that is still running when a newer set arrives.
    debouncedFailures.collectLatest { failedAds ->
        handleAdLoadFailures(failedAds, viewModel)
    }
}
