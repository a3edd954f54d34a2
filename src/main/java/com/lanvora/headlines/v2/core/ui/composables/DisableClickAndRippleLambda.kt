/*
 * Appends a disabled clickable with no press indication to a modifier, so the element is marked as
 * clickable but disabled and its empty click callback is never invoked.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Modifier factory: consumes clicks while disabled and without a ripple indication
internal object DisableClickAndRippleLambda {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // Remembered per call site so recomposition keeps the same interaction source rather than
        // allocating a new one on every pass.
        val interactionSource = remember { MutableInteractionSource() }
        val result = modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            enabled = false,
            onClick = {}
        )

        return result
    }
}
