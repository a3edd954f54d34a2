/*
 * Merges onboarding completion and lock screen refresh state into one Boolean, then filters it
 * into RefreshContentCollector.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun DefaultLockScreenViewModel.observeRefreshContentStateFlows() {
    // Emits once both flows have emitted, then on either change.
    combine(
        onboardingUtil.getOnboardingCompletedFlow(),
        lockScreenStateUtil.observeRefreshState(),
        ::combineRefreshStates
    ).distinctUntilChanged().let {
        // Receives only changes, because of distinctUntilChanged.
        RefreshContentFilterFlow(
            source = it
        )
    }.collect(
        collector = RefreshContentCollector(
            model = this@observeRefreshContentStateFlows
        )
    )
}
