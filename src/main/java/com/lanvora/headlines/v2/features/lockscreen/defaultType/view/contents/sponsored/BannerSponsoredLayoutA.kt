/*
 * Draws a sponsored banner card for the lock screen, with an image at the start, a title and a
 * "sponsored - publisher" line beside it, and a logo in the top-end corner. An outer Box clips and
 * colors the card, and an inner ConstraintLayout places the four children through shared
 * references. The layout stores its coordinates whenever it is positioned and passes the latest
 * value, with the model, to the banner click callback. The logo forwards its own clicks through a
 * separate callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.BannerImage
import com.lanvora.headlines.v2.features.lockscreen.view.BannerTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerBannerTortaLioLogoRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentSecondaryTextColor

/**
 * Renders one banner from bannerModel and handles no clicks itself: both callbacks are supplied by
 * the caller.
 */
@Composable
internal fun BannerSponsoredLayoutA(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (ContentItemModel, LayoutCoordinates?) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
) {
    // Read once here so the constraint lambdas below can use plain values for their margins.
    val spaceX1 = AppTheme.dimens.spaceX1
    val spaceX15 = AppTheme.dimens.spaceX1_5
    // Last known position of the banner, handed over with the click
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Clip comes before background, so the background color is drawn only inside the rounded
    // shape.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .requireTag("BannerTestTag")
            .clip(shape = RoundedCornerShape(contentContainerRadius))
            .background(contentContainerBackgroundColor)
    ) {
        // The whole layout area is clickable, so a tap on the image, title or publisher text all
        // reach the same banner callback.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { layoutCoordinates = it }
                .clickable {
                    // The state is read when the tap happens, so the callback receives the most
                    // recent coordinates, or null if no positioning pass has run yet.
                    onBannerSponsoredClick(bannerModel, layoutCoordinates)
                }
        ) {
            // All four references are created first, which lets the title link to the logo before
            // the logo's own constraints are declared.
            val (image, title, publisher, tortaLioLogo) = createRefs()

            BannerImage(
                imageUrl = bannerModel.imageUrl,
                modifier = Modifier.constrainAs(image) {
                    // Only the start edge is set horizontally, and linking both top and bottom
                    // centers the image vertically.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentDescription = "Sponsored ad",
            )
            BannerTitle(
                title = bannerModel.title,
                modifier = Modifier.constrainAs(title) {
                    // The title sits spaceX1_5 below the top and stretches from the image's end to
                    // spaceX1 before the logo's start, so a wider logo leaves less room for the
                    // title.
                    top.linkTo(parent.top, margin = spaceX15)
                    start.linkTo(image.end)
                    end.linkTo(tortaLioLogo.start, margin = spaceX1)
                    width = Dimension.fillToConstraints
                }
            )
            Text(
                modifier = Modifier
                    .constrainAs(publisher) {
                        // Pinned spaceX1 from the bottom and from the end, and it stretches from
                        // the image's end; on one line, a long publisher name is cut off with an
                        // ellipsis.
                        start.linkTo(image.end)
                        end.linkTo(parent.end, margin = spaceX1)
                        bottom.linkTo(parent.bottom, margin = spaceX1)
                        width = Dimension.fillToConstraints
                    }
                    .requireTag("BannerPublisherTestTag"),
                text = "${stringResource(R.string.sponsored_label)} - ${bannerModel.publisherName}",
                color = contentSecondaryTextColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body,
            )
            // Placed in the top-end corner. The padding after constrainAs insets it by extraSmall,
            // and the clip rounds only its top-end corner.
            TortaLioLogo(
                modifier = Modifier
                    .constrainAs(tortaLioLogo) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(
                        end = AppTheme.dimens.extraSmall,
                        top = AppTheme.dimens.extraSmall,
                    )
                    .clip(shape = RoundedCornerShape(
                        topEnd = contentContainerBannerTortaLioLogoRadius,
                    )),
                config = bannerModel.tortaLioConfig,
                color = Color.Unspecified,
                onTortaLioLogoClick = onTortaLioLogoClick,
            )
        }
    }
}
