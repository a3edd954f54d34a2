/*
 * Builds a RawConstraintSet from scope each time it is invoked. The first call stores it in both
 * start and end, and later calls hand it to channel instead.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class AnimatedTextConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.e().p0_2())
        // A null in either state counts as unset. For example, a first call with both null leaves
        // start and end holding the same set, and later calls never change them.
        if ((start.value == null) || (end.value == null)) {
            start.value = constraintSet
            end.value = start.value
        } else {
            channel.x(constraintSet)
        }
    }

}
