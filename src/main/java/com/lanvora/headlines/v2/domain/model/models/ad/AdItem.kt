/*
 * Defines the shared shape of an ad entry that can sit in a feed list beside other FeedItem
 * values.
 */
package com.lanvora.headlines.v2.domain.model.models.ad

import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType

/**
 * Sealed, so subtypes must be in this package and module; index, parentIndex and parentId may be
 * null.
 */
sealed class AdItem(
    open val id: String,
    open val parentId: String?,
    open val adPlacement: String,
    open val adUnitId: String,
    open val index: Int?,
    open val fallbackItems: List<FeedItem>,
    open val parentIndex: Int?,
    open val parentCategory: String?,
    open val layoutType: AdViewType,
) : FeedItem
