/*
 * Renders the checkbox row with a long label, starting checked, inside a fixed 150 dp square box
 * that limits its width.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxedBreakingNewsCheckboxPreview() {
    Box(Modifier.size(150.dp)) {
        // remember keeps one MutableState across recompositions.
        dialogCheckboxRow(breakingNewsLabel = "Keep receiving our awesome breaking news", breakingNewsChecked = remember { mutableStateOf(true) })
    }
}
