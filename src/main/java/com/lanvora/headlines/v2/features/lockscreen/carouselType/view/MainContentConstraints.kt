/*
 * Positions a composable directly under mainContent, with no vertical gap, inset from the parent's
 * start edge.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MainContentConstraints(private val mainContent: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(mainContent.bottom)
            // The 29 dp inset is fixed here rather than taken from Dimensions, so theme spacing
            // does not move it.
            start.linkTo(parent.start, 29.dp)
        }
    }
}
