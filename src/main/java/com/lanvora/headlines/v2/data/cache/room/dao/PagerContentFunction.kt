/*
 * Slides and fades one pager page by its distance from the pager's current scroll position.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

/**
 * The pager page transition applied to one page's graphics layer.
 */
class PagerContentFunction(
    val state: PagerState,
    val pageOffset: Int,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        // Distance in pages: for currentPage 3, pageOffset 3 and fraction 0.4 it is 0.4, so the
        // page shifts by 0.4 of its width and gets alpha 0.6.
        val pagerOffset = state.currentPage - pageOffset +
            state.currentPageOffsetFraction

        with(scope) {
            val pageWidth = this.size.width
            translationX = pageWidth * pagerOffset
            alpha = 1 - abs(pagerOffset)
        }
    }
}
