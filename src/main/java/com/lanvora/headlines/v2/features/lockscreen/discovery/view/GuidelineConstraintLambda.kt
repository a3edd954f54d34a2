package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Holds the guideline, so a new guideline needs a new instance. Its first link matches
 * BottomContentConstraintLambda's first link.
 */
internal class GuidelineConstraintLambda(
    private val guideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    /**
     * Order of links: the vertical anchors with zero margin first, then the top to the
     * guideline.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(
            anchor = scope.parent.end,
        )
        scope.top.linkTo(
            anchor = guideline,
        )
    }
}
