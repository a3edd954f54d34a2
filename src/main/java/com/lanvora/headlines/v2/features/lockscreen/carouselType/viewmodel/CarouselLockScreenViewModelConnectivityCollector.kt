/*
 * Restarts the carousel's initial screen load when a connectivity emission reports the device
 * online. It acts as a FlowCollector of Boolean values and reads the current Orbit state through
 * the held syntax on each emission, so every check sees state as of that moment.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import timber.log.Timber

internal class ConnectivityCollector(
    private val viewModel: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {

    override suspend fun emit(isConnected: Boolean) {
        // Only refetch when nothing is loaded yet and the last load failed on an unstable connection
        val shouldFetch = viewModel.mpuList.isNullOrEmpty() &&
            viewModel.onboardingUtil.isOnboardingCompleted() &&
            !syntax.state.isLoading &&
            syntax.state.errorState.isConnectionUnstable()
        // A false emission never fetches, even when every gate condition holds.
        if (isConnected && shouldFetch) {
            Timber.tag("CarouselLSViewModel").d("Initial screens Fetch from connectivity observer")
            viewModel.getInitialScreens(syntax)
        }
    }
}
