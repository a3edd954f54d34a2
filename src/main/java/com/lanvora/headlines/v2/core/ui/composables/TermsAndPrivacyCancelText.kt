package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme

/**
 * This composable function represents the cancel action of the terms and privacy dialog.
 *
 * @param openDialog A mutable state holding the boolean value for whether the dialog is open.
 */
@Composable
private fun TermsAndPrivacyCancelText(
    openDialog: MutableState<Boolean>,
) {
    // Tapping only sets openDialog to false. Whoever reads that state must hide the dialog.
    val textStyle = AppTheme.typography.dialogBody
    // Padding comes before clickable, so the 15 dp margin around the label is not part of the tap
    // area.
    Text(
        text = "Cancel",
        modifier = Modifier
            .padding(15.dp)
            .clickable { openDialog.value = false },
        color = AppTheme.colors.dialogAction,
        style = textStyle,
    )
}
