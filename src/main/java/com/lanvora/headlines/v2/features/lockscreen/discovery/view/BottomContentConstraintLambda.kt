/*
 * Constrains a layout item across the parent's full width, start to end, and puts its bottom on
 * the top of the captured bottomContent reference, so the item sits directly above that one.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomContentConstraintLambda(
    private val bottomContent: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(
            anchor = scope.parent.end,
        )
        scope.bottom.linkTo(
            bottomContent.top,
        )
    }
}
