/*
 * Constraint block for constrainAs that pins the element's top to the parent's top with a spaceX1
 * gap and centres it horizontally between the parent's start and end.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.constraintlayout.compose.ConstrainScope

import com.lanvora.headlines.v2.core.ui.resources.Dimensions

internal class MpuAdvertConstraints(val dimens: Dimensions) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            scope.top.linkTo(parent.top, margin = dimens.spaceX1)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
