/*
 * Stacks a composable directly above topRightActionView and aligns its end edge with that view's
 * end, inset by the spaceX4 value from Dimensions.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.core.ui.resources.Dimensions

class TopRightActionConstraints(
    private val topRightActionView: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.also {
            it.bottom.linkTo(topRightActionView.top)
            // The margin on an end-to-end link keeps this composable's end spaceX4 short of
            // topRightActionView.end, toward the start side.
            it.end.linkTo(topRightActionView.end, margin = dimensions.spaceX4)
        }
    }

}
