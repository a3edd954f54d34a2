/*
 * Recomposes the disable page inside a constraint layout scope and passes the resulting constraint
 * set on after each composition. Each run marks the shared content tracker, then clears the scope
 * and refills it from the current view state. A side effect then builds a raw set from the scope.
 * The first set fills both start and end, and later sets are sent through the channel.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val channel: Channel<RawConstraintSet>,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>,
    private val disableScreenStyle: DisableScreenStyle,
    private val end: MutableState<RawConstraintSet?>,
    private val scope: ConstraintLayoutScope,
    private val scrollState: ScrollState,
    private val start: MutableState<RawConstraintSet?>,
    private val viewModel: DisableSettingsViewModel,
    private val viewState: State<DisablePageViewState>,
) {

    @Composable
    operator fun invoke() {
        // This write happens on every composition, so a measure pass that reads the tracker
        // re-runs whenever the state counts the write as a change.
        contentTracker.value = Unit

        // Only an unknown source is switched to content, so the first composition sets it and any
        // other value is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // The scope is cleared before the page declares its constraints again, so entries from
        // earlier runs do not pile up.
        scope.reset()

        disablePageView(
            scope,
            viewState.value,
            viewModel,
            scrollState,
            disableScreenStyle,
        )

        val measureRequestHandle = remember(scope, channel) {
            {
                val set = RawConstraintSet(scope.e().p0_2())

                // When start or end is still empty, the set becomes both start and end at once.
                // After that, trySend hands each new set to the channel without suspending inside
                // the side effect.
                if (start.value != null && end.value != null) {
                    channel.trySend(set)
                } else {
                    start.value = set
                    end.value = start.value
                }
            }
        }
        SideEffect(measureRequestHandle)

    }
}
