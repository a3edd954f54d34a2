/*
 * Constraint block that places an element directly below the referenced description and stretches
 * it down to the parent's bottom, spanning the parent's full horizontal span.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MpuDescriptionConstraints(val description: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            top.linkTo(description.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            // Because top and bottom are both linked, fillToConstraints makes the height equal the
            // whole gap between them instead of wrapping the content.
            height = Dimension.fillToConstraints

        }
    }
}
