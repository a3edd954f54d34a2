package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.constraintlayout.compose.ConstrainScope
import com.lanvora.headlines.v2.activities.ActivityHelpersKt

/**
 * This is an object with no captured state, like TopConstraintLambda. It anchors scope.a() to
 * scope.d().c() instead of linking scope.f().
 */
internal object BottomConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.a().linkTo(
            anchor = scope.d().c(),
        )
        ActivityHelpersKt.linkVerticalAnchor(
            scope,
            ActivityHelpersKt.linkVerticalAnchorAndGet(scope, scope.e(), 0.0f, 6),
            0.0f,
            6,
        )
    }
}
