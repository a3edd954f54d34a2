/*
 * Keeps ad failure collection running while the container has subscribers. Each restart builds a
 * fresh AdLoadFailureCollect, which makes its own union and logger.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class ObserveOnAdLoadFailureAction(
    private val model: DiscoveryLockScreenViewModel,
) {
    suspend operator fun invoke(
        syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>
    ) = syntax.repeatOnSubscription {
        AdLoadFailureCollect(model).invoke()
    }
}
