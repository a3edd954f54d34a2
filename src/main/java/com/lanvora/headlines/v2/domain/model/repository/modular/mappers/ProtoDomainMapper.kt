/*
 * Converts protobuf feed messages into domain models. mapModularContentItem dispatches on the
 * message's oneof case to mapBackendContentItem or mapFrontendAd, and each returns its own subtype
 * of ModularContentItemModel. mapFrontendAd calls mapGoogleLayoutType for every ad provider it
 * keeps. An enum value with no match becomes the model's UNKNOWN value, while an unmatched oneof
 * case throws IllegalArgumentException. The functions share no state, but frontend ad ids are
 * random, so mapping the same message twice yields items with different ids.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.mappers

import com.lanvora.headlines.proto.BackendContentItem
import com.lanvora.headlines.proto.FrontendAd
import com.lanvora.headlines.proto.ModularContentItem
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.models.modular.AdProviderModel
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentDetailsModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.GoogleAdFormatModel
import com.lanvora.headlines.v2.domain.model.models.modular.GoogleLayoutTypeModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel
import com.lanvora.headlines.v2.domain.model.models.modular.TrackingConfigModel
import java.util.UUID

/**
 * Translates the proto enum to the model enum value of the same name, one to one. Any proto value
 * not listed falls to GOOGLE_LAYOUT_TYPE_UNKNOWN. That includes the enum's default value and
 * values protobuf cannot recognise. Callers therefore always get a usable value and never an
 * exception.
 */
fun FrontendAd.GoogleLayoutType.mapGoogleLayoutType(): GoogleLayoutTypeModel {
    return when (this) {
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_SMALL -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_SMALL
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_LARGE -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_LARGE
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_HERO -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_HERO
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_SMALL_VERTICAL -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_SMALL_VERTICAL
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MEDIUM_VERTICAL -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_MEDIUM_VERTICAL
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MEDIUM -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_MEDIUM
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_BANNER -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_BANNER
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_MPU
        FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_ADAPTIVE_BANNER -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_ADAPTIVE_BANNER
        else -> GoogleLayoutTypeModel.GOOGLE_LAYOUT_TYPE_UNKNOWN
    }
}

/**
 * The id and tracking URLs are copied straight from the proto. The layout and the inner content
 * item are chosen by matching enums and the oneof case. Only the content-item branch can throw;
 * the layout and the tracking config always yield a value.
 */
fun BackendContentItem.mapBackendContentItem(): ModularContentItemModel .BackendItemModel {
   return ModularContentItemModel.BackendItemModel(
       backendContentItemModel = BackendContentItemModel(
           id = id,
           layoutType = when (layoutType) {
             // Only the hero, large-list-card and small-list-card layouts are mapped. Every other
             // layout value, unset ones included, becomes LAYOUT_TYPE_UNKNOWN.
             BackendContentItem.LayoutType.LAYOUT_TYPE_HERO -> ContentLayoutType.LAYOUT_TYPE_HERO
           BackendContentItem.LayoutType.LAYOUT_TYPE_LARGE_LIST_CARD -> ContentLayoutType.LAYOUT_TYPE_LARGE_LIST_CARD
           BackendContentItem.LayoutType.LAYOUT_TYPE_SMALL_LIST_CARD -> ContentLayoutType.LAYOUT_TYPE_SMALL_LIST_CARD
           else-> ContentLayoutType.LAYOUT_TYPE_UNKNOWN},
           trackingConfig = TrackingConfigModel(
               impressionTrackerUrls = trackingConfig.impressionTrackerUrlsList,
               clickTrackerUrls = trackingConfig.clickTrackerUrlsList,
               googleAttributionUrl = trackingConfig.googleAttributionUrl
           ),
           contentItem = when(itemCase) {
               // A category is built only when hasCategory() is true; otherwise it is null. The
               // publisher is always built, because an unset proto message field reads as its
               // default instance with empty strings. The category's imageUrl is stored as
               // iconUrl. gradientColors is always empty here, as it is for sponsored and video
               // items.
               BackendContentItem.ItemCase.ARTICLE_ITEM -> {
                   ContentItemModel.ArticleItemModel(
                       source = articleItem.source,
                       contentDetails = ContentDetailsModel(
                           title = articleItem.contentDetails.title,
                           imageUrl = articleItem.contentDetails.imageUrl,
                           clickUrl = articleItem.contentDetails.clickUrl,
                           category = if(articleItem.contentDetails.hasCategory()) CategoryModel(id = articleItem.contentDetails.category.id,
                           name = articleItem.contentDetails.category.name,
                                iconUrl = articleItem.contentDetails.category.imageUrl) else null,
                           publisher = PublisherModel(
                                name = articleItem.contentDetails.publisher.name,
                                imageUrl = articleItem.contentDetails.publisher.imageUrl
                           ),
                           gradientColors = listOf()
                       )
                   )
               }

               // The ad-choice logo flag is always false here, whatever the proto carries, and the
               // ad-choice URL is read even if tortaLioConfig is unset.
               BackendContentItem.ItemCase.SPONSORED_ITEM -> {
                       // The content details follow exactly the same rules as the article branch:
                       // the category appears only when it is present, and the publisher is always
                       // built.
                       ContentItemModel.SponsoredItemModel(
                           source = sponsoredItem.source,
                           tortaLioConfig = TortaLioConfigModel(
                                tortaLioUrl = sponsoredItem.tortaLioConfig.tortaLioUrl,
                                showOnLockscreen = false
                           ),
                           contentDetails = ContentDetailsModel(
                                title = sponsoredItem.contentDetails.title,
                                imageUrl = sponsoredItem.contentDetails.imageUrl,
                                clickUrl = sponsoredItem.contentDetails.clickUrl,
                                category = if(sponsoredItem.contentDetails.hasCategory()) CategoryModel(id = sponsoredItem.contentDetails.category.id,
                                    name = sponsoredItem.contentDetails.category.name,
                                    iconUrl = sponsoredItem.contentDetails.category.imageUrl) else null,
                                publisher = PublisherModel(
                                    name = sponsoredItem.contentDetails.publisher.name,
                                    imageUrl = sponsoredItem.contentDetails.publisher.imageUrl
                                ),
                                gradientColors = listOf()
                           )
                       )
               }

               // A video gets the same content-details treatment as an article and carries no
               // extra configuration beyond its source.
               BackendContentItem.ItemCase.VIDEO_ITEM -> {
                   ContentItemModel.VideoItemModel(
                       source = videoItem.source,
                       contentDetails = ContentDetailsModel(
                           title = videoItem.contentDetails.title,
                           imageUrl = videoItem.contentDetails.imageUrl,
                           clickUrl = videoItem.contentDetails.clickUrl,
                           category = if(videoItem.contentDetails.hasCategory()) CategoryModel(id = videoItem.contentDetails.category.id,
                                name = videoItem.contentDetails.category.name,
                                iconUrl = videoItem.contentDetails.category.imageUrl) else null,
                           publisher = PublisherModel(
                                name = videoItem.contentDetails.publisher.name,
                                imageUrl = videoItem.contentDetails.publisher.imageUrl
                           ),
                           gradientColors = listOf()
                       )
                   )
               }

               // A chip has no contentDetails, category or publisher. It is the only backend item
               // whose gradientColors come from the proto; it takes the proto's gradient colour
               // list as-is.
               BackendContentItem.ItemCase.CHIP_ITEM -> {
                   ContentItemModel.ChipItemModel(
                       iconUrl = chipItem.iconUrl,
                       displayName = chipItem.displayName,
                       clickUrl = chipItem.clickUrl,
                       gradientColors = chipItem.gradientColorsList
                   )
               }

               else -> {
                   // This is reached when the oneof is unset or holds a case not listed above. The
                   // exception is not caught here, so it propagates through mapModularContentItem
                   // to its caller.
                   throw IllegalArgumentException("Invalid Backend item type")
               }
           }
       )
   )
}

/**
 * The id does not come from the proto. A new random UUID string is made on each call, so it is
 * unique per mapping rather than per ad. The waterfall keeps the proto's provider order, minus any
 * providers that are skipped. Example: providers [GAM, empty, AdMob] become [GamItemModel,
 * AdmobItemModel].
 */
fun FrontendAd.mapFrontendAd(): ModularContentItemModel.FrontendItemModel {
    return ModularContentItemModel.FrontendItemModel(
        frontendAdItemModel = FrontendAdItemModel(
        id = UUID.randomUUID().toString(),
        lanvoraAdPlacement = lanvoraAdPlacement,
        // Providers carrying neither a GAM nor an AdMob item are skipped
        adProviderWaterfall = providersList.mapNotNull {
        // The GAM item is checked first, so a provider reporting both a GAM and an AdMob item maps
        // to GamItemModel.
        if(it.hasGamItem()) {
            AdProviderModel.GamItemModel (
                adUnitId = it.gamItem.adUnitId,
                googleAdFormat = when (it.gamItem.googleAdFormat) {
                    // Only the banner and native formats are mapped; every other format value
                    // becomes GOOGLE_AD_FORMAT_UNKNOWN.
                    FrontendAd.GoogleAdFormat.GOOGLE_AD_FORMAT_BANNER -> GoogleAdFormatModel.GOOGLE_AD_FORMAT_BANNER
                    FrontendAd.GoogleAdFormat.GOOGLE_AD_FORMAT_NATIVE -> GoogleAdFormatModel.GOOGLE_AD_FORMAT_NATIVE
                    else -> GoogleAdFormatModel.GOOGLE_AD_FORMAT_UNKNOWN
                },
                googleLayoutType = it.gamItem.googleLayoutType.mapGoogleLayoutType()
            )
        } else if (it.hasAdMobItem()) {
            // The AdMob branch follows the same format and layout rules as the GAM branch; only
            // the proto field it reads and the model type differ.
            AdProviderModel.AdmobItemModel(
                adUnitId = it.adMobItem.adUnitId,
                googleAdFormat = when (it.adMobItem.googleAdFormat) {
                    FrontendAd.GoogleAdFormat.GOOGLE_AD_FORMAT_BANNER -> GoogleAdFormatModel.GOOGLE_AD_FORMAT_BANNER
                    FrontendAd.GoogleAdFormat.GOOGLE_AD_FORMAT_NATIVE -> GoogleAdFormatModel.GOOGLE_AD_FORMAT_NATIVE
                    else -> GoogleAdFormatModel.GOOGLE_AD_FORMAT_UNKNOWN
                },
                googleLayoutType = it.adMobItem.googleLayoutType.mapGoogleLayoutType()
            )
        } else {
            // Returning null drops this provider, because mapNotNull keeps only non-null results.
            // An ad whose providers are all empty therefore gets an empty waterfall, not an error.
            null
        }
        }
    )
    )
}

/**
 * Entry point for one feed item: it routes by the oneof case to the two mappers above. It throws
 * IllegalArgumentException when the oneof is unset or unrecognised, and it also passes on the
 * exception from mapBackendContentItem for an unknown backend item.
 */
internal fun ModularContentItem.mapModularContentItem(): ModularContentItemModel {
    return when (itemCase) {
        ModularContentItem.ItemCase.BACKEND_CONTENT_ITEM -> backendContentItem.mapBackendContentItem()
        ModularContentItem.ItemCase.FRONTEND_AD -> frontendAd.mapFrontendAd()
        else -> throw IllegalArgumentException("Unknown item type")
    }
}
