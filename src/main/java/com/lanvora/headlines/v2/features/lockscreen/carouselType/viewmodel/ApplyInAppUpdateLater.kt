/*
 * Handles an "update later" choice on the carousel lock screen inside an Orbit intent. It posts
 * the later side effect first, stores the deferral flags in the repository, reduces state with the
 * caller's reducer, and then sends three tracking events.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateClickType
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.applyInAppUpdateLater(
    inAppUpdateModel: InAppUpdateModel,
    viewModel: CarouselLockScreenViewModel,
    // State update applied after the repository flags are stored
    reducer: SimpleContext<CarouselLockScreenViewState>.() -> CarouselLockScreenViewState
) = run {
    postSideEffect(LockScreenSideEffects.OnInAppUpdateLater)
    // Deferred and shown are set true and dismissed is set false, and all three writes happen
    // before the caller's reducer runs.
    viewModel.inAppUpdateRepository.setInAppUpdateDeferred(true)
    viewModel.inAppUpdateRepository.setInAppUpdateShown(true)
    viewModel.inAppUpdateRepository.setInAppUpdateDismissed(false)
    reduce(reducer)
    viewModel.inAppUpdateTracker.trackClick(
        inAppUpdateModel = inAppUpdateModel,
        clickType = InAppUpdateClickType.UPDATE_LATER
    )
    viewModel.inAppUpdateTracker.trackDismiss(id = inAppUpdateModel.id)
    // A missing tool tip or a null text is sent as an empty string, so the event is never skipped.
    viewModel.inAppUpdateTracker.trackLaterToolTip(
        toolTipText = inAppUpdateModel.toolTip?.text.orEmpty()
    )
}
