package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class LockScreenConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    private val optimizationLevel = 257

    override fun MeasureScope.f(
        measurables: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        // One map is shared by the measure call and the placement block of the same pass. A new
        // map for each pass keeps entries from an earlier pass out.
        val placeableMap = mutableMapOf<Measurable, Placeable?>()

        // Read so that changes to the content and remeasure states trigger a new measure pass.
        contentTracker.value
        // The Long result is unpacked below. For example, (1080L shl 32) or 2340 gives a layout of
        // 1080 by 2340.
        val layoutSize = measurer.q(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel,
        )
        // This read comes after measuring but still belongs to this pass. When RemeasureTrigger
        // flips this state, a new measure pass follows.
        remeasureRequesterState.value

        // The packed size holds the width in the upper and the height in the lower 32 bits.
        return layout(
            width = (layoutSize shr 32).toInt(),
            height = (layoutSize and 0xffffffff).toInt(),
        ) {
            measurer.p(this, measurables, placeableMap)
        }
    }
}
