/*
 * Measures and places the constraint layout's children by passing them to Measurer2 with the
 * inline constraint set. Reading contentTracker and remeasureRequesterState inside measure links
 * this pass to those states, so changes to them re-run it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

@Suppress("FunctionName", "TestFunctionName", "LocalVariableName", "ClassName")
private class NativeAdMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    /**
     * This fixed value is passed to performMeasure unchanged on every pass.
     */
    private val optimizationLevel = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is filled by performMeasure and then read by performLayout in the placement
        // block, so nothing carries over between passes.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read so that content changes trigger a new measurement
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // The measured size splits into width and height, which become the size this layout
        // reports.
        val (width, height) = layoutSize
        // Read so that remeasure requests trigger a new measurement
        remeasureRequesterState.value
        // The placement block runs later, in the placement phase, using the placeables gathered
        // during measurement.
        return layout(width, height) {
            with(measurer) {
                performLayout(
                    measurables,
                    placeables
                )
            }
        }
    }
}
