package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable

/** A settings row with a switch that shows [checked] and reports each toggle to [action]. */
@Composable
fun toggleRowView(message: String, checked: Boolean, action: (Boolean) -> Unit) {
    ToggleRowViewContent(message, checked, action)()
}
