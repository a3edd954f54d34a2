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
            // combine waits until both flows have emitted once. Refresh passes only
            // while onboarding is complete and the refresh flag is set.
            combine(
                viewModel.onboardingUtil.getOnboardingCompletedFlow(),
                viewModel.lockScreenStateUtil.observeRefreshState()
            ) { onboardingComplete, refreshContent ->
                onboardingComplete && refreshContent
            }.filter { it }
                .collect(RefreshContentCollector(viewModel, syntax))
    }
}
