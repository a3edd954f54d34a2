/*
 * Starts connectivity observation under Orbit's repeatOnSubscription. The scope action runs only
 * while the container has subscribers, is cancelled when they leave, and is restarted when they
 * return.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class DefaultLockScreenViewModelObserveConnectivityChangesAction(
    private val viewModel: DefaultLockScreenViewModel,
) {

    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription { DefaultLockScreenViewModelConnectivityScopeAction(viewModel, syntax)(this) }
    }
}
