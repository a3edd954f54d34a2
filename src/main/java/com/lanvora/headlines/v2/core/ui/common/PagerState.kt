/*
 * Adds a fire-and-forget page change to PagerState: the call returns immediately while a coroutine
 * in the caller's scope waits 100 ms, then tweens over 600 ms.
 */
package com.lanvora.headlines.v2.core.ui.common

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PagerState.animateToPage(page: Int, scope: CoroutineScope) {
    scope.launch {
        animateScrollToPage(
            page = page,
            animationSpec = tween(durationMillis = 600, delayMillis = 100)
        )
    }
}
