package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Remeasure callback for the main-section ConstraintLayout: toggles the remeasure requester
 * and notifies the constraint set.
 */
internal class MainSectionRemeasureCallback(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the value means every call changes the state. Writing the same value again
        // would not invalidate the measure policy that reads it.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.m()
    }
}
