package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.lanvora.headlines.v2.activities.ActivityHelpersKt

/**
 * Holds the guideline, so a new guideline needs a new instance. Its first link matches
 * BottomContentConstraintLambda's first link.
 */
internal class GuidelineConstraintLambda(
    private val guideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    /**
     * Order of links: the vertical anchors with zero margin first, then scope.f() to the
     * guideline.
     */
    override fun invoke(scope: ConstrainScope) {
        ActivityHelpersKt.linkVerticalAnchorAndGet(scope, scope.e(), 0.0f, 6).linkTo(
            anchor = scope.d().d(),
        )
        scope.f().linkTo(
            anchor = guideline,
        )
    }
}
