/*
 * Links only the bottom of a layout item to the top of the captured reference; start, end and top
 * are left without constraints here.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CarouselConstraintLambda(
    private val carousel: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            carousel.top,
        )
    }
}
