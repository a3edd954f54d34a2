/*
 * Constraint block that aligns a child's top with the clock's top and its end with the parent's
 * end, using the same spaceX1_5 spacing from Dimensions for both margins.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.core.ui.resources.Dimensions

internal class ConstrainToClockWithDimensions(
    private val clock: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(clock.top, dimensions.spaceX1_5)

            end.linkTo(parent.end, dimensions.spaceX1_5)
        }
    }
}
