/*
 * Draws the editorial cards of the lock-screen carousel: a fixed-size MPU card with an image, a
 * play icon for video, a title and the publisher name, and a custom banner card that hands its
 * content to EditorialCustomBannerCarouselContent. Both cards remember the layout coordinates of
 * their clickable area, updating them on each global positioning pass. On a tap they pass the
 * content model and the latest coordinates to the caller's callback. The coordinates stay null
 * until the first positioning pass.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.core.ui.composables.PlayIcon
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.cardBackground
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.ImageComponentWithLoadState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuWidth

@Composable
fun EditorialMpuCarouselLayout(
    mpuModel: ContentItemModel,
    imageSize: Size?,
    onMpuEditorialClick: (ContentItemModel, LayoutCoordinates?) -> Unit,
    onMpuImageLoadEvent: (Any) -> Unit
) {
    // Written only by onGloballyPositioned below and read only in the click handler. remember
    // keeps the last coordinates across recompositions of this card.
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // The clip comes before the background, so the background colour is drawn with the rounded
    // corners instead of as a square.
    Box(
        modifier = Modifier
            .height(MpuHeight)
            .width(MpuWidth)
            .requireTag("MPUTestTag")
            .clip(RoundedCornerShape(mpuCornerRadius))
            .background(mpuBackgroundColor)
    ) {
        // The coordinates and the click belong to this layout, which matches the outer box's size,
        // so they cover the whole card.
        ConstraintLayout(
            modifier = Modifier
                .matchParentSize()
                .onGloballyPositioned { layoutCoordinates = it }
                .clickable {
                    // Passes whatever coordinates were last recorded, which is null if no
                    // positioning pass has run yet.
                    onMpuEditorialClick(mpuModel, layoutCoordinates)
                }
        ) {
            // playIcon is only constrained and drawn when the content is a video; the other three
            // references are always used.
            val (playIcon, image, mpuTitle, mpuSubtitle) = createRefs()

            // Padding comes before height and width, so it adds a margin around the fixed-size
            // image. Linking both start and end to the parent centres the image horizontally.
            Box(
                modifier = Modifier
                    .padding(AppTheme.dimens.paddingSmall)
                    .height(mpuImageHeight)
                    .width(mpuImageWidth)
                    .clip(RoundedCornerShape(mpuImageCornerRadius))
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .requireTag("MPUImageTestTag")
            ) {
                // Image load events go straight to onMpuImageLoadEvent; the string is passed as
                // the image's description.
                ImageComponentWithLoadState(
                    mpuModel,
                    imageSize,
                    onMpuImageLoadEvent,
                    "Editorial Carousel MPU Card Image",
                    Modifier.fillMaxSize()
                )
            }
            // The play icon is centred over the image for video content
            if (mpuModel.isVideo) {
                // Linking all four edges to the image's edges centres the icon on the image.
                PlayIcon(
                    Modifier.constrainAs(playIcon) {
                        top.linkTo(image.top)
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                        bottom.linkTo(image.bottom)
                    }
                )
            }
            // The title's top follows the image's bottom and its bottom meets the subtitle's top.
            // With fillToConstraints for height, the title takes only the space left between them,
            // showing at most three lines.
            MpuTitle(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.paddingSmall)
                    .constrainAs(mpuTitle) {
                        top.linkTo(image.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(mpuSubtitle.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                text = mpuModel.title,
                maxLines = 3
            )
            // Only the width fills the constraints, so the subtitle keeps its own height. Its
            // bottom padding keeps the publisher name off the card's lower edge.
            MpuSubtitle(
                Modifier
                    .padding(bottom = AppTheme.dimens.paddingLarge)
                    .constrainAs(mpuSubtitle) {
                        top.linkTo(mpuTitle.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                mpuModel.publisherName,
                null
            )
        }
    }
}

@Composable
fun EditorialCustomBannerCarouselLayout(
    mpuModel: ContentItemModel,
    onMpuEditorialClick: (ContentItemModel, LayoutCoordinates?) -> Unit
) {
    // Same remembered coordinates as in the MPU card, updated by the modifier chain below.
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Positioning and click are on this outer box, after clip and background, so the recorded
    // coordinates are those of the whole banner.
    Box(
        modifier = Modifier
            .requireTag("CustomBannerTestTag")
            .height(CustomBannerHeight)
            .width(CustomBannerWidth)
            .clip(RoundedCornerShape(customBannerCornerRadius))
            .background(cardBackground)
            .onGloballyPositioned { layoutCoordinates = it }
            .clickable {
                onMpuEditorialClick(mpuModel, layoutCoordinates)
            }
    ) {
        // The banner's content is drawn by EditorialCustomBannerCarouselContent, which is given
        // only the model.
        EditorialCustomBannerCarouselContent(mpuModel)
    }
}
