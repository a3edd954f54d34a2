/*
 * Asks the model for the privacy string on each true value and ignores false.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnBoardingCompleteCollector(
    private val model: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Passes the same syntax through, so the model works on this container's state.
        if (value) model.getPrivacyString(syntax)
    }
}
