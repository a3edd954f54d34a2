/*
 * Reacts to notification permission values by updating the kebab red dot, the notification icon
 * badge and the notificationsEnabled state. It does this only while dynamicNotificationsEnabled is
 * set in the current state.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NotificationPermissionCollector(
    private val model: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onPermissionStateChanged(isPermissionGranted = value)
    }

    /**
     * Handles changes from the notification permitted state
     */
    private suspend fun onPermissionStateChanged(isPermissionGranted: Boolean) {
        // With dynamic notifications off, the value is ignored entirely and notificationsEnabled
        // stays as it was.
        if (!syntax.state.dynamicNotificationsEnabled) {
            return
        }

        // The kebab red dot is shown while notifications are not permitted
        model.setKebabRedDotState(syntax, !isPermissionGranted)
        // For example, permission false turns the red dot on and passes false to the badge
        // handler.
        model.handleNotificationIconBadgeDisplay(syntax, isPermissionGranted)

        // The stored flag always equals the latest permission value.
        syntax.reduce { state.copy(notificationsEnabled = isPermissionGranted) }
    }
}
