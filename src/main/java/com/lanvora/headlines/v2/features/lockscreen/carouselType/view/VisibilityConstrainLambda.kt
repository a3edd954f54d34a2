/*
 * Constrains the top bar to the parent's top-start corner with an 18.5 dp start margin, and hides
 * it as Gone when the view state has no SIM operator name.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState

internal class VisibilityConstrainLambda(
    private val viewState: CarouselLockScreenViewState
) : (ConstrainScope) -> Unit {
    override fun invoke(carouselTopBarView: ConstrainScope) = with(carouselTopBarView) {
        // Gone takes up no space, unlike Invisible, so views linked to this one collapse toward
        // its anchors.
        visibility = if (viewState.simOperatorName == null) {
            Visibility.Gone
        } else {
            Visibility.Visible
        }

        top.linkTo(parent.top)
        start.linkTo(parent.start, margin = 18.5.dp)
    }
}
