/*
 * Runs the refresh-content pipeline only while the Orbit container has subscribers.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal suspend fun DefaultLockScreenViewModel.observeRefreshContentState(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
) {
    // The block is cancelled when subscribers leave and started afresh when they return.
    syntax.repeatOnSubscription {
        observeRefreshContentStateFlows()
    }
}
