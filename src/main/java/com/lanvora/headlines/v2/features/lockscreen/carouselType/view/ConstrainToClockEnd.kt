/*
 * Constraint block that aligns a child's top with the clock's top, offset 14 dp down, and passes
 * its end anchor to linkVerticalAnchor.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.activities.linkVerticalAnchor

internal class ConstrainToClockEnd(
    private val clock: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(clock.top, 14.dp)
            linkVerticalAnchor(end, 0.0f, 6)
        }
    }
}
