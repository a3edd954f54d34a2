/*
 * Draws one sponsored content item as a fixed-size rounded card, with an image area on top and a
 * title and publisher block below. A click anywhere on the card sends the item and the gesture
 * details to onSponsoredDoubleCardClick. The logo in the image corner takes its own handler, which
 * receives the item's tortaLioConfig. Image load events go to onLoadStateChange when one is given.
 * SponsoredDoubleCardContent draws the text block and can also be used on its own.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.lanvora.headlines.v2.core.ui.composables.PlayIcon
import com.lanvora.headlines.v2.core.ui.composables.clickableWithGestureInfo
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.ImageComponentWithLoadState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.cardBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardImageWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth

@Composable
fun SponsoredDoubleCardLayout(
    mpuModel: ContentItemModel,
    sizeType: Size?,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
    onSponsoredDoubleCardClick: (ContentItemModel, GestureInfo) -> Unit,
    onLoadStateChange: ((ImageLoadEvent) -> Unit)?,
) {
    // Position of the card, reported together with the click gesture
    var cardCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Height and width set the card's size. Clip comes before background, so the fill follows the
    // rounded corners of DoubleCardContentRadius.
    Box(
        modifier = Modifier
            .height(DoubleCardItemHeight)
            .width(DoubleCardItemWidth)
            .requireTag("DoubleCardTestTag")
            .clip(RoundedCornerShape(DoubleCardContentRadius))
            .background(cardBackground)
            .onGloballyPositioned { cardCoordinates = it }
            .clickableWithGestureInfo { gestureInfo ->
                onSponsoredDoubleCardClick(mpuModel, gestureInfo)
            },
    ) {
        // matchParentSize gives the column exactly the card's size. This bounded height lets the
        // title's weight below take up the space that is left.
        Column(
            modifier = Modifier.matchParentSize(),
        ) {
            // Padding comes before width and height, so the image box keeps its full size inside
            // the padding. There is no bottom padding, so the gap below the image comes from the
            // text block's own padding. Clip is applied last, so the image, play icon and logo are
            // all cut to DoubleCardImageRadius.
            Box(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        top = AppTheme.dimens.horizontalPadding,
                        end = AppTheme.dimens.horizontalPadding,
                    )
                    .align(Alignment.CenterHorizontally)
                    .width(doubleCardImageWidth)
                    .height(doubleCardImageHeight)
                    .clip(RoundedCornerShape(DoubleCardImageRadius)),
            ) {
                // Each load event is cast to ImageLoadEvent and passed on. When onLoadStateChange
                // is null, events are ignored. A null sizeType is passed through unchanged.
                ImageComponentWithLoadState(
                    contentModel = mpuModel,
                    size = sizeType,
                    callback = { onLoadStateChange?.invoke(it as ImageLoadEvent) },
                    contentDescription = "Sponsored Double Card Image",
                    modifier = Modifier.fillMaxSize(),
                )
                // Box draws later children on top, so the play icon covers the image, and only
                // when the item is a video.
                if (mpuModel.isVideo) {
                    PlayIcon(
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
                // The logo is drawn last, so it sits above both the image and the play icon in the
                // top-end corner. It receives onTortaLioLogoClick directly instead of going
                // through the card's click handler.
                TortaLioLogo(
                    modifier = Modifier.align(Alignment.TopEnd),
                    config = mpuModel.tortaLioConfig,
                    color = Color.White,
                    onTortaLioLogoClick = onTortaLioLogoClick,
                )
            }
            // No modifier is passed here, so the text block's only modifier is its own
            // contentPadding.
            SponsoredDoubleCardContent(model = mpuModel)
        }
    }
}

@Composable
fun SponsoredDoubleCardContent(
    model: ContentItemModel,
    modifier: Modifier = Modifier,
) {
    // contentPadding on all sides is added to whatever modifier the caller supplies.
    Column(
        modifier = modifier.padding(AppTheme.dimens.contentPadding),
    ) {
        // weight(1f) gives the title the height left over after the subtitle is measured. This
        // keeps the publisher line at the bottom, while maxLines caps the title at 5 lines.
        DoubleCardContentTitle(
            modifier = Modifier.weight(1f),
            text = model.title,
            maxLines = 5,
        )
        // Alpha 0.6 draws the publisher line at 60% opacity, so it looks fainter than the title.
        DoubleCardContentSubtitle(
            modifier = Modifier.alpha(0.6f),
            publisherName = model.publisherName,
        )
    }
}
