/*
 * Decides, on each layout position change, whether a view counts as visible and runs a delayed
 * callback while it stays so. The visible area is the view's bounds clipped to the root, minus
 * every overlapping obstruction rectangle. A timer job starts when the view turns visible and is
 * cancelled when it stops being visible. Once the timer completes, the interaction is stored, and
 * later callbacks exit at once.
 */
package com.lanvora.lib.ads.core.ui.view.modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VisibilityTracker(
    private val screenInteractionStore: ScreenInteractionStore,
    private val interactionInfo: ScreenInteractionStore.InteractionInfo,
    private val acceptsHiddenViews: Boolean,
    private val acceptedViewAreaProvider: (IntSize) -> Float,
    private val obstructionStore: ObstructionStore,
    private val jobState: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val timeOnScreen: Long,
    private val onVisible: () -> Unit,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // After the timer has added `interactionInfo` to the store, this early return stops all
        // further checks.
        if (screenInteractionStore.hasInteraction(interactionInfo)) return

        // Detached coordinates count as not visible, which cancels any pending timer.
        val isVisible = coordinates.takeIf { it.isAttached }?.let {
            val coordinatesOfScreen = it.findRootCoordinates()
            // Clipping to the root keeps only the part of the view that lies inside the window.
            val adInWindowRect = coordinatesOfScreen.localBoundingBoxOf(
                sourceCoordinates = it,
                clipBounds = true,
            )

            // Accept views whose top edge lies within the screen
            val positionY = it.positionInRoot().y
            val screenHeight = coordinatesOfScreen.size.height
            // The top edge must be strictly below y=0 and no lower than the screen height. This
            // test only matters in the hidden-view case.
            val isOnTop = 0.0f < positionY && positionY <= screenHeight.toFloat()

            val areaOfAd = it.size
            // The threshold is computed from the full, unclipped size of the view.
            val acceptedAreaSize = acceptedViewAreaProvider(areaOfAd)
            val adHeight = adInWindowRect.bottom - adInWindowRect.top
            val adWidth = adInWindowRect.right - adInWindowRect.left
            val visibleArea = adWidth * adHeight

            var remainingVisibleArea = visibleArea.toFloat()
            // Each overlap is subtracted on its own. For example, a visible 200x100 area with one
            // 50x100 obstruction leaves 15000, which meets a 10000 threshold.
            obstructionStore.getObstructions().map { it.rect }
                .forEach { rect ->
                    if (adInWindowRect.overlaps(rect)) {
                        with(adInWindowRect.intersect(rect)) {
                            val intersectHeight = (bottom - top)
                            val intersectWidth = (right - left)
                            val intersectArea = (intersectHeight * intersectWidth)
                            remainingVisibleArea -= intersectArea
                        }
                    }
                }

            // A zero-height view can pass only through this branch, and only when the caller
            // allows hidden views.
            val hasValidHiddenArea = areaOfAd.height == 0 && acceptsHiddenViews
            val isAreaAccepted = acceptedAreaSize <= remainingVisibleArea
            return@let (isOnTop && hasValidHiddenArea) || isAreaAccepted
        } ?: false

        // The null check stops repeated layout callbacks from restarting the timer while the view
        // stays visible.
        if (isVisible && jobState.value == null) {
            // When a view becomes visible
            jobState.value = scope.launch {
                // A zero or negative `timeOnScreen` fires immediately, without a delay.
                if (timeOnScreen > 0) {
                    delay(timeOnScreen)
                }
                // The interaction is stored before the callback, so a layout pass triggered by
                // `onVisible` returns early at the store check.
                screenInteractionStore.add(interactionInfo)
                onVisible()
            }
            return
        }

        // When a view is no longer visible
        if (!isVisible && jobState.value != null) {
            // Leaving before the delay ends cancels the timer. Clearing the slot lets the next
            // visible pass start the full wait again.
            jobState.value?.cancel()
            jobState.value = null
            return
        }
    }
}
