package com.lanvora.lib.ads.feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem

@Immutable
interface FeedViewItemsAdsContract {
    /** Renders one feed ad item in the screen's ad slot. */
    @Composable
    fun AdItemComposable(AdItem: AdItem?, modifier: Modifier)
}
