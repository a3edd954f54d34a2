/*
 * Shows message on the host state and suspends until that snackbar is dismissed.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material3.SnackbarHostState

suspend fun showSnackbarMessage(
    snackBarHostState: SnackbarHostState,
    message: String,
) {
    snackBarHostState.showSnackbar(message)
}
