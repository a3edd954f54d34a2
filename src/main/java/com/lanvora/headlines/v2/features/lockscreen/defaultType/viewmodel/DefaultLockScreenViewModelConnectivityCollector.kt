/*
 * Collects connectivity values. A reconnect while the state shows the offline error refetches
 * post-click content once onboarding is done, and every value then updates the view model's
 * offline flag.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class DefaultLockScreenViewModelConnectivityCollector(
    private val viewModel: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onConnectivityChanged(isConnected = value)
    }

    private suspend fun onConnectivityChanged(isConnected: Boolean) {
        if (isConnected && ErrorState.Offline == syntax.state.errorState) {
            if (viewModel.onboardingUtil.isOnboardingCompleted()) {
                viewModel.getPostClickContent(syntax)
            }
        }

        // This is set after any refetch call returns, so that call still sees the previous flag
        // value.
        viewModel.isDeviceOffline = !isConnected
    }
}
