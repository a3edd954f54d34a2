/*
 * Requests a new measurement by flipping remeasureRequesterState, so every call gives a changed
 * value, for example false to true and then back to false. It then calls m on the constraint set.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * ConstraintLayout - Remeasure policy state reset
 */
@Suppress("FunctionName", "TestFunctionName", "LocalVariableName", "ClassName")
private class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.m()
    }
}
