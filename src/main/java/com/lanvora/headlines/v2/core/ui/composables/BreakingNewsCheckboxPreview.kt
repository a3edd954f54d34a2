/*
 * Renders the checkbox row without a size limit, using a short label and starting checked.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun BreakingNewsCheckboxPreview() {
    dialogCheckboxRow(breakingNewsLabel = "Keep receiving breaking news", breakingNewsChecked = remember { mutableStateOf(true) })
}
