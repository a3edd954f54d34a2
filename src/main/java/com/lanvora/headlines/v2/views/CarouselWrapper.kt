package com.lanvora.headlines.v2.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.lanvora.headlines.v2.core.ui.utils.BackPressNotifier
import com.lanvora.headlines.v2.core.ui.utils.LocalBackPressNotifier

@ExperimentalFoundationApi
@Composable
internal fun CarouselScreenWrapper(
    lockscreenView: @Composable (state: PagerState) -> Unit,
    plusOneView: @Composable (state: PagerState) -> Unit,
) {
    // Two fixed pages: page 0 shows the lockscreen view and page 1 the plus-one view.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 2 })
    // Remembered so the plus-one page keeps one notifier across recompositions.
    val notifier = remember { BackPressNotifier() }
    HorizontalPager(
        state = pagerState,
        beyondViewportPageCount = 1,
    ) { page ->
        if (page == 0) {
            lockscreenView(pagerState)
        } else {
            CompositionLocalProvider(LocalBackPressNotifier provides notifier) {
                plusOneView(pagerState)
            }
        }
    }
    BackHandler {
        if (pagerState.currentPage > 0) {
            // Let the plus-one view handle back first, otherwise go back one page
            val back = notifier.dispatchBackPress()
            if (!back) {
                val currentPage = pagerState.currentPage
                // Jumps one page back immediately, without a scroll animation.
                pagerState.requestScrollToPage(currentPage - 1)
            }
        }
    }
}
