/*
 * Shows the terms-of-use and privacy-policy labels as a top-aligned column of tappable texts;
 * tapping a label passes its matching URL to the supplied UriHandler.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme

/**
 * Each label string is displayed as given, while its paired URL is used only in the click handler
 * and never shown.
 */
@Composable
private fun TermsAndPrivacyLinks(
    termOfUse: String,
    uriHandler: UriHandler,
    termOfUseUrl: String,
    privacyPolicy: String,
    privacyPolicyUrl: String,
) = Column(verticalArrangement = Arrangement.Top) {
    Text(
        text = termOfUse,
        modifier = Modifier.clickable { uriHandler.openUri(termOfUseUrl) },
        style = AppTheme.typography.dialogBody,
    )
    // Top padding comes before clickable, so the 20 dp gap separates the labels but is not
    // tappable.
    Text(
        text = privacyPolicy,
        modifier = Modifier
            .padding(top = 20.dp)
            .clickable { uriHandler.openUri(privacyPolicyUrl) },
        style = AppTheme.typography.dialogBody,
    )
}
