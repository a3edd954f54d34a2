package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class RefreshContentFlowAction(
    private val viewModel: DiscoveryLockScreenViewModel,
    private val syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke() {
            // combine waits until both flows have emitted once. The onboarding value is dropped,
            // so a change to it re-sends the current refresh flag.
            combine(
                viewModel.onboardingUtil.getOnboardingCompletedFlow(),
                viewModel.lockScreenStateUtil.observeRefreshState()
            ) { onboardingComplete, refreshContent ->
                refreshContent
            }.filter { it }
                .collect(RefreshContentCollector(viewModel, syntax))
    }
}
