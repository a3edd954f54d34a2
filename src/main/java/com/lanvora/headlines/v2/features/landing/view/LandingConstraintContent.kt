/*
 * Composable content for a four-part landing screen inside a ConstraintLayout scope, written as a
 * class that stands in for a composable lambda. On each composition it touches contentTracker,
 * records the composition source, and lays out the top, main, animated-text and bottom sections in
 * one vertical chain. After the composition is applied, it stores the scope's constraint set as
 * both start and end on the first run, and sends it to the channel on later runs.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import kotlinx.coroutines.channels.Channel

private class LandingConstraintContent(
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val contentTracker: MutableState<Unit>,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val doAction: (LandingAction) -> Unit,
    private val viewState: LandingViewState,
    private val appLandingModel: AppLandingModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Touched on every composition before any layout work; the measure policy reads this same
        // state.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source recorded earlier survives
        // recomposition.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.g()
        with(scope) {
            // layout
            val (topSection, mainSection, animatedTextSection, bottomSection) = createRefs()
            createVerticalChain(topSection, mainSection, animatedTextSection, bottomSection, chainStyle = ChainStyle.a())
            TopSection(appLandingModel, doAction, Modifier.constrainAs(topSection) {
                topSectionConstraints(mainSection)
            })
            // MainSection is composed only while the view state holds a player. The mainSection
            // ref is still created, chained and linked to by the animated text either way.
            viewState.exoPlayer?.let { exoPlayerSurfaceView ->
                MainSection(exoPlayerSurfaceView, appLandingModel, Modifier.constrainAs(mainSection) {
                    mainSectionConstraints(topSection, animatedTextSection)
                }.padding(top = 42.dp), doAction)
            }

            // The top and bottom links hold the animated text between the main and bottom
            // sections. The 30.dp padding follows constrainAs, so it applies inside that slot.
            AnimatedTextSection(appLandingModel, Modifier.constrainAs(animatedTextSection) {
                top.linkTo(mainSection.bottom)
                bottom.linkTo(bottomSection.top)
            }.padding(top = 30.dp))
            BottomSection(appLandingModel, doAction, Modifier.constrainAs(bottomSection) {
                top.linkTo(animatedTextSection.bottom)
                // Anchoring to parent.bottom closes the chain at the layout's bottom edge.
                bottom.linkTo(parent.bottom)
            }.padding(top = 48.dp))
        }

        // Hands the new constraint set to the transition channel once both ends are known
        SideEffect {
            // On the first run start and end are both null, so both take this set. From then on
            // both are non-null and every new set goes to the channel instead.
            val set = RawConstraintSet(scope.e().p0_2())
            if (start.value != null && end.value != null) {
                channel.x(set)
            } else {
                start.value = set
                end.value = start.value
            }
        }
    }
}
