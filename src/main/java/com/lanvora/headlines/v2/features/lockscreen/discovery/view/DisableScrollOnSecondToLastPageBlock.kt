/*
 * Stops the user from swiping left on the pager's second-to-last page while one finger is held
 * down. Each pointer move is compared with the previous x position, and setUserScrollEnabled is
 * called on every event that carries the first-down pointer. Scroll is turned back on when that
 * pointer lifts or disappears, which also ends the loop.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.lanvora.headlines.v2.core.models.configuration.HorizontalScrollDirection

internal class DisableScrollOnSecondToLastPageBlock(
    private val setUserScrollEnabled: (Boolean) -> Unit,
    private val pagerState: PagerState,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets the gesture start even when a child has already consumed
        // the down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        var lastX: Float = down.position.x

        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val active = event.changes.firstOrNull { it.id == down.id }
            val currentChange =
                event.changes.firstOrNull { it.id == down.id }

            // Re-enabling here keeps a block set during the drag from outlasting the gesture.
            if (currentChange == null || !currentChange.pressed) {
                setUserScrollEnabled(true)
                break
            }

            if (active != null) {
                // Delta is taken from the last event, not from the down point, so reversing
                // direction mid-drag lifts the block at once.
                val deltaX = active.position.x - lastX
                lastX = active.position.x

                val direction =
                    when {
                        deltaX > 0 -> HorizontalScrollDirection.RIGHT
                        deltaX < 0 -> HorizontalScrollDirection.LEFT
                        else -> null
                    }

                // Swiping left on the second-to-last page is blocked.
                val isBlocked = direction == HorizontalScrollDirection.LEFT && pagerState.currentPage == pagerState.pageCount - 2
                // With pageCount 5, a leftward move on page 3 disables scroll. A zero delta gives
                // a null direction, which leaves scroll enabled.
                setUserScrollEnabled(!isBlocked)
            }
        }
    }
}
