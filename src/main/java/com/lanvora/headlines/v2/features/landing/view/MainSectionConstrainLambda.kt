/*
 * A ConstraintLayout constrain block that implements Function1, so an instance can be passed where
 * a ConstrainScope lambda is expected.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet

class MainSectionConstrainLambda(
    private val mainSection: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.f().linkTo(scope.d().f())
        // Links the anchor that linkVerticalAnchorAndGet returns, not one taken directly from the
        // scope.
        scope.linkVerticalAnchorAndGet(scope.e(), 0.0f, 6).linkTo(scope.d().d())
        scope.a().linkTo(mainSection.f())
    }
}
