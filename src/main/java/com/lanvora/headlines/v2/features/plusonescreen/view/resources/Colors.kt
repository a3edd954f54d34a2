package com.lanvora.headlines.v2.features.plusonescreen.view.resources

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Container and content colours for the discovery feed retry button.
 */
@Composable
internal fun discoveryRetryButtonColors() =
    ButtonDefaults.a(
        containerColor = Color.i(),
        contentColor = Color.a(),
      )
