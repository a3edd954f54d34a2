/*
 * Constraint block that places an element in the vertical gap between the referenced title and
 * button. It takes exactly the title's horizontal span.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MpuTitleConstraints(
    val title: ConstrainedLayoutReference,
    val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(title.bottom)
            start.linkTo(title.start)
            end.linkTo(title.end)

            // With both top and bottom linked and the height left at its default, the element sits
            // centred in the gap between the title's bottom and the button's top.
            bottom.linkTo(button.top)

            // The width matches the title's width, because start and end are linked to the title's
            // own edges.
            width = Dimension.fillToConstraints
        }
    }
}
