/*
 * Ties notification collection to the Orbit container's subscribers, sitting between the
 * dispatcher switch and the collector.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal suspend fun DefaultLockScreenViewModel.observeStatusBarNotificationsFlows(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
) {
    // Collection stops when the last subscriber leaves and restarts from the flow on
    // resubscription.
    syntax.repeatOnSubscription {
        collectStatusBarNotifications(
            syntax = syntax
        )
    }
}
