/*
 * Hosts snackbars for the given state, with imePadding keeping them above the soft keyboard while
 * it is open.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SnackbarHostContent(
    snackBarHostState: SnackbarHostState
) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = Modifier
            .imePadding()
    )
}
