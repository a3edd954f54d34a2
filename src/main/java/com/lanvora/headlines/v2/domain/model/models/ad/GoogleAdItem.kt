/*
 * Narrows AdItem to ads that carry a GoogleAdProvider, passing each shared field to AdItem in that
 * constructor's own parameter order.
 */
package com.lanvora.headlines.v2.domain.model.models.ad

import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.sharedlibs.ads.core.GoogleAdProvider
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType

/**
 * The provider is private here, so a subclass that needs it must expose its own copy;
 * fallbackItems defaults to an empty list.
 */
sealed class GoogleAdItem(
    private val provider: GoogleAdProvider,
    override val layoutType: AdViewType,
    override val index: Int?,
    override val parentIndex: Int?,
    override val id: String,
    override val parentId: String?,
    override val adPlacement: String,
    override val adUnitId: String,
    override val parentCategory: String?,
    override val fallbackItems: List<FeedItem> = emptyList(),
) : AdItem(id, parentId, adPlacement, adUnitId, index, fallbackItems, parentIndex, parentCategory, layoutType)
