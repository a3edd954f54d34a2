/*
 * Draws a native ad banner in one ConstraintLayout: an image, a title, a description, an optional
 * call-to-action button, an "Ad" badge and a TortaLio logo. Each child is placed by a constraint
 * builder given the references it links to, so position comes from links between siblings rather
 * than nesting. The title length and CTA text choose the description's size and line limit. Logo
 * taps hand the ad's TortaLio config back to the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.Dimensions
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.adBadge
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdSubtitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.nativeAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adLabelColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentImageRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * maxTitleLines caps the title. CTA events go through onAdContentEvent and logo taps through
 * onTortaLioLogoClick. Spacing mixes the passed dimens with AppTheme.dimensions.
 */
@Composable
fun NativeAdViewBannerContent(
    adContent: NativeAdContentItemModel,
    dimens: Dimensions,
    maxTitleLines: Int,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit
) {
    ConstraintLayout {
        // All six references are created up front because some children link to references used
        // further down. For example, the image links to button and the badge links to lytTortaLio.
        val (
            image,
            title,
            description,
            button,
            adText,
            lytTortaLio
        ) = createRefs()

        // The image keeps a 1.07 width-to-height ratio, so 107 dp wide gives 100 dp tall. Padding
        // comes before clip, so the rounded corners are cut inside the padded area.
        nativeAdImageWithBlur(
            modifier = Modifier
                .padding(AppTheme.dimensions.spaceX1)
                .aspectRatio(1.07f)
                .clip(RoundedCornerShape(contentImageRadius))
                .constrainAs(image, bannerImageConstraints(button)),
            url = adContent.content.imageUrl
        )

        // The title's constraints take adText, so moving the badge can shift the title.
        nativeAdTitle(
            modifier = Modifier.constrainAs(title, bannerTitleConstraints(image, dimens, adText)),
            text = adContent.content.title,
            maxLine = maxTitleLines
        )

        // Long titles with a CTA text get a smaller two-line subtitle
        if (adContent.content.title.length > 14 && adContent.content.ctaText.isNotEmpty()) {
            // A 20-character title with CTA text takes this branch. A 14-character title, or any
            // title with empty CTA text, gets the three-line version. Both branches use the
            // description reference, so only one subtitle is composed.
            nativeAdSubtitle(
                modifier = Modifier.constrainAs(
                    description,
                    bannerSubtitleConstraints(title, dimens, image)
                ),
                text = adContent.content.description,
                maxLine = 2,
                fontSize = 10.sp,
                lineHeight = 12.sp,
            )
        } else {
            // Otherwise the subtitle may take three lines
            nativeAdSubtitle(
                modifier = Modifier.constrainAs(
                    description,
                    bannerShortSubtitleConstraints(title, dimens, image)
                ),
                text = adContent.content.description,
                maxLine = 3,
                fontSize = 12.sp,
                lineHeight = 14.sp,
            )
        }

        // The button is composed only when both the CTA text and the URL are non-empty. Otherwise
        // no CTA event can be sent from this banner.
        if (adContent.content.ctaText.isNotEmpty() && adContent.content.ctaUrl.isNotEmpty()) {
            // The button runs whatever bannerCtaClick builds from the caller's callback and this
            // ad.
            nativeAdCtaButton(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(AppTheme.dimensions.spaceX1)
                    .constrainAs(button, bannerCtaButtonConstraints()),
                text = adContent.content.ctaText,
                onAdContentEvent = bannerCtaClick(
                    onAdContentEvent,
                    adContent
                )
            )
        }

        // The Ad badge is positioned from lytTortaLio, so moving the TortaLio logo also moves this
        // label.
        adBadge(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.spaceQuarter, end = AppTheme.dimensions.spaceHalf)
                .constrainAs(adText, bannerAdLabelConstraints(lytTortaLio)),
            text = "Ad",
            adLabelColor()
        )

        // The logo uses the ad's tortaLioConfig with a white tint. Only its top-end corner is
        // rounded, by contentImageRadius, and clicks go straight to onTortaLioLogoClick.
        TortaLioLogo(
            modifier = Modifier
                .constrainAs(lytTortaLio, bannerTortaLioConstraints(dimens))
                .clip(
                    shape = RoundedCornerShape(
                        topEnd = contentImageRadius
                    )
                ),
            adContent.content.tortaLioConfig,
            tortaLioLogoColor = Color.White,
            onClick = onTortaLioLogoClick
        )
    }
}
