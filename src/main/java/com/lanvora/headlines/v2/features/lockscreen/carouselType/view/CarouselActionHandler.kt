/*
 * Adapts the carousel lock screen view model into a plain function value: invoking it with a
 * LockScreenAction forwards that action to viewModel.onAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private class CarouselActionHandler(private val viewModel: CarouselLockScreenViewModel) : (LockScreenAction) -> Unit {
    override fun invoke(action: LockScreenAction) {
        viewModel.onAction(action)
    }
}
