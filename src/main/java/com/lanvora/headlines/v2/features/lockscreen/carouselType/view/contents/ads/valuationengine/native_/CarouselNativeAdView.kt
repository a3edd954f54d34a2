/*
 * Picks the composable for a valuation-engine native ad in the carousel by layout variant, and
 * passes the same item, callbacks and interaction store to either one.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/** The valuation-engine native ad of a carousel slot: the double-card view in that variant, else the MPU one. */
@Composable
fun CarouselNativeAdView(
    itemModel: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
) {
    // Only DOUBLE_CARD_BOTTOM selects the double card; every other variant falls to the MPU view.
    if (layoutVariant == LayoutVariantModel.DOUBLE_CARD_BOTTOM) {
        // The double card gets the same four inputs, passed by name.
        DoubleCardNativeAdView(
            nativeAdContentItem = itemModel,
            onAdContentEvent = onAdContentEvent,
            onTortaLioLogoClick = onTortaLioLogoClick,
            screenInteractionStore = screenInteractionStore,
        )
    } else {
        // Positional arguments in this order: item, event callback, logo callback, interaction
        // store.
        MpuBottomNativeAdView(itemModel, onAdContentEvent, onTortaLioLogoClick, screenInteractionStore)
    }
}
