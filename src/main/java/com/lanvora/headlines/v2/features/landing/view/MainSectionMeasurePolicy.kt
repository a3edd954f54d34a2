/*
 * Measures and places ConstraintLayout children with a Measurer2 and a fixed constraint set. Each
 * pass reads the content tracker and the remeasure flag, which subscribes the pass to both states.
 * Measurement fills an ordered map of placeables, the measured size becomes the layout's size, and
 * the placement block reads that same map.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class MainSectionMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    /**
     * Passed unchanged to performMeasure on every pass.
     */
    private val optimizationLevel = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Insertion order is kept, so performLayout sees the placeables in the order
        // performMeasure produced them.
        val result = linkedMapOf<Measurable, Placeable>()
        // Reading the states subscribes this measure pass to their changes
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            result,
            optimizationLevel
        )
        // RemeasureRequest flips this flag, so each flip schedules a new measure pass.
        remeasureRequesterState.value
        val layoutWidth = size.width
        val layoutHeight = size.height
        return layout(layoutWidth, layoutHeight) {
            with(measurer) {
                performLayout(measurables, result)
            }
        }
    }
}
