/*
 * Wraps composable content in a vertically scrolling Box and can overlay white gradient strips on
 * its top and bottom edges to show that more content lies beyond them. ScrollableWithFade puts the
 * scrolling Box and FadeScrollGradient side by side in an outer Box, so the gradients draw over
 * the content and read the same ScrollState. ScrollableWithoutFade only scrolls, using its own
 * remembered state.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.FadeScrollGradient(state: ScrollState) {
    // The top fade shows once the content has been scrolled away from the
    // top.
    if (state.value != 0) {
        Spacer(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    Brush.verticalGradient(listOf(Color.White, Color.Transparent))
                )
        )
    }
    // The bottom fade hides only when the content is scrolled exactly to maxValue. When the
    // content fits and both values are 0, neither fade shows.
    if (state.value != state.maxValue) {
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    Brush.verticalGradient(listOf(Color.Transparent, Color.White))
                )
        )
    }
}

@Composable
fun ScrollableWithFade(
    modifier: Modifier = Modifier,
    state: ScrollState? = null,
    content: @Composable () -> Unit
) {
    // Falls back to an internally remembered scroll state when none is supplied
    val scrollState = state ?: rememberScrollState()

    Box(modifier) {
        Box(
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            content()
        }

        // This comes after the scrolling Box so the gradients draw on top of it. The outer Box's
        // BoxScope gives their align modifiers the edges to pin to.
        FadeScrollGradient(scrollState)
    }
}

@Composable
fun ScrollableWithoutFade(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // No state can be passed in here, so callers cannot read or drive this scroll position.
    val state: ScrollState = rememberScrollState()

    Box(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier.verticalScroll(state)
        ) {
            content()
        }
    }
}
