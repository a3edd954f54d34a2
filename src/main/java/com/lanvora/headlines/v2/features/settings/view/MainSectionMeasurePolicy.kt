/*
 * Measures and places the main-section ConstraintLayout children by delegating both steps to a
 * Measurer2 with the inline-DSL constraint set. Reading contentTracker and remeasureRequesterState
 * inside measure subscribes measurement to both states, which the content classes and
 * MainSectionRemeasureCallback write.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * MeasurePolicy for the main-section ConstraintLayout. Reads the content tracker and the
 * remeasure requester so that changes to either trigger a new measurement.
 */
internal class MainSectionMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    @Suppress("PropertyName", "PrivatePropertyName")
    /** Optimization level handed to the measurer. */
    val optimizationLevel = 257
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val measuredSize: IntSize
        val placeOuterBounds: Placeable.PlacementScope.() -> Unit
        // performMeasure fills this map with a placeable for each measurable, and the placement
        // block passes the same map to performLayout.
        val placeablesMap =
            mutableMapOf<Measurable, Placeable>()
        // This read exists only to subscribe measure to the state, and its value is discarded.
        contentTracker.value
        measuredSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeablesMap,
            optimizationLevel
        )

        // MainSectionRemeasureCallback flips this boolean, and reading it here makes each flip
        // trigger a new measure.
        remeasureRequesterState.value
        placeOuterBounds = {
            measurer.performLayout(this, measurables, placeablesMap)
        }
        // The layout reports the size the measurer computed from the incoming constraints, and
        // placement runs later through performLayout.
        return layout(measuredSize.width, measuredSize.height, placementBlock = placeOuterBounds)
    }
}
