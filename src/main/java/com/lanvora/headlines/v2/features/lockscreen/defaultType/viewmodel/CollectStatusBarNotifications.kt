/*
 * Feeds each notification list from the listener into StatusBarNotificationsCollector, which
 * reduces the derived icons into state.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun DefaultLockScreenViewModel.collectStatusBarNotifications(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
) {
    // Suspends while the flow stays active; syntax is passed so the collector can reduce.
    statusBarNotificationsListener.getNotifications().collect(
        collector = StatusBarNotificationsCollector(
            viewModel = this@collectStatusBarNotifications,
            syntax = syntax
        )
    )
}
