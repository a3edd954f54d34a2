/*
 * Adds a modifier that turns taps and long presses into GestureInfo values. Each value holds the
 * element's size and the touch point, both in pixels.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.domain.model.utils.GestureType

/**
 * Offsets are cut to whole pixels by toInt. For example, a tap at (12.7, 40.2) in a 300×100
 * element gives GestureInfo(300, 100, 12, 40, CLICK).
 */
internal fun Modifier.clickableWithGestureInfo(onClickWithPixelCoordinates: (gestureInfo: GestureInfo) -> Unit): Modifier =
    pointerInput(Unit) {
        detectTapGestures(
            onLongPress = { offset -> onClickWithPixelCoordinates(GestureInfo(size.width, size.height, offset.x.toInt(), offset.y.toInt(), GestureType.LONG_PRESS)) },
            onTap = { offset -> onClickWithPixelCoordinates(GestureInfo(size.width, size.height, offset.x.toInt(), offset.y.toInt(), GestureType.CLICK)) }
        )
    }
