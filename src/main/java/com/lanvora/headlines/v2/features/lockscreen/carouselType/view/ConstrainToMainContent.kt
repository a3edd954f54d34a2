/*
 * Constraint block that pins a ConstraintLayout child's bottom edge to the top of the main content
 * reference with zero margin, stacking it directly above.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToMainContent(
    private val mainContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(mainContent.top, 0.dp)
        }
    }
}
