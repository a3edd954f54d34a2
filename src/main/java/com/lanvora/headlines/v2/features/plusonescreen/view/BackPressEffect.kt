/*
 * Registers a back-press callback on the given notifier whose body sends CloseDiscoveryFeed to the
 * view model, tagged PHONE_BACK so the close is recorded as a phone back press.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.core.ui.utils.BackPressNotifier
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.CloseDiscoveryFeed
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker

internal suspend fun backPressEffect(
    backPressNotifier: BackPressNotifier,
    viewModel: DiscoveryHomeViewModel
) {
    backPressNotifier.setCallback {
        viewModel.handleAction(CloseDiscoveryFeed(ModularTracker.ModularScreenClickType.PHONE_BACK))
    }
}
