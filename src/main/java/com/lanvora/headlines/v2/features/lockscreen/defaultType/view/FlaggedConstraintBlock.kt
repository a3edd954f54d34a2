/*
 * Constrain block that links to timeAndDateView three times with zero margin and a trailing 6.
 * When useAlternate is true, only the first link switches to headerAnchorView, and the other two
 * stay on timeAndDateView.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class FlaggedConstraintBlock(
    val useAlternate: Boolean,
    val refs: LockScreenRefs,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        HorizontalAnchorable.a(
            it.f(),
            if (useAlternate) {
                refs.headerAnchorView.c()
            } else {
                refs.timeAndDateView.c()
            },
            0.0f,
            6,
        )
        VerticalAnchorable.a(
            it.e(),
            refs.timeAndDateView.e(),
            0.0f,
            6,
        )
        VerticalAnchorable.a(
            it.c(),
            refs.timeAndDateView.d(),
            0.0f,
            6,
        )
    }
}
