/*
 * invoke requests the modules once with default request params and writes the outcome in a single
 * reduce. loadAds receives the same list only after it is stored as the cards.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.LockscreenModularRequestParam
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Loads the lock-screen modules into the cards and starts their foreground ads; a failure shows the error view. */
internal class GetCardsAction(private val viewModel: DiscoveryLockScreenViewModel) {
    suspend operator fun invoke(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {
        when (val result = viewModel.lockscreenModularRepository.getDomainResult(LockscreenModularRequestParam())) {
            is DomainResult.Success -> {
                // One update stores the cards, clears isLoading and resets any earlier error to
                // NOTHING.
                syntax.reduce { state.copy(cards = result.value, isLoading = false, errorState = ErrorType.NOTHING) }
                viewModel.loadAds(result.value)
            }
            is DomainResult.Failure -> syntax.reduce {
                // A failure while connected shows GENERIC_ERROR, and one while offline shows
                // NO_INTERNET_CONNECTION. The cards already in state are left untouched.
                state.copy(
                    isLoading = false,
                    errorState = if (viewModel.connectionTypeUtil.isConnected()) ErrorType.GENERIC_ERROR else ErrorType.NO_INTERNET_CONNECTION,
                )
            }
        }
    }
}
