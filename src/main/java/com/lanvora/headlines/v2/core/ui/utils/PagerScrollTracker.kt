/*
 * Builds a nested-scroll connection that reports the direction when a user drag leaves a pager on
 * a different page. The start page and flags are held in remembered state, so they persist across
 * recompositions.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.lanvora.headlines.v2.core.models.configuration.HorizontalScrollDirection

@Composable
fun rememberPagerScrollTracker(
    pagerState: PagerState,
    onPageScrollFinished: (HorizontalScrollDirection) -> Unit,
): PagerScrollTrackerConnection {
    // Page at which the current user drag started
    val initialIndex = remember { mutableIntStateOf(pagerState.currentPage) }
    val dragInProgress = remember { mutableStateOf(false) }
    val userInput = remember { mutableStateOf(false) }
    // Remembered once with no keys, so a later pagerState or callback passed in does not reach the
    // connection.
    return remember {
        PagerScrollTrackerConnection(
            initialPage = initialIndex,
            onPageScrollFinished = onPageScrollFinished,
            isDragInProgress = dragInProgress,
            isUserInput = userInput,
            pagerState = pagerState,
        )
    }
}
