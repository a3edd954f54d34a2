/*
 * Measures the children through measurer.q and returns a result whose placement step is an
 * AnimatedTextPlacement sharing the same measurer, measurables and placeable map. Reading
 * contentTracker and remeasureRequesterState while measuring links this policy to
 * AnimatedTextContent and AnimatedTextRemeasure.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class AnimatedTextMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState : MutableState<Boolean>,
) : MeasurePolicy {
    /**
     * Passed unchanged to measurer.q on every call.
     */
    private val optimizationLevel = 257

    override fun f(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long,
    ): MeasureResult {

        // A fresh map is made each call and handed to both q and AnimatedTextPlacement, so
        // placement gets the map from this same call.
        val map = LinkedHashMap<Measurable, Placeable>()
        // The value is discarded; the read lets a state observer around this call record a
        // dependency on what AnimatedTextContent writes.
        contentTracker.value
        // Packed size: width in the high 32 bits, height in the low 32 bits
        val size: Long = measurer.q(
            constraints,
            measureScope.layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        // The same kind of read, for the flag that AnimatedTextRemeasure flips.
        remeasureRequesterState.value
        // For example, a size of 0x00000064000000C8 gives width 100 after the shift and height 200
        // after the low 32-bit mask.
        return MeasureScope.L1(
            measureScope,
            (size shr 32).toInt(),
            (size and 4294967295L).toInt(),
            AnimatedTextPlacement(measurer, measurables, map),
        )
    }

}
