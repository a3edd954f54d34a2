/*
 * Places a composable at the parent's start edge and below the carousel reference, separated from
 * it by the spaceX2 gap taken from the injected Dimensions.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.core.ui.resources.Dimensions

class CarouselConstraints(
    private val carousel: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // also hands the scope in as it and returns it, but invoke discards that result, so the
        // block matters only for the links it makes.
        constrainScope.also {
            it.start.linkTo(it.parent.start)
            it.top.linkTo(carousel.bottom, margin = dimensions.spaceX2)
        }
    }

}
