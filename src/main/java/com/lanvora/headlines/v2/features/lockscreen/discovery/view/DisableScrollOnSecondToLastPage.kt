package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.foundation.gestures.c
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal fun disableScrollOnSecondToLastPage(
    pagerState: PagerState,
    setUserScrollEnabled: (Boolean) -> Unit,
): PointerInputEventHandler = PointerInputEventHandler {
    // Gestures are only watched while the pager sits on its second-to-last page
    if (pagerState.q() == pagerState.D() - 2) {
        // For example, with 5 pages only page index 3 installs the gesture block; other pages
        // leave scrolling unchanged.
        c(scrollGestureBlock(setUserScrollEnabled, pagerState))
    }
}
