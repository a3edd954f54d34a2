/*
 * Constraint block that pins a composable to the parent's start edge, and vertically either
 * directly under the adaptive banner or, without one, to the parent's top.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AdaptiveBannerConstraints(
    private val isAdaptiveBannerAvailable: Boolean,
    private val adaptiveBanner: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        // When the flag is false, the adaptiveBanner reference is not read at all.
        if (isAdaptiveBannerAvailable) {
            constrainScope.top.linkTo(adaptiveBanner.bottom)
        } else {
            constrainScope.top.linkTo(constrainScope.parent.top)
        }
    }

}
