/*
 * Each invoke flips the stored Boolean and then calls constraintSet.m(). Flipping means every call
 * writes a value different from the previous one.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequestLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.m()
    }
}
