// The layout scope's container object and RawConstraintSet are only published for the library's inline ConstraintLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Each call snapshots the scope's current container. The first snapshot seeds both start and end
 * with the same set.
 */
internal class ConstraintSetLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states are set, further changes are queued on the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends, so a set the channel cannot accept at that moment is not
            // delivered.
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            end.value = newConstraintSet
        }
    }
}
