package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Both state styles are supplied so enabled and disabled looks can be checked; the disabled style
 * passes 0.4f with the same colours the enabled style uses directly.
 */
@Composable
fun SaveFullWidthButtonPreview() = fullWidthRoundedActionButton(text = "Save", buttonParams = ButtonStatesStyles(
        linearGradient = Brush.a(listOf(Color(0xFFB95AEB), Color(0xFF6D3CF5))),
        fontWeight = FontWeight.l(),
        disabled = ButtonStatesStyles.ButtonStyle(
            backgroundColor = Color.l(0.4f, Color.g()),
            textColor = Color.l(0.4f, Color.i())
        ),
        enabled = ButtonStatesStyles.ButtonStyle(
            backgroundColor = Color.g(),
            textColor = Color.i()
        )
    ),
    action = {}
)
