/*
 * Builds the layout for a medium-rectangle native ad card and returns it as a composable lambda,
 * so the caller decides when and where to compose it. The card has a fixed MpuBaseWidth by
 * MpuBaseHeight, with its children placed by constraints rather than by order. An image block sits
 * at the top, with the title under it, the subtitle under the title, and an optional
 * call-to-action button at the bottom. Only one user action is sent upward: a CTA click goes to
 * onAdContentEvent. Clicks on the badge logo go to onTortaLioLogoClick.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdBadges
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdLogo
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdSubtitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseWidth
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/** Medium Rectangular Creative (MPU) Format */
@Suppress("FunctionName")
internal fun NativeAdViewMpuContent(
    maxTitleLines: Int,
    dimensions: Dimensions,
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
): @Composable () -> Unit = {
    ConstraintLayout(
        modifier = Modifier
            .width(MpuBaseWidth)
            .height(MpuBaseHeight),
    ) {
        // All four references are created even though the CTA may never be composed, because the
        // subtitle's constraint refers to adCtaButton either way.
        val (adBox, adTitle, adDescription, adCtaButton) = createRefs()
        // All content below comes from this one ad object, so every text and URL shown belongs to
        // the same creative.
        val ad = nativeAdContentItem.ad
        Box(
            modifier = Modifier
                .constrainAs(adBox) {
                    // Linking both start and end to the parent centres the image block
                    // horizontally, while the top is offset by one spacing unit.
                    top.linkTo(parent.top, margin = dimensions.spaceX1)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(
                    start = AppTheme.dimens.spaceX1,
                    end = AppTheme.dimens.spaceX1,
                    bottom = AppTheme.dimens.spaceX1,
                )
                .width(mpuImageWidth)
                .height(mpuImageHeight)
                .clip(RoundedCornerShape(contentImageRadius)),
            content = {
                nativeAdImageWithBlur(
                    imageUrl = ad.imageUrl,
                )
                AdBadges(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    tortaLioConfig = ad.tortaLioConfig,
                    onTortaLioLogoClick = onTortaLioLogoClick,
                )
                if (ad.logoUrl.isNotEmpty()) {
                    // The logo is drawn only when a logo URL exists, inset half a spacing unit
                    // from the image's bottom-start corner so it stays inside the clipped rounded
                    // area.
                    nativeAdLogo(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(
                                start = AppTheme.dimens.spaceHalf,
                                bottom = AppTheme.dimens.spaceHalf,
                            ),
                        logoUrl = ad.logoUrl,
                    )
                }
            },
        )

        // Padding comes before width and height in the chain, so it is added outside the sized
        // image rather than shrinking it. The clip comes after them, so the rounded corners apply
        // to the image itself and not to the padded margin.
        val title = ad.title
        nativeAdTitle(
            modifier = Modifier.constrainAs(adTitle) {
                top.linkTo(adBox.bottom)
                // The title is limited to the image block's width, minus one spacing unit on each
                // side, so long titles wrap instead of running past the image edges.
                start.linkTo(adBox.start, margin = dimensions.spaceX1)
                end.linkTo(adBox.end, margin = dimensions.spaceX1)
            },
            maxLines = maxTitleLines,
            title = title,
        )
        // The subtitle's line limit is fixed at 2, while the title's limit comes from the caller
        // through maxTitleLines.
        nativeAdSubtitle(
            modifier = Modifier.constrainAs(adDescription) {
                top.linkTo(adTitle.bottom)
                bottom.linkTo(adCtaButton.top)
                start.linkTo(adTitle.start)
            },
            subtitle = ad.subtitle,
            maxLines = 2,
        )

        val ctaText = ad.ctaText
        val ctaUrl = ad.ctaUrl
        // Both values must be non-empty for the button to appear. For example, ctaText "Install"
        // with an empty ctaUrl shows no button.
        if (ctaText.isNotEmpty() && ctaUrl.isNotEmpty()) {
            // The click passes the whole content item, not just the URL, so the event handler
            // works out what to open.
            nativeAdCtaButton(
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxWidth()
                    .constrainAs(adCtaButton) {
                        // Linking top to the description and bottom to the parent places the
                        // button in the space between them, at the bottom of the card.
                        top.linkTo(adDescription.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(
                        start = AppTheme.dimens.spaceX1,
                        end = AppTheme.dimens.spaceX1,
                    ),
                text = ctaText,
                onClick = {
                    onAdContentEvent(AdContentEvent.OnCtaClick(nativeAdContentItem))
                },
            )
        }
    }
}
