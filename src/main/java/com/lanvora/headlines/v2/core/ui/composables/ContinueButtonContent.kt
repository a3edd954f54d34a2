package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Content composable for a continue button.
 *
 * @param btnText The text to display on the button.
 * @param textStyle The text style to apply to the button's text.
 */
@Composable
private fun ContinueButtonContent(
    btnText: String,
    textStyle: TextStyle,
) {
    // The style is passed through unchanged, so the caller decides font size and scaling.
    Text(
        text = btnText,
        style = textStyle,
    )
}
