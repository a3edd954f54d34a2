/*
 * Tracks when a composable has been on screen long enough and then reports it once through a
 * callback. `onAcceptedAreaVisible` fixes the thresholds and hands them to `onVisible`.
 * `onVisible` builds a `VisibilityTracker` and runs it on every global layout position change. A
 * remembered job slot is shared with the tracker so that the pending timer survives recomposition.
 */
package com.lanvora.lib.ads.core.ui.view.modifiers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import kotlinx.coroutines.Job

@Suppress("kotlin:S1192")
internal fun Modifier.onVisible(
    isEnabled: Boolean,
    onVisible: () -> Unit,
    timeOnScreen: Long,
    isAcceptingHidedViews: Boolean,
    getAcceptedViewArea: (IntSize) -> Float,
    screenInteractionStore: ScreenInteractionStore,
    interactionInfo: ScreenInteractionStore.InteractionInfo,
    obstructionStore: ObstructionStore,
): Modifier = composed {
    // When tracking is disabled, the modifier is returned unchanged and no layout callback is
    // attached.
    if (!isEnabled) return@composed this

    // Created once per composition slot and never keyed, so a pending timer job survives even when
    // the tracker below is rebuilt.
    val jobState = remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()

    // A change in any of these keys builds a fresh tracker, but it keeps reading and writing the
    // same `jobState`.
    val onGloballyPositioned = remember(
        screenInteractionStore,
        interactionInfo,
        isAcceptingHidedViews,
        getAcceptedViewArea,
        obstructionStore,
        scope,
        timeOnScreen,
        onVisible,
    ) {
        VisibilityTracker(
            screenInteractionStore = screenInteractionStore,
            interactionInfo = interactionInfo,
            acceptsHiddenViews = isAcceptingHidedViews,
            acceptedViewAreaProvider = getAcceptedViewArea,
            obstructionStore = obstructionStore,
            jobState = jobState,
            scope = scope,
            timeOnScreen = timeOnScreen,
            onVisible = onVisible,
        )
    }
    // The tracker runs again on every layout or position change, such as each scroll frame.
    this.onGloballyPositioned(onGloballyPositioned)
}

@Suppress("kotlin:S1192", "MagicNumber")
private const val minViewVisibility = 0.5f
private const val minScreenVisibility = 1f
private const val minViewTime = 1000L
private const val minScreenTime = 0L

/**
 * Calls [onAcceptedAreaVisible] once at least half of the view has been visible, past the
 * obstructions, for [debounce] ms.
 */
internal fun Modifier.onAcceptedAreaVisible(
    visited: Boolean,
    onAcceptedAreaVisible: () -> Unit,
    debounce: Long = minViewTime,
    screenInteractionStore: ScreenInteractionStore,
    obstructionStore: ObstructionStore,
    interactionInfo: ScreenInteractionStore.InteractionInfo,
): Modifier = onVisible(
    isEnabled = visited,
    onVisible = onAcceptedAreaVisible,
    timeOnScreen = debounce,
    isAcceptingHidedViews = false,
    getAcceptedViewArea = { size -> size.width * size.height * minViewVisibility },
    screenInteractionStore = screenInteractionStore,
    interactionInfo = interactionInfo,
    obstructionStore = obstructionStore,
)

