/*
 * Runs RefreshContentFlowAction inside repeatOnSubscription, so the refresh flow is collected only
 * while the container has subscribers and starts again on a new subscription.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class RefreshContentStateAction(
    private val viewModel: DiscoveryLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {
            syntax.repeatOnSubscription { RefreshContentFlowAction(viewModel, syntax)() }
    }
}
