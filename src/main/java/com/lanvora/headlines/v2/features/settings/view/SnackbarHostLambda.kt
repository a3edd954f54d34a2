/*
 * Hosts snackbars for the given state and draws each one through snackBarLayout with the host's
 * current snackbar data, which is null when nothing is showing.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.b
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.composables.snackBarLayout

class SnackbarHostLambda(private val snackBarHostState: SnackbarHostState) {

    @Composable
    operator fun invoke() {
        SnackbarHost(
            hostState = snackBarHostState,
            modifier = Modifier.b(),
            snackbar = snackBarLayout(snackBarHostState.currentSnackbarData),
        )
    }
}
