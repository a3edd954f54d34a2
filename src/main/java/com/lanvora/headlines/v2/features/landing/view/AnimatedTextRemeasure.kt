/*
 * Toggles remeasureRequesterState, which AnimatedTextMeasurePolicy reads while measuring, and then
 * calls constraintSet.m().
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class AnimatedTextRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // Flipping instead of setting a fixed value gives a new value on every call, for example
        // false, true, false.
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.m()
    }
}
