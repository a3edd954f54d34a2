/*
 * Posts the UnlockForPlayStoreReview side effect from an Orbit intent, without reducing the
 * carousel lock-screen state or calling the view model.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.sendUnlockForPlayStoreReview() =
    postSideEffect(LockScreenSideEffects.UnlockForPlayStoreReview)
