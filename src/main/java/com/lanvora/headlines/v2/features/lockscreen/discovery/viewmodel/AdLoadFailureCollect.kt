/*
 * Watches ad load failures from the view model's foreground and background collectors and passes
 * their merged set to AdFailureLogger.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal class AdLoadFailureCollect(
    private val model: DiscoveryLockScreenViewModel,
) {
    suspend operator fun invoke() {
        model.foregroundFailedAdItemsCollector.getFailedAdItems()
            .combine(
                flow = model.backgroundFailedAdItemsCollector.getFailedAdItems(),
                transform = AdFailureUnion()::invoke
            )
            .debounce(300.milliseconds)
            .distinctUntilChanged()
            .collectLatest(
                AdFailureLogger(model)::emit
            )
    }
}
