/*
 * When the lock screen activity stops, marks the shared lock screen state in the view model as
 * running behind.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.onLockScreenActivityStop(
    viewModel: DiscoveryLockScreenViewModel,
) {
    viewModel.lockScreenStateUtil.setActivityState(ActivityState.RUNNING_BEHIND)
}
