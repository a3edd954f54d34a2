/*
 * Callback that forces the landing layout to measure again. Flipping the boolean changes state the
 * measure policy reads, and then m() is called on the constraint set.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class LandingRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Remeasure
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.m()
    }
}
