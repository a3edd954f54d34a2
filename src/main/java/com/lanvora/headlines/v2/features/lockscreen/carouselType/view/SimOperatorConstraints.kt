/*
 * Stacks a composable directly above simOperator by resting its bottom edge on that reference's
 * top, then runs the linkVerticalAnchor helpers on its start anchor.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.activities.linkVerticalAnchor
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet

class SimOperatorConstraints(
    private val simOperator: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            bottom.linkTo(simOperator.top)
            // linkVerticalAnchorAndGet is evaluated on start first, and its result becomes the
            // argument to linkVerticalAnchor.
            linkVerticalAnchor(linkVerticalAnchorAndGet(start))
        }
    }
}
