/*
 * Pins a composable to the parent's top and start edges and ends it at the top of the description
 * reference, so it is bounded vertically between the parent's top and the description.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DescriptionConstraints(
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(description.top)
        start.linkTo(parent.start)
    }
}
