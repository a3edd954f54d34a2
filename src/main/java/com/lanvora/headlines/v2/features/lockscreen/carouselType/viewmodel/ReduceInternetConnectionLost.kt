/*
 * Applies the caller-supplied reducer to the carousel lock-screen state when the connection is
 * lost, and adds no side effect or logic of its own.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.reduceInternetConnectionLost(
    reducer: SimpleContext<CarouselLockScreenViewState>.() -> CarouselLockScreenViewState
) = reduce(reducer)
