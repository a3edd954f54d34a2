/*
 * Renders a sponsored content item as a rounded banner, with an image at the start edge, a bold
 * title and a one-line sponsored/publisher caption beside it, and a logo in the top-end corner. A
 * ConstraintLayout inside a clipped, tinted Box places the four children relative to each other.
 * Layout coordinates are recorded on every placement, and a tap anywhere in the layout passes the
 * item and those coordinates to onBannerSponsoredClick. The logo gets the item's tortaLioConfig
 * and the onTortaLioLogoClick callback directly.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.contentItem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.BannerImage
import com.lanvora.headlines.v2.features.lockscreen.view.BannerTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerBackground
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.publisherTextColor

@Composable
fun AdaptiveBannerSponsoredLayout(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (ContentItemModel, LayoutCoordinates?) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit
) {
    // Last known layout coordinates of the banner, handed over together with clicks
    var bannerCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Spacing values are captured as locals so the constrainAs lambdas below can use them as
    // margins.
    val spaceX1 = AppTheme.spacing.x1
    val spaceQuarter = AppTheme.spacing.quarter

    // Clip comes before background, so the background and every child are drawn inside the rounded
    // corners.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .apply { requireTag("BannerTestTag") }
            .clip(RoundedCornerShape(adaptiveBannerRadius))
            .background(adaptiveBannerBackground)
    ) {
        // onGloballyPositioned runs before clickable in the chain, so the stored coordinates are
        // those of this ConstraintLayout. A click passes null only if no placement has stored
        // coordinates yet.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { bannerCoordinates = it }
                .clickable { onBannerSponsoredClick(bannerModel, bannerCoordinates) }
        ) {
            // All refs are created up front, which lets the title link to the logo's start before
            // the logo itself is declared.
            val (image, title, publisher, tortaLioLogo) = createRefs()

            // Linking both top and bottom to the parent with no margin centers the image
            // vertically at the start edge. The title and caption start from its end.
            BannerImage(
                bannerModel.imageUrl,
                Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                "Sponsored ad",
                adaptiveBannerRadius,
                AppTheme.spacing.quarter,
                ContentScale.Crop
            )

            // Width fillToConstraints makes the title take exactly the gap between the image end
            // and the logo start, minus x1 on each side.
            BannerTitle(
                title = bannerModel.title,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, margin = spaceQuarter)
                    start.linkTo(image.end, margin = spaceX1)
                    end.linkTo(tortaLioLogo.start, margin = spaceX1)
                    // Title bottom and caption top link to each other, so the pair sits as one
                    // block between the parent's top and bottom quarter margins.
                    bottom.linkTo(publisher.top)
                    width = Dimension.fillToConstraints
                },
                style = AppTheme.typography.body.copy(
                    fontSize = FontSize.body,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.12.sp,
                    lineHeight = 16.sp
                )
            )

            // Joins the localized label and publisher name with " - ". For example, a label of
            // "Sponsored" and a publisher of "Daily" give "Sponsored - Daily".
            Text(
                text = "${stringResource(R.string.sponsored_label)} - ${bannerModel.publisherName}",
                modifier = Modifier
                    .constrainAs(publisher) {
                        start.linkTo(image.end, margin = spaceX1)
                        // Unlike the title, the caption ends at the parent's end rather than the
                        // logo's start. It can therefore run beneath the logo column before it is
                        // ellipsized to one line.
                        end.linkTo(parent.end, margin = spaceX1)
                        top.linkTo(title.bottom)
                        bottom.linkTo(parent.bottom, margin = spaceQuarter)
                        width = Dimension.fillToConstraints
                    }
                    .apply { requireTag("BannerPublisherTestTag") },
                color = publisherTextColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body.copy(
                    fontSize = FontSize.caption,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.1.sp,
                    lineHeight = 16.sp
                )
            )

            // The logo is pinned to the top-end corner with no margin. Clipping its top-end corner
            // with the banner's radius makes it follow the banner's rounded outline.
            TortaLioLogo(
                modifier = Modifier.constrainAs(tortaLioLogo) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.clip(RoundedCornerShape(topEnd = adaptiveBannerRadius)),
                config = bannerModel.tortaLioConfig,
                color = Color.White,
                size = AppTheme.spacing.iconSize,
                onTortaLioLogoClick = onTortaLioLogoClick,
            )
        }
    }
}
