/*
 * Fetches the lock screen chips once and puts them in view state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal suspend fun CarouselLockScreenViewModel.getChips(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
) {
    // On success the fetched list replaces lockscreenChips. On failure only the error is logged,
    // so the state keeps whatever chips it held before.
    when (val result = chipRepository.fetchChips()) {
        is DomainResult.Success -> syntax.reduce { state.copy(lockscreenChips = result.value) }
        is DomainResult.Failure -> Timber.e("Couldn't fetch chips ${result.failureReason.error}")
    }
}
