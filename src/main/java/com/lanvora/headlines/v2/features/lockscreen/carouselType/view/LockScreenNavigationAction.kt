package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.finishAndRemoveTask

// Navigation callback whose steps are selected by [actionId].
internal class LockScreenNavigationAction(
    private val navigation: LockScreenNavigation,
    private val activity: Activity,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Only id 0 keeps the activity open. Every other id navigates first and then finishes the
        // task. Ids outside 0..3 take the dialer branch, the same as 2.
        when (actionId) {
            0 -> {
                navigation.navigateToHeadlines()
            }
            1 -> {
                navigation.navigateToSearch()
                finishAndRemoveTask(activity)
            }
            2 -> {
                navigation.openDialer()
                activity.finishAndRemoveTask()
            }
            3 -> {
                navigation.navigateToNotificationSettings()
                activity.finishAndRemoveTask()

            }
            else -> {
                navigation.openDialer()
                finishAndRemoveTask(activity)
            }
        }
    }
}
