/*
 * Clears the page token kept by the view model's lockscreen modular repository.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

internal class OnClearedAction(
    private val viewModel: DiscoveryLockScreenViewModel,
) {
    suspend operator fun invoke() {
            viewModel.lockscreenModularRepository.clearPageToken()
    }
}
