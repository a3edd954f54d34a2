/*
 * Draws one fixed-size native ad card for the lockscreen carousel, with an image carrying badges
 * and an optional logo, then a title, the body text and an optional call-to-action button anchored
 * at the bottom. ConstraintLayout stacks these parts vertically inside a Box that handles the card
 * background, clicks and impressions. A tap on the card and a tap on the button both report the
 * same Regular click event for the item. Impressions go through onImpression with the shared
 * ScreenInteractionStore, keyed by the ad model id. The number of title lines depends on which of
 * the body and call-to-action texts are empty.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.ui.utils.modifiers.onImpression
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.cardBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.cardCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.ctaButtonColor
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdBadges
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdLogo
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdSubtitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuAdvertHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuAdvertWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

@Composable
fun MpuBottomNativeAdView(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Every read below goes through this alias, so the composable only ever uses the item passed
    // in this composition.
    val item: NativeAdContentItemModel = nativeAdContentItem

    // The title gets more lines when the body and/or the call to action are missing
    val maxLines = remember(item) {
        // The local called headline holds the body text, which is the same text the subtitle shows
        // further down.
        val headline = item.nativeAd.body
        val cta = item.nativeAd.callToAction
        // Cases, checked in order: body "" and CTA "" gives 3; body "" and CTA "Install" gives 2;
        // body "Fast" and CTA "" gives 3; both set gives 1. remember(item) recomputes this only
        // when a non-equal item arrives.
        when {
            headline.isEmpty() && cta.isEmpty() -> 3
            headline.isEmpty() -> 2
            cta.isEmpty() -> 3
            else -> 1
        }
    }

    // The outer Box fixes the card to the MPU width and height and paints the rounded background;
    // the click and impression modifiers apply to this whole area.
    Box(
        modifier = Modifier
            .width(MpuAdvertWidth)
            .height(MpuAdvertHeight)
            .background(
                color = cardBackground,
                shape = RoundedCornerShape(cardCornerRadius)
            )
            .clickable {
                // A tap anywhere on the card sends the whole item as a Regular click, the same
                // event the CTA button sends.
                onAdContentEvent(AdContentEvent.OnAdClicked.Regular(item))
            }
            .onImpression(
                screenInteractionStore,
                ScreenInteractionStore.InteractionInfo(
                    item.adModel.id,
                    ScreenInteractionStore.InteractionType.IMPRESSION
                )
            ) {
                // The store and an InteractionInfo built from item.adModel.id with type IMPRESSION
                // go to onImpression, which decides when this lambda runs and the impression event
                // is sent.
                onAdContentEvent(AdContentEvent.OnAdImpression(item))
            }
    ) {
        // The layout matches the card size, and its bottom padding keeps the bottom-anchored
        // button off the card's lower edge.
        ConstraintLayout(
            modifier = Modifier
                .width(MpuAdvertWidth)
                .height(MpuAdvertHeight)
                .padding(bottom = AppTheme.dimens.spacing)
        ) {

            // The subtitle links its bottom to button.top even when the button branch below is
            // skipped and button is never constrained.
            val (image, title, subtitle, button) = createRefs()

            //Image
            Box(
                modifier = Modifier
                    .constrainAs(image) {
                        // The image is pinned to the top and centred horizontally by linking both
                        // start and end to the parent.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(AppTheme.dimens.paddingSmall)
                    .width(MpuImageWidth)
                    .height(MpuImageHeight)
                    .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            ) {
                // The image gets the same size as its container, which is clipped to rounded
                // corners by the modifier chain above.
                NativeAdImageWithBlur(
                    modifier = Modifier
                        .width(MpuImageWidth)
                        .height(MpuImageHeight),
                    imageUrl = item.nativeAd.imageUrl
                )

                // The badges sit over the image's top-end corner, and a badge click is passed
                // unchanged to onTortaLioLogoClick.
                AdBadges(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    config = item.nativeAd.adChoices,
                    onTortaLioLogoClick = onTortaLioLogoClick
                )

                // The logo overlay is composed only when a logo URL is present; an empty string
                // leaves the image bare.
                if (item.nativeAd.logoUrl.isNotEmpty()) {
                    NativeAdLogo(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(
                                start = AppTheme.dimens.paddingSmall,
                                bottom = AppTheme.dimens.paddingSmall
                            ),
                        imageUrl = item.nativeAd.logoUrl
                    )
                }
            }

            val titleText = item.nativeAd.title
            NativeAdTitle(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.paddingMedium,
                        end = AppTheme.dimens.paddingMedium
                    )
                    .constrainAs(title) {
                        // The title has only a vertical link, directly below the image, and uses
                        // the line count computed earlier.
                        top.linkTo(image.bottom)
                    },
                text = titleText,
                lines = maxLines
            )

            val subtitleText = item.nativeAd.body
            NativeAdSubtitle(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.paddingMedium,
                        end = AppTheme.dimens.paddingMedium
                    )
                    .constrainAs(subtitle) {
                        // Linking both top and bottom places the subtitle between the title and
                        // the button, with at most 2 lines of body text.
                        top.linkTo(title.bottom)
                        bottom.linkTo(button.top)
                        width = Dimension.fillToConstraints
                    },
                text = subtitleText,
                maxLines = 2
            )

            // The button needs both a call-to-action label and a click URL, so an ad with a label
            // but no URL shows no button.
            if (item.nativeAd.callToAction
                    .isNotEmpty() && item.nativeAd.clickUrl.isNotEmpty()
            ) {
                val callToAction = item.nativeAd.callToAction
                // The button's onClick sends the same Regular click as the card, and
                // Color.Unspecified leaves the choice of text colour to NativeAdCtaButton.
                NativeAdCtaButton(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(1f)
                        .constrainAs(button) {
                            // Bottom, start and end links with fillToConstraints make the button
                            // span the card width along the padded bottom edge.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .padding(
                            start = AppTheme.dimens.paddingMedium,
                            end = AppTheme.dimens.paddingMedium
                        ),
                    ctaTitle = callToAction,
                    buttonColor = ctaButtonColor,
                    textColor = Color.Unspecified,
                    onClick = { onAdContentEvent(AdContentEvent.OnAdClicked.Regular(item)) }
                )
            }
        }
    }
}
