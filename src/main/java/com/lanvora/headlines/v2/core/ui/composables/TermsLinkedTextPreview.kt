/*
 * Renders the linked text with the word Terms mapped to a destination, and a two-argument callback
 * that ignores both values.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun TermsLinkedTextPreview() {
    linkedText(
        modifier = Modifier,
        style = TextStyle.Default,
        text = "Please read our Terms",
        urls = mapOf("Terms" to "www.google.com"),
        action = { _, _ -> }
    )
}
