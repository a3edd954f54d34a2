package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * This is an object with no captured state, like TopConstraintLambda. It anchors the bottom to
 * the parent bottom instead of linking the top.
 */
internal object BottomConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
        )
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
