/*
 * Lays out the disable page with a constraint-layout measurer inside a multi-measure layout,
 * linking composition and measurement through remembered state. Composition resets the shared
 * scope, lets the page declare its content again and writes a never-equal tracker that the measure
 * policy reads, so each recomposition leads to a new measurement. The policy asks the measurer for
 * a size and fills a placeable map, which the placement step hands back to the measurer. When the
 * scope's helper hash changes during composition, a side effect flips a boolean the policy also
 * reads and calls m on the constraint set, which forces another measure.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

internal class DisablePageContent(
    private val viewState: State<DisablePageViewState>,
    private val viewModel: DisableSettingsViewModel,
    private val scrollState: ScrollState,
    private val disableScreenStyle: DisableScreenStyle,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {

        // Inner padding is applied only when custom system colors are unsupported; otherwise c and
        // b are chained in its place.
        val modifier = Modifier
            .fillMaxSize()
            .a()
            .then(
                if (viewState.value.isCustomSystemColorSupported) {
                    Modifier.c().b()
                } else {
                    Modifier.padding(innerPadding)
                }
            )

        val density = LocalDensity.current
        val measurer = remember { Measurer2(density) }
        val scope = remember { ConstraintLayoutScope() }
        val remeasureRequesterState = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
        // Never equal, so every write invalidates the measurement that reads it.
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // This level is passed to performMeasure and also serves as a key for the remembered
        // measure policy.
        val optimizationLevel = 257

        // The policy object is rebuilt only when the measurer or the level changes. The states it
        // reads are captured once, which holds because they are remembered themselves.
        val measurePolicy = remember(measurer, optimizationLevel) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints,
                ): MeasureResult {
                    // performMeasure fills this map and performLayout reads it, so both steps of
                    // one pass work on the same placeables.
                    val placeableMap = LinkedHashMap<Measurable, Placeable>()
                    // Reading the states ties this measurement to content and helper changes.
                    contentTracker.value
                    val layoutSize = measurer.performMeasure(
                        constraints,
                        layoutDirection,
                        constraintSet,
                        measurables,
                        placeableMap,
                        optimizationLevel,
                    )
                    remeasureRequesterState.value
                    return layout(layoutSize.width, layoutSize.height) {
                        measurer.performLayout(this, measurables, placeableMap)
                    }
                }
            }
        }

        // Toggling always changes the boolean, from false to true and back, so each call
        // invalidates the measurement that read it.
        val onHelpersChanged = remember<() -> Unit> {
            {
                remeasureRequesterState.value = !remeasureRequesterState.value
                constraintSet.m()
            }
        }

        val toolingSemantics = remember<SemanticsPropertyReceiver.() -> Unit>(measurer) {
            { a(measurer) }
        }

        MultiMeasureLayout(
            modifier = modifier.semantics(mergeDescendants = false, properties = toolingSemantics),
            content = {
                contentTracker.value = Unit
                val contentHashCode = scope.helpersHashCode
                scope.reset()
                disablePageView(scope, viewState.value, viewModel, scrollState, disableScreenStyle)
                if (scope.helpersHashCode != contentHashCode) {
                    // The helper hash is read before the reset and again after the page declares
                    // its content. If, for example, 10 becomes 12, the toggle runs once this
                    // composition is applied, while an unchanged hash schedules nothing.
                    SideEffect(onHelpersChanged)
                }
            },
            measurePolicy = measurePolicy,
        )
    }
}
