package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Name: ToolTipDragHandler
 *
 * Summary: A PointerInputEventHandler that detects drag gestures and emits
 * [LockScreenAction.HideBubble] on drag, hiding the bubble tooltip.
 *
 * @param doAction Callback invoked with [LockScreenAction.HideBubble] on drag.
 */
internal class ToolTipDragHandler(
    private val doAction: (LockScreenAction) -> Unit,
) : PointerInputEventHandler {
    /**
     * Suspends for as long as the pointer input is active. detectDragGestures returns only on
     * cancellation.
     */
    override suspend fun PointerInputScope.invoke() {
        // onDrag fires on every movement delta, so one gesture can send HideBubble many times.
        detectDragGestures(
            onDrag = { _, _ -> doAction(LockScreenAction.HideBubble) },
        )
    }
}
