/*
 * Constrain block that makes four links, with spacing taken from the theme and lock screen
 * dimensions; only the first link depends on useAlternate. The first uses contentTopMargin toward
 * contentAnchorView or timeAndDateView. The second uses verticalSpacing toward bottomContentView.
 * The last two use spaceX1_5 toward anchors reached through the scope's own d(). All four pass a
 * trailing argument of 4, unlike the zero-margin presets, which pass 6.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import com.lanvora.headlines.v2.core.ui.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.DefaultLockScreenDimensions

class DimensionedConstraintBlock(
    val useAlternate: Boolean,
    val refs: LockScreenRefs,
    val lockscreenDimensions: DefaultLockScreenDimensions,
    val dimensions: Dimensions,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainBlock: ConstrainScope) {
        HorizontalAnchorable.a(
            constrainBlock.f(),
            if (useAlternate) {
                refs.contentAnchorView.c()
            } else {
                refs.timeAndDateView.c()
            },
            lockscreenDimensions.contentTopMargin,
            4,
        )
        HorizontalAnchorable.a(
            constrainBlock.a(),
            refs.bottomContentView.f(),
            dimensions.verticalSpacing,
            4,
        )
        VerticalAnchorable.a(
            constrainBlock.c(),
            constrainBlock.d().d(),
            dimensions.spaceX1_5,
            4,
        )
        VerticalAnchorable.a(
            constrainBlock.e(),
            constrainBlock.d().e(),
            dimensions.spaceX1_5,
            4,
        )
    }
}
