/*
 * While the container has subscribers, collects the repository's notifications-enabled flow. Each
 * changed value goes to a NotificationPermissionCollector bound to this syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

/**
 * Track what the state the notification permission is
 */
internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.observeNotificationPermissionState(
    model: DefaultLockScreenViewModel,
) {
    repeatOnSubscription {
        // distinctUntilChanged drops repeats, so true, true, false reaches the collector as true,
        // false.
        model.lockscreenConfigurationRepository.isNotificationsEnabled.distinctUntilChanged()
            .collect(NotificationPermissionCollector(model, this@observeNotificationPermissionState))
    }
}
