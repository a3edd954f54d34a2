/*
 * A callback that flips the boolean state MainSectionMeasurePolicy reads, forcing a new measure
 * pass, and then calls m() on the constraint set.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
): () -> Unit {
    override fun invoke() {
        val state = remeasureRequesterState
        // Toggling instead of setting true means the value changes on every call, so repeated
        // requests each register.
        state.value = !state.value
        constraintSet.m()
    }
}
