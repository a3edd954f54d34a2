package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.text.font.FontWeight

/**
 * Both state styles are supplied so enabled and disabled looks can be checked; the disabled style
 * passes 0.4f with the same content colour the enabled style uses directly.
 */
@Composable
fun SaveFullWidthButtonPreview() = fullWidthRoundedActionButton(text = "Save", buttonStatesStyles = ButtonStatesStyles(
        backgroundBrush = Brush.linearGradient(listOf(Color(0xFFB95AEB), Color(0xFF6D3CF5))) as LinearGradient,
        textFontWeight = FontWeight.Bold,
        disabledState = ButtonStatesStyles.ButtonStyle(
            backgroundColor = Color.Transparent,
            contentColor = Color.White.copy(alpha = 0.4f)
        ),
        enabledState = ButtonStatesStyles.ButtonStyle(
            backgroundColor = Color.Transparent,
            contentColor = Color.White
        )
    ),
    onClick = {}
)
