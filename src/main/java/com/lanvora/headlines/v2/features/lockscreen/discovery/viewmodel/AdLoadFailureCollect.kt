package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.utils.debounceBy
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class AdLoadFailureCollect(
    private val model: DiscoveryLockScreenViewModel,
) {
    suspend operator fun invoke() {
        // combine emits only after both failure flows have produced a value. Equal sets are
        // skipped, and collectLatest cancels an unfinished card update when a newer set arrives.
        model.foregroundFailedAdItemsCollector.failedAdItems
            .combine(
                flow = model.backgroundFailedAdItemsCollector.failedAdItems,
                transform = AdFailureUnion()::invoke
            )
            .debounceBy(300.milliseconds.inWholeMilliseconds)
            .distinctUntilChanged()
            .collectLatest(
                AdFailureLogger(model)::emit
            )
    }
}
