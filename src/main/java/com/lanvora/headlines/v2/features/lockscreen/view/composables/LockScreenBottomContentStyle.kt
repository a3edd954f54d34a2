package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.lanvora.headlines.v2.features.lockscreen.view.resources.UnlockViewTextWidth

/**
 * Name: LockScreenBottomContentStyle
 *
 * Summary: Data class that encapsulates the visual styling for the bottom content
 * of the lock screen, including label and button sub-styles.
 *
 * @param labelStyle Style configuration for the text label.
 * @param buttonStyle Style configuration for the action button.
 */
data class LockScreenBottomContentStyle(
    val labelStyle: LabelStyle,
    val buttonStyle: ButtonStyle,
) {

    /**
     * Name: LabelStyle
     *
     * Summary: Data class that encapsulates text styling parameters for the label.
     *
     * @param fontSize Font size of the label text.
     * @param unlockFeedbackAlpha Alpha value used for the unlock feedback.
     * @param isUnderlined Whether the text should be underlined.
     */
    data class LabelStyle(
        val fontSize: TextUnit,
        val unlockFeedbackAlpha: Float,
        val isUnderlined: Boolean = false,
        val fontWidth: Dp = UnlockViewTextWidth,
    )

    /**
     * Name: ButtonStyle
     *
     * Summary: Data class that encapsulates visual styling parameters for the action button.
     *
     * @param backgroundSize Size of the button's background.
     * @param paddingsValue Padding around the button's content.
     * @param backgroundColor Color of the button's background.
     * @param roundedCornerSize Corner radius for rounded corners; may be null.
     */
    data class ButtonStyle(
        val backgroundSize: Dp,
        val paddingsValue: Dp,
        val backgroundColor: Color,
        val roundedCornerSize: Dp?,
    )
}
