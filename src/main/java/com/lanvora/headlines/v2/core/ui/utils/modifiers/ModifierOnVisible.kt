package com.lanvora.headlines.v2.core.ui.utils.modifiers

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

import com.lanvora.headlines.v2.core.ui.composables.StateUpdater
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

private const val INVALIDATE_DELAY = 100L
private const val MIN_IMPRESSION_VISIBILITY_FRACTION = 0.5f
private const val MIN_IMPRESSION_SCREEN_TIME_MS = 1000L
private const val MIN_OPPORTUNITY_VISIBILITY_SIZE = 1

/**
 * This function checks if the view is visible on the screen.
 *
 * We are treating a view as visible only when at least half of it is visible.
 */
fun LayoutCoordinates.isHalfVisible(): Boolean =
    if (!this.isAttached) {
        false
    } else {
        // Visible area over full area, e.g. 60x100 of a 100x100 node on screen gives 6000/10000 =
        // 0.6, so true. A zero-size node gives 0/0 = NaN, which compares false.
        calculateVisibleFraction(this) / (size.width * size.height) >= MIN_IMPRESSION_VISIBILITY_FRACTION
    }

/** The modifier to call isHalfVisible() method for the view while also performing callback. */
fun Modifier.evaluateVisibility(
    shouldInvalidate: Boolean,
    onVisible: () -> Unit
): Modifier =
    composed {
        // To get the current view instance
        val view = LocalView.current

        // To check the visibilityState
        val visibilityState = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()

        if (visibilityState.value)
            // The constant key runs this once each time visibility turns true; going false and
            // then true again fires onVisible again.
            LaunchedEffect(null) {
                // To send callback
                onVisible()

                // Requests a new layout of the view after a short delay
                if (shouldInvalidate)
                    // Launched in the remembered scope, not the effect's, so the delayed layout
                    // request still runs if visibility turns false and the effect is cancelled.
                    scope.launch {
                        try {
                            delay(INVALIDATE_DELAY)
                            if (!view.isLayoutRequested) view.requestLayout()
                        } catch (e: Throwable) {
                            Timber.d(e, "Error occurred in native ad - when requesting layout")
                        }
                    }
            }

        // Updates the visibility state from the layout position
        @Suppress("UNCHECKED_CAST")
        onGloballyPositioned(remember { StateUpdater(10, visibilityState as MutableState<Any?>) })
    }

/**
 * Calculate the visible area of the View with the LayoutCoordinate.
 *
 * The bounds are taken relative to the root coordinates and clipped to them.
 */
fun calculateVisibleFraction(coordinates: LayoutCoordinates): Float {
    if (!coordinates.isAttached) return 0f
    val rootCoords = coordinates.findRootCoordinates()
    // Clipping drops the parts cut off by layouts up to the root, so off-screen pixels add no
    // area.
    val viewBounds = rootCoords.localBoundingBoxOf(coordinates, clipBounds = true)
    // This is an area in pixels, not a ratio; isHalfVisible divides it by the full size.
    val visibleFraction = (viewBounds.width * viewBounds.height)
    return visibleFraction
}

/** An extension function to track the screen interactions information */
fun Modifier.trackImpression(
    screenInteractionStore: ScreenInteractionStore,
    interactionInfo: ScreenInteractionStore.InteractionInfo?,
    onVisible: (() -> Unit)?
): Modifier =
    this.then(
        Modifier.onGloballyPositioned { coordinates ->
            // An opportunity: recorded once, the first time any pixel of the element shows.
            if (interactionInfo != null && !screenInteractionStore.hasInteraction(interactionInfo) &&
                calculateVisibleFraction(coordinates) >= MIN_OPPORTUNITY_VISIBILITY_SIZE
            ) {
                screenInteractionStore.add(interactionInfo)
                onVisible?.invoke()
            }
        }
    )

/**
 * A modifier that will be used to track the impressions on the element.
 */
fun Modifier.onImpression(
    screenInteractionStore: ScreenInteractionStore,
    interactionInfo: ScreenInteractionStore.InteractionInfo?,
    isEnabled: Boolean = true,
    onVisible: () -> Unit
): Modifier {
    return composed {
        if (!isEnabled || interactionInfo == null)
            return@composed this

        val visibilityJob = remember { mutableStateOf<Job?>(null) }

        val scope = rememberCoroutineScope()

        // visibilityJob is remembered without keys, so a pending job survives when a new listener
        // is built.
        val listener = remember(screenInteractionStore, interactionInfo, scope, onVisible) {
            VisibilityChangeListener(screenInteractionStore,
                    interactionInfo,
                    visibilityJob,
                    scope,
                    onVisibleAction = onVisible)
        }
        onGloballyPositioned(listener)
    }
}
