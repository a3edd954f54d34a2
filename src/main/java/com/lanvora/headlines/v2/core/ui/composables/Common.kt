package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.TextStyle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme

/** A settings row with a switch that shows [checked] and reports each toggle to [action]. */
@Composable
fun toggleRowView(message: String, checked: Boolean, action: (Boolean) -> Unit) {
    ToggleRowViewContent(message, checked, action)()
}

/** Takes the place of a control that is not shown; draws nothing. */
@Composable
fun emptySpace() = Spacer(Modifier)

/** Clickable with no ripple drawn on press. */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier =
    composed { ClickableWithoutRippleLambda(onClick)(this) }

/** A pill-shaped button of the theme's button height holding [text]. */
@Composable
fun roundedActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    enableNonScalableText: Boolean = false,
    onClick: () -> Unit,
    textStyle: TextStyle = AppTheme.typography.button,
) = Button(
    onClick = onClick,
    modifier = modifier.height(AppTheme.dimens.buttonHeight),
    enabled = enabled,
    shape = CircleShape,
) {
    RoundedActionButtonContent(enableNonScalableText, textStyle, text)
}
