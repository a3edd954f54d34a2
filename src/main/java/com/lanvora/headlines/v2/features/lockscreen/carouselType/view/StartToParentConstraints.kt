/*
 * Stateless singleton that attaches a composable's top to the parent's top and passes its start
 * anchor through linkVerticalAnchorAndGet, feeding that result to linkVerticalAnchor.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import com.lanvora.headlines.v2.activities.linkVerticalAnchor
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet

object StartToParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            linkVerticalAnchor(linkVerticalAnchorAndGet(start))
        }
    }
}
