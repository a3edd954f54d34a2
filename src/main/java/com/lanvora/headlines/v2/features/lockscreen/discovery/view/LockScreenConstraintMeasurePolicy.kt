/*
 * Measures and places the lock screen's children through a Measurer2 and a
 * ConstraintSetForInlineDsl supplied by the caller. The size the measurer returns becomes this
 * layout's width and height, and children are then placed inside the layout block. Two
 * MutableState<Unit> values are read only to register observation, so a write to either one
 * triggers a new measure pass.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy of the lock-screen ConstraintLayout: measures the children through [measurer]
 * against [constraintSet] and places them with the resulting placeables.
 */
internal class LockScreenConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {

    private val optimizationLevel = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is built on each measure pass and handed to both measurer calls, so no
        // placeables carry over from a previous pass.
        val placeables = mutableMapOf<Measurable, Placeable>()
        contentTracker.value // track recompositions
        val size = measurer.q(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel,
        )
        // Reading this state inside measure means any write to it schedules another measure pass.
        remeasureRequesterState.value
        return layout(
            width = size.width,
            height = size.height,
        ) {
            measurer.p(
                this,
                measurables,
                placeables,
            )
        }
    }
}
