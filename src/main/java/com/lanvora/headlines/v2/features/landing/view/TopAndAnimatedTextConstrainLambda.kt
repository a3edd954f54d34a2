/*
 * A constrain block that implements Function1 and attaches one anchor of the constrained item to
 * topSection and another to animatedTextSection.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopAndAnimatedTextConstrainLambda(
    private val topSection: ConstrainedLayoutReference,
    private val animatedTextSection: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.f().linkTo(topSection.c())
        scope.a().linkTo(animatedTextSection.f())
    }
}
