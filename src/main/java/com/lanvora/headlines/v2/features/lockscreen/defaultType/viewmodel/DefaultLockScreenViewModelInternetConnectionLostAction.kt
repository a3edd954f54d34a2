/*
 * Moves the lock screen into the offline error state in one Orbit reduce. Loading stops, the error
 * becomes Offline, and the fallback item becomes the provider's offline error content.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DefaultLockScreenViewModelInternetConnectionLostAction(
    private val viewModel: DefaultLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.reduce {
            state.copy(
                isLoadingContent = false,
                errorState = ErrorState.Offline,
                fallbackContentItem = viewModel.errorContentProvider.errorContentFor(ErrorState.Offline)
            )
        }
    }
}
