package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.constraintlayout.compose.ConstrainScope
import com.lanvora.headlines.v2.activities.ActivityHelpersKt

/**
 * This is an object with no captured state, so callers can keep a single instance without keying
 * it.
 */
internal object TopConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.f().linkTo(
            anchor = scope.d().f(),
        )
        ActivityHelpersKt.linkVerticalAnchor(
            scope,
            ActivityHelpersKt.linkVerticalAnchorAndGet(scope, scope.e(), 0.0f, 6),
            0.0f,
            6,
        )
    }
}
