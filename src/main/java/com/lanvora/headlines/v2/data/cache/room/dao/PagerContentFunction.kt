package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.sqlite.SQLiteConnection
import kotlin.math.abs

/**
 * Variants 0 and 1 run a [ContentMixDao_Impl] block on a connection; variant 2 applies the
 * pager page transition to a graphics layer.
 */
class PagerContentFunction : (Any?) -> Any? {
    val variant: Int
    val pageOffset: Int
    val target: Any

    /**
     * Use variant 0 or 1 here. Any other value takes the graphics branch and throws when the dao
     * is cast to PagerState.
     */
    constructor(pageOffset: Int, dao: ContentMixDao_Impl, variant: Int) {
        this.variant = variant
        this.pageOffset = pageOffset
        target = dao
    }

    /**
     * pageOffset is the index of the page whose layer this draws.
     */
    constructor(state: PagerState, pageOffset: Int) {
        variant = 2
        target = state
        this.pageOffset = pageOffset
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val connection = p1 as SQLiteConnection
                ContentMixDao_Impl.executeIntQuery(pageOffset, target as ContentMixDao_Impl, connection)
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                ContentMixDao_Impl.executeIntUpdate(pageOffset, target as ContentMixDao_Impl, connection)
            }
            else -> {
                val scope = p1 as GraphicsLayerScope
                val state = target as PagerState
                // Example: with currentPage 2, fraction 0.25 and pageOffset 3, pagerOffset is
                // -0.75. The page is shifted left by 0.75 of its width and drawn at alpha 0.25.
                // This cancels the pager's own scroll, so pages cross-fade in place.
                val pagerOffset = state.currentPage - pageOffset +
                    state.currentPageOffsetFraction

                with(scope) {
                    val pageWidth = this.size.width
                    translationX = pageWidth * pagerOffset
                    alpha = 1 - abs(pagerOffset)
                }
                Unit
            }
        }
    }
}
