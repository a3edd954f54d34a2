/*
 * No-argument click callback that dispatches a NotificationsClick action.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class NotificationsClickAction(
    private val viewState: CarouselLockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // isNavigateToSettings is read on each click from the view state captured at construction,
        // rather than copied when the callback is built.
        doAction.invoke(NotificationsClick(viewState.isNavigateToSettings))
    }
}
