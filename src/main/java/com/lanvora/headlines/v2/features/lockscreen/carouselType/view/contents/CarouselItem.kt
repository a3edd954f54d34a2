/*
 * Draws one lock-screen carousel slot, choosing a view from the runtime subtype of a ContentType
 * and placing it in a Box sized by the layout variant. carouselItemModifier turns the variant into
 * a fixed height and width, and both CarouselItem and CarouselItemShimmer use it, so real content
 * and placeholders take the same space. CarouselItem also hooks an ad-opportunity report onto the
 * slot and sends clicks, ad events and image-load events to the handlers in CarouselItemCallbacks.
 * A null or unmatched item shows a shimmer only when isGroup is true.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.resources.getShimmerBackgroundColor
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.CarouselNativeAdView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselShimmerBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.EditorialView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.SponsoredView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerSpacing
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.defaultSpacing
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onAdContentOpportunity
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.AdMobMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.CarouselGoogleNativeMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.CarouselNimbusMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineMpu
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * usPrivacyString reaches only the Nimbus and AdMob views, size reaches only the editorial and
 * sponsored views, and screenInteractionStore is used by the opportunity modifier and the
 * valuation-engine native view.
 */
@Composable
internal fun CarouselItem(
    item: ContentType?,
    callbacks: CarouselItemCallbacks,
    usPrivacyString: String,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
    isGroup: Boolean,
    size: Size?,
) {
    // The sized modifier is built first and the opportunity modifier is chained onto it; each
    // value the opportunity hook reports is wrapped in AdContentEvent.OnAdOpportunity before it
    // reaches onAdContentEvent.
    val itemModifier = Modifier
        .carouselItemModifier(layoutVariant)
        .onAdContentOpportunity(item, { callbacks.onAdContentEvent(AdContentEvent.OnAdOpportunity(it)) }, screenInteractionStore)
    Box(
        modifier = itemModifier
    ) {
        // Each branch unwraps the item with get() and passes it to its view. The article branch
        // drops its click callback's second argument and always passes null as the InputEvent,
        // while the sponsored branch forwards onItemClick unchanged. Nimbus and NimbusDynamic
        // share CarouselNimbusMpu and differ only in isFixedSize = false for the dynamic one. A
        // null item or any other subtype falls to the else branch, which draws the shimmer for
        // groups and otherwise leaves the Box empty but still sized.
        when (item) {
            is ContentType.Article -> EditorialView(item.get(), size, { model, _ -> callbacks.onItemClick(model, null) }, callbacks.onImageLoadEvent)
            is ContentType.Sponsored -> SponsoredView(
                size = size,
                sponsored = item.get(),
                onItemClick = callbacks.onItemClick,
                onTortaLioLogoClick = callbacks.onTortaLioLogoClick,
                onUpdate = callbacks.onImageLoadEvent
            )
            is ContentType.Nimbus -> CarouselNimbusMpu(
                NimbusContentModel(item.get(), usPrivacyString, layoutVariant = layoutVariant),
                callbacks.onAdContentEvent
            )
            is ContentType.NimbusDynamic -> CarouselNimbusMpu(
                NimbusContentModel(item.get(), usPrivacyString, layoutVariant = layoutVariant, isFixedSize = false),
                callbacks.onAdContentEvent
            )
            is ContentType.AdMob -> AdMobMpu(
                contentModifier = Modifier.fillMaxSize(),
                sdkAdContentItem = item.get(),
                usPrivacyString = usPrivacyString,
                onAdContentEvent = callbacks.onAdContentEvent,
                backgroundColor = getShimmerBackgroundColor(),
                layoutVariantModel = layoutVariant
            )
            is ContentType.ValuationEngineMarkUpAd -> ValuationEngineMpu(
                bannerModifier = Modifier.fillMaxSize(),
                markupAdContentItem = item.get(),
                onAdContentEvent = callbacks.onAdContentEvent,
                background = getShimmerBackgroundColor(),
                layoutVariantModel = layoutVariant,
            )
            is ContentType.ValuationEngineNativeAd -> CarouselNativeAdView(
                itemModel = item.get(),
                onAdContentEvent = callbacks.onAdContentEvent,
                onTortaLioLogoClick = callbacks.onTortaLioLogoClick,
                layoutVariant = layoutVariant,
                screenInteractionStore = screenInteractionStore
            )
            is ContentType.GoogleNative -> CarouselGoogleNativeMpu(
                sdkAdContentItem = item.get(),
                modifier = Modifier.fillMaxSize(),
                layoutVariantModel = layoutVariant,
            )
            else -> if (isGroup) { CarouselItemShimmer(layoutVariant) }
        }
    }
}

/**
 * Placeholder for a slot: an outer Box and a shimmer background that both use the slot size for
 * the variant. The corner radius follows the variant, for example DOUBLE_CARD_BOTTOM gets
 * doubleCardSpacing, and any variant other than the two bottom ones gets defaultSpacing.
 */
@Composable
internal fun CarouselItemShimmer(layoutVariant: LayoutVariantModel) {
    Box(
        modifier = Modifier.carouselItemModifier(layoutVariant)
    ) {
        CarouselShimmerBackground(
            layoutVariant = layoutVariant,
            modifier = Modifier.carouselItemModifier(layoutVariant),
            cornerRadius = when (layoutVariant) {
                LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> customBannerSpacing
                LayoutVariantModel.DOUBLE_CARD_BOTTOM -> doubleCardSpacing
                else -> defaultSpacing
            },
        )
    }
}

/**
 * Because it extends Modifier.Companion, it is called as Modifier.carouselItemModifier(...) and
 * always starts a new chain rather than adding to an existing modifier. CUSTOM_BANNER_BOTTOM and
 * DOUBLE_CARD_BOTTOM get their own dimensions, and every other variant falls back to the MPU
 * height and width.
 */
internal fun Modifier.Companion.carouselItemModifier(layoutVariant: LayoutVariantModel) : Modifier{
    when (layoutVariant) {
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> {
            return height(CustomBannerHeight)
                .width(CustomBannerWidth)
        }
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
            return height(DoubleCardItemHeight)
                .width(DoubleCardItemWidth)
        }
        else -> {
            return height(MpuHeight)
                .width(MpuWidth)
        }
    }
}
