/*
 * Mirrors status-bar notifications into view state: each list from the listener is mapped to
 * icons, which are stored in statusBarNotificationIcons.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

/**
 * All collection runs on defaultDispatcher, and Orbit's repeatOnSubscription restarts it whenever
 * the container gains subscribers again.
 */
internal suspend fun CarouselLockScreenViewModel.observeStatusBarNotifications(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
) = withContext(defaultDispatcher) {
    syntax.repeatOnSubscription {
        statusBarNotificationsListener
            .getNotifications()
            .collect { list ->
                val filteredList = dynamicStatusBarNotificationsUtil.getNotificationIcons(list)
                // Each emission replaces the stored icons instead of merging with them.
                syntax.reduce { state.copy(statusBarNotificationIcons = filteredList) }
            }
    }
}
