/*
 * Renders a single instruction step with screenshot number "1" and its hint text.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable

@Composable
fun NotificationAccessInstructionPreview() {
    instructionDialogInfo(
        screenshotNumber = "1",
        instructionalText = "Tap ‘Allow Notification Access’"
    )
}
