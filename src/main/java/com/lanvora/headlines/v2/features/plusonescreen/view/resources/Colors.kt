package com.lanvora.headlines.v2.features.plusonescreen.view.resources

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Container and content colours for the discovery feed retry button.
 */
@Composable
internal fun discoveryRetryButtonColors() =
    ButtonDefaults.buttonColors(
        containerColor = Color.White,
        contentColor = Color.Black,
      )

/**
 * The category page's error-state retry button takes the discovery feed's colours.
 */
@Composable
internal fun plusOneErrorStateColors() = discoveryRetryButtonColors()
