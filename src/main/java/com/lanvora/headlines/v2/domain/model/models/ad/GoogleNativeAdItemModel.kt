/*
 * Concrete feed entry for a native Google ad, built on GoogleAdItem with the provider made public.
 */
package com.lanvora.headlines.v2.domain.model.models.ad

import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.sharedlibs.ads.core.GoogleAdProvider
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType

/**
 * As a data class, equality, hashCode and copy cover all ten constructor fields, provider
 * included; fallbackItems may be omitted and defaults to empty.
 */
data class GoogleNativeAdItemModel(
    val provider: GoogleAdProvider,
    override val layoutType: AdViewType,
    override val index: Int?,
    override val parentIndex: Int?,
    override val id: String,
    override val parentId: String?,
    override val adPlacement: String,
    override val adUnitId: String,
    override val parentCategory: String?,
    override val fallbackItems: List<FeedItem> = emptyList(),
) : GoogleAdItem(provider, layoutType, index, parentIndex, id, parentId, adPlacement, adUnitId, parentCategory, fallbackItems)
