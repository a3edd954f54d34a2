package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.activities.ActivityHelpersKt

/**
 * Holds the bottom-content reference, so callers key the remembered instance on it. Its first link
 * matches GuidelineConstraintLambda's first link.
 */
internal class BottomContentConstraintLambda(
    private val bottomContent: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        ActivityHelpersKt.linkVerticalAnchorAndGet(scope, scope.e(), 0.0f, 6).linkTo(
            anchor = scope.d().d(),
        )
        scope.a().linkTo(
            bottomContent.f(),
        )
    }
}
