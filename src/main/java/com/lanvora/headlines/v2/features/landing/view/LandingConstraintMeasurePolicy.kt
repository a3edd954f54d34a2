/*
 * Measure policy that hands sizing and placement of the landing layout to a Measurer2, then
 * unpacks the returned Long into the layout's width and height. It reads contentTracker and
 * remeasureRequesterState while measuring, so writes to either state make this layout measure
 * again.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class LandingConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    private val optimizationLevel = 0b100000001
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable?>()
        // Read only to subscribe this measure pass to changes from the content.
        contentTracker.value
        // Example: a packed value of (1080L shl 32) or 2400 gives width 1080 and height 2400.
        val size = with(measurer) {
            q(
                constraints, layoutDirection, constraintSet, measurables, placeables, optimizationLevel
            )
        }
        // Same subscription; LandingRemeasureAction flips this flag to force a new pass.
        remeasureRequesterState.value

        // width and height are packed into the high and low 32 bits
        return layout(
            (size shr 32).toInt(),
            (size and 0xFFFFFFFF).toInt()
        ) {
            // Runs in the placement phase with the same placeables map that was passed to q.
            with(measurer) {
                p(measurables, placeables)
            }
        }
    }
}
