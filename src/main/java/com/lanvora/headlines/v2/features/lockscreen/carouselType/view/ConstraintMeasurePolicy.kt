/*
 * Measures and places the children of a ConstraintLayout by handing both steps to one shared
 * measurer and one constraint set. The measure pass reads two state holders so that it reruns when
 * either changes. performMeasure returns the layout size and fills a placeables map, and
 * performLayout then places the children from that same map.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.unit.Constraints

class ConstraintMeasurePolicy(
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
        // performMeasure fills this map and performLayout reads it again, so both calls must get
        // the same instance.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reads subscribe the measurement to content and remeasure requests
        contentTracker.value
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel,
            )
        remeasureRequesterState.value
        // The layout takes the size that performMeasure returned, and placement reuses the
        // placeables it produced.
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(
                    measurables,
                    placeables,
                )
            }
        }
    }
}
