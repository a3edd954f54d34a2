/*
 * Turns any completed drag on the swipe-up label into an unlock and brightens the label.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class UnlockViewDragHandler(
    private val onUnlockAction: () -> Unit,
    private val textAlpha: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A drag of any length or direction that ends normally unlocks and then sets the alpha
        // target to 1. Drag movement itself is ignored, and a cancelled drag does nothing.
        detectDragGestures(
            onDragEnd = {
                onUnlockAction()
                textAlpha.floatValue = 1f
            },
            onDrag = { _, _ -> },
        )
    }
}
