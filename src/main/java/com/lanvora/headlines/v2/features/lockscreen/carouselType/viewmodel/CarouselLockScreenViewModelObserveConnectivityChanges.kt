/*
 * Keeps connectivity collection running only while the Orbit container has subscribers, starting
 * it anew through repeatOnSubscription whenever subscribers return.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.observeConnectivityChanges(
    viewModel: CarouselLockScreenViewModel,
) = repeatOnSubscription { collectConnectivityChanges(viewModel = viewModel) }
