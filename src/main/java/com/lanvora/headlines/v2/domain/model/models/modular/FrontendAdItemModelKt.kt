/*
 * Turns a frontend ad slot into a Google native ad item for the feed, and maps layout types to ad
 * view types. The conversion reads the waterfall's first provider, turns its kind into the GAM or
 * AdMob SDK and its layout type into a view type through toAdViewType, and uses its id as the ad
 * unit. The caller supplies the section, group, category and item position.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.sharedlibs.ads.core.GoogleAdProvider
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType

/**
 * Requires a non-empty waterfall, because first() throws on an empty list; nullable section, group
 * and category values pass through unchanged as parent fields.
 */
internal fun FrontendAdItemModel.toGoogleNativeAdItemModel(
    sectionId: String?,
    groupIndex: Int?,
    categoryId: String?,
    itemIndex: Int
): GoogleNativeAdItemModel {
    val id = this.id
    val placement = lanvoraAdPlacement
    // Only the first provider of the waterfall is used
    val primaryProvider = this.adProviderWaterfall.first()

    val adProviderId = primaryProvider.id
    val adProvider = when (primaryProvider) {
        is AdProviderModel.GamItemModel -> {
            GoogleAdProvider.GAM_SDK
        }

        is AdProviderModel.AdmobItemModel -> {
            GoogleAdProvider.ADMOB_SDK
        }
    }
    val viewType = when (primaryProvider) {
        is AdProviderModel.GamItemModel -> primaryProvider.googleLayoutType.toAdViewType()
        is AdProviderModel.AdmobItemModel -> primaryProvider.googleLayoutType.toAdViewType()
    }
    // No fallback items are attached, so the result carries an empty fallback list.
    val nestedItems = emptyList<FeedItem>()

    // The ad is placed at itemIndex of the group at groupIndex (section sectionId), and is loaded
    // from the primary provider's ad unit.
    return GoogleNativeAdItemModel(
        provider = adProvider,
        layoutType = viewType,
        index = itemIndex,
        parentIndex = groupIndex,
        id = id,
        parentId = sectionId,
        adPlacement = placement,
        adUnitId = adProviderId,
        parentCategory = categoryId,
        fallbackItems = nestedItems,
    )
}

/**
 * Layout types without a listed case fall to VIEW_TYPE_UNSPECIFIED; for example,
 * GOOGLE_LAYOUT_TYPE_BANNER yields VIEW_TYPE_ARTICLE.
 */
fun GoogleLayoutTypeModel.toAdViewType(): AdViewType = when (this) {
    GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_MEDIUM -> AdViewType.VIEW_TYPE_MEDIUM_CARD
    GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_LARGE -> AdViewType.VIEW_TYPE_LARGE_CARD
    GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_SMALL_VERTICAL -> AdViewType.VIEW_TYPE_SMALL
    GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_SMALL -> AdViewType.VIEW_TYPE_SMALL_CARD
    GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_HERO -> AdViewType.VIEW_TYPE_HERO_CARD
    GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_BANNER -> AdViewType.VIEW_TYPE_ARTICLE
    GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_MEDIUM_VERTICAL -> AdViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD
    else -> AdViewType.VIEW_TYPE_UNSPECIFIED
}
