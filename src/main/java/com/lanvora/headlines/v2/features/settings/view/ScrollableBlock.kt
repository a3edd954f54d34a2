/*
 * Holds a composable block and draws it whenever the wrapper itself is invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable

class ScrollableBlock(
    private val block: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        block()
    }
}
