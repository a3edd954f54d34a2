/*
 * Collects the view model's refCountSideEffectFlow, handing each debounced side effect to a
 * DiscoverySideEffectsCollector built from the given arguments; the call suspends while collection
 * runs.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.debounce
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation
import kotlinx.coroutines.CoroutineScope

internal suspend fun discoveryFlowEffect(
    viewModel: DiscoveryHomeViewModel,
    plusOneScreenNavigation: PlusOneScreenNavigation,
    isPlusOnePageSelected: MutableState<Boolean>,
    pagerState: PagerState,
    scope: CoroutineScope
) {
    // debounce(700L) drops an effect if another arrives within 700 ms, so two effects emitted 300
    // ms apart deliver only the second.
    viewModel.container.refCountSideEffectFlow
        .debounce(700L)
        .collect(
            DiscoverySideEffectsCollector(
                plusOneScreenNavigation,
                isPlusOnePageSelected,
                pagerState,
                scope
            )
        )
}
