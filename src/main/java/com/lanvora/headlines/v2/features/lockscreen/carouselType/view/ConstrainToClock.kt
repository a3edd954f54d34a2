/*
 * Constraint block that places a ConstraintLayout child directly below the clock reference and
 * aligns its start with the parent's start, both with zero margin.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToClock(
    private val clock: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(clock.bottom, 0.dp)

            start.linkTo(parent.start, 0.dp)
        }
    }
}
