/*
 * Places a composable below mainContent with the spaceX1_25 gap from Dimensions, then applies the
 * linkVerticalAnchor helpers to the scope's start anchor.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.activities.linkVerticalAnchor
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet
import com.lanvora.headlines.v2.core.ui.resources.Dimensions

class MainContentEndConstraints(
    private val mainContent: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.also {
            it.top.linkTo(mainContent.bottom, dimensions.spaceX1_25)
            // The inner call runs first: linkVerticalAnchorAndGet receives start, and whatever it
            // returns is handed to linkVerticalAnchor on the same scope.
            it.linkVerticalAnchor(it.linkVerticalAnchorAndGet(it.start))
        }
    }
}
