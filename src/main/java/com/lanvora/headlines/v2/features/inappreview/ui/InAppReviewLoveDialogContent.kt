/*
 * Draws InAppReviewLoveDialog with fixed English texts inside a white 375dp square. Both buttons
 * are wired to callbacks that do nothing.
 */
package com.lanvora.headlines.v2.features.inappreview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun InAppReviewLoveDialogContent() {

    // remember keeps the same lambda instance across recompositions, so the dialog is never handed
    // a new callback object.
    val onDismiss = remember {
        {}
    }

    val onResetDialog = remember {
        {}
    }

    Box(
        modifier = Modifier
            .background(color = Color.White)
            .size(375.dp)
    ) {
        InAppReviewLoveDialog(
            title = "Your Feedback Matters",
            subtitle = "Do you love the lock screen news?",
            positiveButtonText = "Yes",
            negativeButtonText = "No",
            onPositiveAction = onDismiss,
            onNegativeAction = onResetDialog
        )
    }
}
