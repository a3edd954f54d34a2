package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet

/**
 * This object keeps no state, so one shared instance serves every use.
 */
internal object AnchorConstrainLambda : (ConstrainScope) -> Unit {
    override fun invoke(viewAll: ConstrainScope) = with(viewAll) {
        // Shared helper links the start anchor and returns the anchor to link next
        val createVerticalAnchor = linkVerticalAnchorAndGet(this, start, 0f, 6)
        // The returned anchor is tied to the parent's end and the bottom to the parent's bottom,
        // so the element sits along the bottom edge.
        createVerticalAnchor.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
