/*
 * Moves notification observation onto the view model's defaultDispatcher before entering the
 * subscription-bound loop.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun DefaultLockScreenViewModel.observeStatusBarNotifications(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
) {
    // withContext suspends the caller until the inner observation ends or is cancelled.
    withContext(defaultDispatcher) {
        observeStatusBarNotificationsFlows(
            syntax = syntax
        )
    }
}
