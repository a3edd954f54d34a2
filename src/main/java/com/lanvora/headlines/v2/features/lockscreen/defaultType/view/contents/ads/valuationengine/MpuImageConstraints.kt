/*
 * Constraint block that places an element just below the referenced image and aligns it
 * horizontally within the image's edges, with spaceX1 inset on each side.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.lanvora.headlines.v2.core.ui.resources.Dimensions

internal class MpuImageConstraints(
    val image: ConstrainedLayoutReference,
    val dimens: Dimensions
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(image.bottom)
            start.linkTo(image.start, margin = dimens.spaceX1)
            end.linkTo(image.end, margin = dimens.spaceX1)

            // The width fills the space between the inset links, so it equals the image width
            // minus two spaceX1. For example, a 200 dp image with an 8 dp spaceX1 gives 184 dp.
            width = Dimension.fillToConstraints
        }
    }
}
