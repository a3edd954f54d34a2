/*
 * Handles an "update now" choice on the carousel lock screen. It sends one tracking event chosen
 * by where the tap came from, clears the shown and deferred flags, and then posts the now side
 * effect, without reducing state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateClickType
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateSource
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.applyInAppUpdateNow(
    inAppUpdateModel: InAppUpdateModel,
    viewModel: CarouselLockScreenViewModel,
    source: InAppUpdateSource
) = run {
    // Only the DIALOG path logs a click with UPDATE_NOW, and the TOOL_TIP path sends empty text
    // when no tool tip text exists.
    when (source) {
        InAppUpdateSource.CHIP -> viewModel.inAppUpdateTracker.trackChipClick(id = inAppUpdateModel.id)
        InAppUpdateSource.DIALOG -> viewModel.inAppUpdateTracker.trackClick(
            inAppUpdateModel = inAppUpdateModel,
            clickType = InAppUpdateClickType.UPDATE_NOW
        )
        InAppUpdateSource.TOOL_TIP -> viewModel.inAppUpdateTracker.trackToolTipClick(
            inAppUpdateModel.toolTip?.text.orEmpty()
        )
    }
    // Both flags are reset before the side effect is posted, and the dismissed flag is left
    // untouched.
    viewModel.inAppUpdateRepository.setInAppUpdateShown(false)
    viewModel.inAppUpdateRepository.setInAppUpdateDeferred(false)
    postSideEffect(LockScreenSideEffects.OnInAppUpdateNow)
}
