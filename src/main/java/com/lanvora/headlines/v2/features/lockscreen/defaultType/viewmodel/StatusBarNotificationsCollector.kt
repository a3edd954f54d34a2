/*
 * Turns each emitted notification list into icons and stores them in the lock screen state through
 * Orbit's reduce.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.service.notification.StatusBarNotification
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StatusBarNotificationsCollector(

    private val viewModel: DefaultLockScreenViewModel,

    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>

) : FlowCollector<List<StatusBarNotification>> {

    override suspend fun emit(value: List<StatusBarNotification>) {
        // The util's icon list replaces the previous one wholesale; nothing is merged.
        viewModel.dynamicStatusBarNotificationsUtil.getNotificationIcons(
            notifications = value
        ).let {
            // copy keeps every other state field unchanged.
            syntax.reduce { state.copy(statusBarNotificationIcons = it) }
        }
    }
}
