/*
 * Displays app information as label–value pairs in a dialog over a dimmed full-screen layer, and
 * lets the user copy it. SettingsInfoDialog turns each map entry into a SettingsInfoItem row. It
 * also writes the same entries to the clipboard before notifying the caller. The rows and the
 * copied text both follow the map's own iteration order.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.lanvora.headlines.v2.core.ui.composables.roundedActionButton
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameWrapContent
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getNeutralSlate
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x40

@Composable
fun SettingsInfoDialog(
    onClose: () -> Unit,
    appInfo: Map<String, String>,
    onCopyInfoClicked: () -> Unit
) {

    // Read here during composition because the click lambda below runs outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current

    // A tap on this scrim layer calls onClose, so closing is left to the caller's state.
    Box(
        modifier = Modifier
            .clickable(onClick = onClose)
            .fillMaxSize()
            .background(getTransparentBlack_x40())
    ) {

        DialogFrameWrapContent(
            title = "Additional Information"
        ) {

            LazyColumn {
                // toList gives key–value pairs, so the entry "Version" to "1.2" becomes a row
                // reading "Version: 1.2".
                items(appInfo.toList()) {
                    SettingsInfoItem(it.first, it.second)
                }
            }

            // The map {A=1, B=2} is copied as "A: 1\nB: 2", and an empty map copies empty text.
            // The clipboard is set before onCopyInfoClicked runs.
            roundedActionButton(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.dialogSpacing)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                text = "Copy information",
                onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        "App Info",
                        appInfo.map { "${it.key}: ${it.value}" }.joinToString(separator = "\n")
                    )
                    clipboard.setPrimaryClip(clip)
                    onCopyInfoClicked.invoke()
                }
            )

        }
    }
}

/**
 * Renders the title in bold with a ": " suffix, followed by the plain value.
 */
@Composable
fun SettingsInfoItem(title: String, value: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$title: ",
            color = getNeutralSlate(),
            style = AppTheme.typography.bodyText.copy(fontWeight = FontWeight.Bold)
        )

        Text(
            text = value,
            color = getNeutralSlate(),
            style = AppTheme.typography.bodyText
        )
    }
}
