/*
 * Shows the toggle row checked, with a constant value and an empty action.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable

@Composable
fun LockscreenToggleRowPreview() {
    toggleRowView(message = "Get top stories on your lockscreen", checked = true, action = {})
}
