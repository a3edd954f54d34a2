/*
 * Shows a loading state and starts watching the network only when the device is offline and no
 * cards are loaded. Otherwise it returns without touching state.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class ObserveNetworkIfNeededAction(
   private val model: DiscoveryLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {
        // The network is only observed while offline with no cards to show
        if (model.connectionTypeUtil.isConnected() || syntax.state.cards.isNotEmpty()) {
            return
        }
        syntax.reduce { state.copy(isLoading = true) }
        // Collection runs only while the container has subscribers and starts again on each new
        // subscription.
        syntax.repeatOnSubscription {
            ObserveNetworkIfNeededCollect(model, syntax).invoke()
        }
    }
}
