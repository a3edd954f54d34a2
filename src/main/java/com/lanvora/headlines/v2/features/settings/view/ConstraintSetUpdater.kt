/*
 * Takes a snapshot of a ConstraintLayout scope's current constraints each time it is invoked. The
 * first snapshot becomes both the start and the end state, and later snapshots go out through the
 * channel.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : (() -> Unit) {
    override fun invoke() {
        val set =
            RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            start.value = set
            // End gets the same snapshot as start, so the next call, with both states still set,
            // takes the channel branch.
            end.value = start.value
        }
    }
}
