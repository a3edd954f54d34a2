/*
 * Keeps the carousel lock screen's notification-permission flag, kebab red dot and notification
 * icon badge in step with the repository's permission stream, collecting only while the container
 * has subscribers.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

/**
 * Lambda to collect notification permission state from the repository.
 */
internal class NotificationPermissionStateLambda(
    private val viewModel: CarouselLockScreenViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription {
            // distinctUntilChanged passes on only changed values; while the shortcut is hidden,
            // each value is dropped, so the state flag keeps its last value.
            viewModel.lockscreenConfigurationRepository.observeNotificationPermissionGranted().distinctUntilChanged().collect { allowed ->
                if (!syntax.state.displayStatusBarNotificationsShortcut) return@collect
                // The red dot is set when permission is denied, so allowed=false gives true.
                viewModel.setKebabRedDotState(!allowed)
                viewModel.handleNotificationIconBadgeDisplay(
                    syntax, allowed
                )
                syntax.reduce {
                    state.copy(isNotificationPermissionEnabled = allowed)
                }
            }
        }
    }
}
