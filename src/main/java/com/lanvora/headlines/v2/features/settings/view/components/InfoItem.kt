/*
 * Renders a centred column with an optional tappable user-id line and a tappable version line.
 * Tapping the user id calls copyUserId, which uses the composition's Context to put the id on the
 * system clipboard and then calls onUserIdClick. Tapping the version line only calls
 * onVersionClick.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/**
 * UI tests find the user-id text by this tag, which is set only when that text is shown.
 */
internal const val USER_ID_TEST_TAG = "UserIdTestTag"

@Composable
public fun InfoItem(
    modifier: Modifier = Modifier,
    profileId: String,
    versionNumber: String,
    onUserIdClick: () -> Unit,
    onVersionClick: () -> Unit,
    color: Color
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Context is read here so the click lambda can capture it, because the clipboard
        // service is reached through a Context.
        val context = LocalContext.current
        // An empty profileId hides the user-id line, leaving only the version text.
        if (profileId.isNotEmpty()) {
            // Padding comes before clickable, so the small inset lies outside the touch area. The
            // version text below puts clickable first, so its padding can be tapped.
            val userIdModifier =
                Modifier
                    .padding(
                        start = AppTheme.dimens.small,
                        top = AppTheme.dimens.small,
                        end = AppTheme.dimens.small
                    )
                    .clickable { copyUserId(context, profileId, onUserIdClick) }
                    .requireTag(USER_ID_TEST_TAG)
            Text(
                modifier = userIdModifier,
                text = "User ID: $profileId",
                color = color,
                fontSize = FontSize.medium,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Text(
            modifier = Modifier
                .clickable(onClick = onVersionClick)
                .padding(horizontal = AppTheme.dimens.small),
            text = "Version Number: $versionNumber",
            color = color,
            fontSize = FontSize.medium,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/** Puts the user id on the clipboard, then reports the click. */
private fun copyUserId(context: Context, profileId: String, onUserIdClick: () -> Unit) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // setPrimaryClip replaces whatever is on the clipboard, and "User ID" is the clip's label, not
    // its text.
    clipboard.setPrimaryClip(ClipData.newPlainText("User ID", profileId))
    // The callback runs after the clip is set, so it can rely on the id already being on the
    // clipboard.
    onUserIdClick()
}
