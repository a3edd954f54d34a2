/*
 * Renders one native ad as a fixed-size card for the lockscreen double-card carousel.
 * DoubleCardNativeAdView builds the card frame, which reports taps and impressions through
 * onAdContentEvent, then stacks three helpers on top of each other: an image area with overlays, a
 * weighted text block and an optional CTA button. Every piece reads the same
 * NativeAdContentItemModel, and events leave the view only through the two callbacks.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.ui.utils.modifiers.onImpression
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentDescription
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.cardBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.carouselImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.ctaButtonColor
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AdBadge
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdLogo
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adBadgeColor
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth

/**
 * Modifier order matters: the size is fixed first, and clip comes before background so the fill
 * takes the rounded shape. Clickable follows clip, so its press feedback stays inside the corners.
 * The click and visibility lambdas are remembered on the callback and the item, so they are
 * rebuilt only when either changes. The impression entry is keyed by adModel.id with type
 * IMPRESSION, and onVisible emits OnAdImpression for this item.
 */
@Composable
internal fun DoubleCardNativeAdView(
    modifier: Modifier = Modifier,
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) = Box(
    modifier = modifier
        .width(DoubleCardItemWidth)
        .height(DoubleCardItemHeight)
        .requireTag("DoubleCardTestTag")
        .clip(RoundedCornerShape(DoubleCardContentRadius))
        .background(cardBackground)
        .clickable(
            onClick = remember(onAdContentEvent, nativeAdContentItem) {
                { onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem)) }
            },
        )
        .onImpression(
            screenInteractionStore = screenInteractionStore,
            interactionInfo = ScreenInteractionStore.InteractionInfo(
                itemId = nativeAdContentItem.adModel.id,
                interactionType = ScreenInteractionStore.InteractionType.IMPRESSION,
            ),
            onVisible = remember(onAdContentEvent, nativeAdContentItem) {
                { onAdContentEvent(AdContentEvent.OnAdImpression(nativeAdContentItem)) }
            },
        ),
) {
    // The text block's weight makes it take whatever height the fixed-height image and the button
    // leave.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NativeAdViewDoubleCardMpuImage(
            nativeAd = nativeAdContentItem,
            onTortaLioLogoClick = onTortaLioLogoClick,
        )
        NativeAdViewDoubleCardMpuTextContent(nativeAd = nativeAdContentItem)
        NativeAdViewDoubleCardMpuButtonRow(
            nativeAd = nativeAdContentItem,
            onAdContentEvent = onAdContentEvent,
        )
    }
}

/**
 * Draws the CTA only when both clickUrl and callToAction are non-empty. If either is empty,
 * nothing is emitted and the weighted text block above grows into the freed space. Its click sends
 * the same OnAdClicked.Regular event as a tap anywhere on the card. It is internal, unlike the
 * other two helpers.
 */
@Composable
internal fun NativeAdViewDoubleCardMpuButtonRow(
    nativeAd: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    if (nativeAd.nativeAd.clickUrl.isNotEmpty() && nativeAd.nativeAd.callToAction.isNotEmpty()) {
        NativeAdCtaButton(
            modifier = Modifier.padding(
                start = AppTheme.dimens.large,
                top = AppTheme.dimens.medium,
                end = AppTheme.dimens.large,
                bottom = AppTheme.dimens.large,
            ),
            buttonColor = ctaButtonColor,
            textColor = Color.White,
            ctaTitle = nativeAd.nativeAd.callToAction,
            onClick = remember(onAdContentEvent, nativeAd) {
                { onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAd)) }
            },
        )
    }
}

/**
 * Declared on ColumnScope so it can use align(CenterHorizontally). Padding is applied before
 * fillMaxWidth, so the image is the card width minus medium padding on each side, at the fixed
 * carouselImageHeight. The clip rounds both the image and the overlays drawn on it.
 */
@Composable
private fun ColumnScope.NativeAdViewDoubleCardMpuImage(
    nativeAd: NativeAdContentItemModel,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
) {
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(
                start = AppTheme.dimens.medium,
                top = AppTheme.dimens.medium,
                end = AppTheme.dimens.medium,
            )
            .fillMaxWidth()
            .height(carouselImageHeight)
            .clip(RoundedCornerShape(DoubleCardImageRadius))
    ) {
        NativeAdImageWithBlur(imageUrl = nativeAd.nativeAd.imageUrl)
        // The logo shows only when logoUrl is non-empty.
        nativeAd.nativeAd.logoUrl
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Anchored bottom-start and inset by medium padding from the image edges.
                NativeAdLogo(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = AppTheme.dimens.medium, bottom = AppTheme.dimens.medium),
                    imageUrl = it,
                )
            }
        // The "Ad" badge and TortaLio logo sit in the top-end corner, 5dp apart.
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            AdBadge(
                modifier = Modifier.padding(top = AppTheme.dimens.small),
                text = "Ad",
                color = adBadgeColor,
            )
            Spacer(modifier = Modifier.width(5.dp))

            // The adChoices config and the click callback pass straight through from
            // DoubleCardNativeAdView; the logo tap is not handled in this file.
            TortaLioLogo(
                config = nativeAd.nativeAd.adChoices,
                color = Color.White,
                onTortaLioLogoClick = onTortaLioLogoClick,
            )
        }
    }
}

/**
 * Also a ColumnScope extension, because weight(1f, true) needs a Column parent. With fill set to
 * true the block occupies its full share even when the text is short, which keeps the button row
 * at the card's bottom edge.
 */
@Composable
private fun ColumnScope.NativeAdViewDoubleCardMpuTextContent(
    nativeAd: NativeAdContentItemModel,
) {
    // Title gets more lines the less of the headline and CTA there is to show
    val maxLines = remember(nativeAd.nativeAd.body, nativeAd.nativeAd.callToAction) {
        // In effect, an empty body and an empty CTA give 5 lines, exactly one of them empty gives
        // 3, and both present gives 2. For example, a body of "Save now" with an empty CTA skips
        // this branch, matches the next one and yields 3.
        if (nativeAd.nativeAd.body.isEmpty() && nativeAd.nativeAd.callToAction.isEmpty()) {
            5
        } else if (nativeAd.nativeAd.body.isEmpty() || (nativeAd.nativeAd.body.isNotEmpty() && nativeAd.nativeAd.callToAction.isEmpty())
        ) {
            3
        } else {
            2
        }
    }
    // This size is applied to the description, not the title. It depends on the title's length and
    // on whether a CTA is present: a 20-character title with a non-empty CTA gives titleLarge,
    // while a 14-character title, or any title with an empty CTA, gives titleSmall.
    val fontSize = remember(nativeAd.nativeAd.title, nativeAd.nativeAd.callToAction) {
        if (nativeAd.nativeAd.title.count() > 14 && nativeAd.nativeAd.callToAction.isNotEmpty()) {
            FontSize.titleLarge
        } else {
            FontSize.titleSmall
        }
    }
    Column(
        modifier = Modifier.padding(
            start = AppTheme.dimens.large,
            top = AppTheme.dimens.medium,
            end = AppTheme.dimens.large,
        )
            .weight(1f, true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only maxLines and the description's size are chosen here; all other text settings are
        // left to the shared double-card composables.
        DoubleCardContentTitle(text = nativeAd.nativeAd.title, maxLines = maxLines)
        DoubleCardContentDescription(
            text = nativeAd.nativeAd.body,
            textSize = fontSize,
        )
    }
}
