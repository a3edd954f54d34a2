/*
 * Moves a shared float offset in response to swipe callbacks: selector 0 snaps the offset to a
 * maximum, and any other selector adds each drag delta.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange

private fun MutableFloatState.onOffsetUpdate(point: PointerInputChange, dragAmount: Float) {
    // Adds the delta without clamping; starting from 0, drags of 12.5 and -4 give 8.5.
    floatValue += dragAmount
}

private fun MutableFloatState.onDirection(maxOffset: Float, minOffset: Float) {
    // Always sets the offset to maxOffset, whatever its current value.
    floatValue = maxOffset
}

class SwipeOffsetUpdater(
    private val offset: MutableFloatState,
    private val selector: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) = when (selector) {
        0 -> offset.onDirection(maxOffset = (p1 as Float), minOffset = (p2 as Float))
        else -> offset.onOffsetUpdate(point = (p1 as PointerInputChange), dragAmount = (p2 as Float))
    }
}
