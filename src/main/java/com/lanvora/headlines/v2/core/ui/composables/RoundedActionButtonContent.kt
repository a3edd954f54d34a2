package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.nonScaledSp

/**
 * Represents the content of a rounded action button.
 *
 * @param enableNonScalableText Whether to enable non-scalable text.
 * @param textStyle The text style to be applied to the button text.
 * @param buttonText The text to be displayed on the button.
 */
@Composable
internal fun RoundedActionButtonContent(
    enableNonScalableText: Boolean,
    textStyle: TextStyle,
    buttonText: String,
) = Text(
    text = buttonText,
    modifier = Modifier.padding(
        start = AppTheme.dimens.buttonHorizontalPadding,
        end = AppTheme.dimens.buttonHorizontalPadding,
    ),
    style = textStyle.copy(
        fontSize = if (enableNonScalableText) {
            // Only fontSize is replaced. Every other field of textStyle is kept as the caller
            // passed it.
            FontSize.button.nonScaledSp
        } else {
            // When non-scalable text is off, FontSize.button is used as is, without passing
            // through nonScaledSp.
            FontSize.button
        },
    ),
)
