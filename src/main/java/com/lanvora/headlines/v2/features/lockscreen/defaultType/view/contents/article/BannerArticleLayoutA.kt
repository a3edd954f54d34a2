/*
 * Draws one lock-screen banner card for a content item: an image on the left, a title and a
 * one-line publisher caption to its right, and a play icon over the image when the item is a
 * video. The outer Box clips the card to rounded corners and paints its background. The inner
 * ConstraintLayout positions the children and handles taps. Each time the layout is placed, its
 * coordinates are saved in remembered state, and a tap passes the item plus the latest saved
 * coordinates to the caller, which are null until the first placement is reported.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.lanvora.headlines.v2.core.ui.composables.PlayIcon
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.BannerImage
import com.lanvora.headlines.v2.features.lockscreen.view.BannerTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.publisherTextColor

@Suppress("LongMethod")
@Composable
internal fun BannerArticleLayoutA(
    bannerModel: ContentItemModel,
    onBannerArticleClick: (ContentItemModel, LayoutCoordinates?) -> Unit
) {
    // spacingStart serves as the end margin of the title and the publisher and as the publisher's
    // bottom margin, while spacing is only the title's top margin.
    val spacingStart = AppTheme.dimens.spaceX1
    val spacing = AppTheme.dimens.spaceX1_5
    // Last known placement of the banner, handed to the click callback
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Clipping comes before the background, so the background colour is painted only inside the
    // rounded shape and the corners stay transparent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .requireTag("BannerTestTag")
            .clip(
                RoundedCornerShape(
                    contentContainerRadius
                )
            )
            .background(contentBackgroundColor)
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { layoutCoordinates = it }
                .clickable {
                    onBannerArticleClick(
                        bannerModel,
                        layoutCoordinates
                    )
                }
        ) {
            // The playIcon reference is created on every pass but is only constrained when the
            // item is a video.
            val (image, title, publisher, playIcon) = createRefs()

            BannerImage(
                imageUrl = bannerModel.imageUrl,
                modifier = Modifier.constrainAs(image) {
                    // Linking both top and bottom to the parent centres the image vertically and
                    // stretches its constraints over the card's full height.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentDescription = "Article"
            )

            val titleModifier =
                Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top, margin = spacing)
                        start.linkTo(image.end)
                        end.linkTo(
                            parent.end,
                            margin = spacingStart
                        )

                        // With fillToConstraints the title's width is the space between the
                        // image's end and the parent's end minus spacingStart, so long titles wrap
                        // inside that span.
                        width = Dimension.fillToConstraints
                    }
                    .requireTag("BannerTitleTestTag")
            BannerTitle(
                title = bannerModel.title,
                modifier = titleModifier
            )
            val publisherModifier =
                Modifier
                    .constrainAs(publisher) {
                        start.linkTo(image.end)
                        end.linkTo(
                            parent.end,
                            margin = spacingStart
                        )
                        // The publisher is anchored to the bottom while the title is anchored to
                        // the top, so the two sit at opposite edges of the text column.
                        bottom.linkTo(
                            parent.bottom,
                            margin = spacingStart
                        )

                        width = Dimension.fillToConstraints
                    }
                    .requireTag("BannerPublisherTestTag")
            // maxLines of 1 with an ellipsis keeps a long publisher name to a single truncated
            // line.
            Text(
                text = bannerModel.publisherName,
                modifier = publisherModifier,
                color = publisherTextColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption
            )
            // The icon is linked to all four edges of the image, so it is centred over it, and
            // because it is emitted after the image it draws on top.
            if (bannerModel.isVideo) {
                PlayIcon(
                    modifier = Modifier
                        .constrainAs(playIcon) {
                            start.linkTo(image.start)
                            end.linkTo(image.end)
                            top.linkTo(image.top)
                            bottom.linkTo(image.bottom)
                        }
                )
            }
        }

    }
}
