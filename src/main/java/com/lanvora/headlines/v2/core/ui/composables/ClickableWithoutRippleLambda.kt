/*
 * Wraps a click callback so it can be applied to any modifier as a clickable that shows no
 * indication when pressed.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Modifier factory: clickable without a ripple indication
internal class ClickableWithoutRippleLambda(
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // Remembered per call site, so recomposition reuses one interaction source instead of
        // creating a new one.
        val interactionSource = remember { MutableInteractionSource() }
        val result = modifier.clickable(
            indication = null, interactionSource = interactionSource, onClick = { onClick() }
        )

        return result
    }
}
