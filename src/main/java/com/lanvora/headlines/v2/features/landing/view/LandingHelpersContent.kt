/*
 * A variant of the landing content that builds the same four-section vertical chain but watches
 * for helper changes instead of feeding a constraint-set channel. It captures scope.f() before the
 * layout block is rebuilt and compares it afterwards. Only when the value differs does it schedule
 * onHelpersChanged to run once the composition is applied.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

private class LandingHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val appLandingModel: AppLandingModel,
    private val doAction: (LandingAction) -> Unit,
    private val viewState: LandingViewState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Captured before g() and the layout block run, so it can be compared with the value
        // afterwards.
        val prevHelpersHashCode = scope.f()
        scope.g()

        with(scope) {
            // layout
            val (topSection, mainSection, animatedTextSection, bottomSection) = createRefs()
            createVerticalChain(topSection, mainSection, animatedTextSection, bottomSection, chainStyle = ChainStyle.a())

            TopSection(appLandingModel, doAction, Modifier.constrainAs(topSection) {
                topSectionConstraints(mainSection)
            })
            // Without a player, MainSection is skipped. Its ref still stays in the chain and in
            // the animated text's top link.
            viewState.exoPlayer?.let { exoPlayer ->
                MainSection(exoPlayer, appLandingModel, Modifier.constrainAs(mainSection) {
                    mainSectionConstraints(topSection, animatedTextSection)
                }.padding(top = 42.dp), doAction)
            }

            // The 30.dp padding follows constrainAs, so it sits inside the constrained slot.
            AnimatedTextSection(appLandingModel, Modifier.constrainAs(animatedTextSection) {
                top.linkTo(mainSection.bottom)
                bottom.linkTo(bottomSection.top)
            }.padding(top = 30.dp))
            BottomSection(appLandingModel, doAction, Modifier.constrainAs(bottomSection) {
                top.linkTo(animatedTextSection.bottom)
                bottom.linkTo(parent.bottom)
            }.padding(top = 48.dp))
        }

        // An equal value means no callback. SideEffect defers onHelpersChanged until this
        // composition is applied, so a discarded composition never triggers it.
        if (scope.f() != prevHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
