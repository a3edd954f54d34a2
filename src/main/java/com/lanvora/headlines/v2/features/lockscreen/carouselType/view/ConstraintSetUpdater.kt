// The layout scope's container object and RawConstraintSet are only published for the library's inline ConstraintLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val currentConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are handed to the channel to animate.
        if (start.value == null || end.value == null) {
            start.value = currentConstraintSet
            // Both states hold the same instance, so the first layout has nothing to animate
            // between.
            end.value = start.value
        } else {
            // trySend never suspends; if the channel cannot take the set now, this snapshot is
            // dropped and the result is ignored.
            channel.trySend(currentConstraintSet)
        }
    }
}
