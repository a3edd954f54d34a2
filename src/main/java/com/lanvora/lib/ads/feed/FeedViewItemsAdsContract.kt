package com.lanvora.lib.ads.feed

import androidx.compose.runtime.Immutable

@Immutable
interface FeedViewItemsAdsContract
