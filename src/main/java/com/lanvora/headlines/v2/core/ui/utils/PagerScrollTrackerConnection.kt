/*
 * Tracks one user drag at a time. onPreScroll records the start page, and onPostFling compares the
 * current page with it and reports a direction. Both return zero, so they consume nothing.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.lanvora.headlines.v2.core.models.configuration.HorizontalScrollDirection

class PagerScrollTrackerConnection(
    private val initialPage: MutableIntState,
    private val pagerState: PagerState,
    private val isUserInput: MutableState<Boolean>,
    private val isDragInProgress: MutableState<Boolean>,
    private val onPageScrollFinished: (HorizontalScrollDirection) -> Unit,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only the first user-input pre-scroll of a drag records the start page, until onPostFling
        // clears the flag.
        if (!isDragInProgress.value && source == NestedScrollSource.UserInput) {
            initialPage.intValue = pagerState.currentPage
            isUserInput.value = true
            isDragInProgress.value = true
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (isUserInput.value) {
            // A positive delta is reported as LEFT: start page 2 ending on 3 gives LEFT, ending on
            // 1 gives RIGHT, and ending on 2 reports nothing.
            val pageDelta: Int = pagerState.currentPage + -initialPage.intValue
            if (pageDelta != 0) {
                onPageScrollFinished(
                    if (pageDelta > 0) HorizontalScrollDirection.LEFT
                    else HorizontalScrollDirection.RIGHT
                )
            }
            // Flags are reset even when nothing is reported, so the next drag records a fresh
            // start.
            isDragInProgress.value = false
            isUserInput.value = false
        }
        return Velocity.Zero
    }
}
