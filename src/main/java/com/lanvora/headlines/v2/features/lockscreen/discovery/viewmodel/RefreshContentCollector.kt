/*
 * Reacts to each refresh signal it collects, using the Orbit syntax it was built with. If a last
 * seen module is recorded, it asks the UI to scroll onward. If none is recorded (index -1), it
 * sets isLoading, launches GetCardsAction in a new view model intent, then reports the refresh to
 * the events tracker.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class RefreshContentCollector(
    private val viewModel: DiscoveryLockScreenViewModel,
    private val syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>
) : FlowCollector<Boolean> {
    override suspend fun emit(refreshContent: Boolean) {
        onRefreshContentChanged(refreshContent)
    }
    suspend fun onRefreshContentChanged(refreshContent: Boolean) {
        Timber.d("MORGAN - Refresh Content State")
        if (viewModel.lastSeenModuleIndex != -1) {
            // Example: a last seen index of 3 requests module 4 and passes along the current card
            // count.
            syntax.postSideEffect(
                ScrollToNextModule(
                    moduleIndex = viewModel.lastSeenModuleIndex + 1,
                    cardsCount = syntax.state.cards.size
                )
            )
        } else {
            Timber.d("MORGAN - Reduce State with cards")
            syntax.reduce { state.copy(isLoading = true) }
            viewModel.intent(true) { GetCardsAction(viewModel)(this) }
            viewModel.lockScreenEventsTracker.onContentRefreshed()
        }
    }
}
