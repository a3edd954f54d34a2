/*
 * Builds the double-card editorial tile: a fixed-size rounded box holding a padded image at the
 * top and a title and publisher block below it. The clickable column records its own y position in
 * the root each time it is placed and hands that value to the click callback, both for a normal
 * tap and for the accessibility click action. Image load events from ImageComponentWithLoadState
 * are passed on to the optional onImageStateChange callback. A play icon is laid over the image
 * only when the model is a video.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.lanvora.headlines.v2.core.ui.composables.PlayIcon
import com.lanvora.headlines.v2.core.ui.composables.clickableWithGestureInfo
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.ImageComponentWithLoadState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardImageWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.dialogImageBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth

/**
 * Applied to the outer box through requireTag; declared public so other code can refer to the same
 * tag value.
 */
const val DOUBLE_CARD_TEST_TAG = "DoubleCardTestTag"

/**
 * The subtitle sits below a title that takes all the leftover height, so it ends up pinned to the
 * bottom of the column.
 */
@Composable
fun EditorialDoubleCardContent(model: ContentItemModel, modifier: Modifier = Modifier) {
    Column(modifier.padding(AppTheme.dimens.contentPadding), verticalArrangement = Arrangement.Top) {
        // With fill set to true, the title claims all vertical space the subtitle does not need
        // and is limited to five lines.
        DoubleCardContentTitle(Modifier.weight(1f, true), model.title, 5)
        DoubleCardContentSubtitle(publisherName = model.publisherName)
    }
}

/**
 * Click handling needs the column to have been laid out at least once before a real y position can
 * be reported.
 */
@Composable
fun EditorialDoubleCardLayout(
    mpuModel: ContentItemModel,
    maxSize: Size?,
    onClick: (ContentItemModel, Float?) -> Unit,
    onImageStateChange: ((ImageLoadEvent) -> Unit)?,
) {
    // Holds the column's last y position in root coordinates, not a pressed flag. It stays null
    // until the first layout, so a click handled before then reports null.
    val pressedState = remember { mutableStateOf<Float?>(null) }

    // The card has a fixed height and width, and the clip comes before the background so the
    // background colour follows the rounded corners.
    Box(
        modifier = Modifier
            .height(DoubleCardItemHeight)
            .width(DoubleCardItemWidth)
            .requireTag(DOUBLE_CARD_TEST_TAG)
            .clip(RoundedCornerShape(DoubleCardContentRadius))
            .background(dialogImageBackgroundColor)
    ) {
        // Fills the outer box exactly, so the clickable and tap area is the whole card.
        Column(
            modifier = Modifier
                .matchParentSize()
                .onGloballyPositioned { coordinates ->
                    pressedState.value = coordinates.positionInRoot().y
                }
                .semantics(mergeDescendants = false) {
                    // Gives accessibility services a click action that reports the same model and
                    // y position as a tap.
                    this.onClick {
                        onClick.invoke(mpuModel, pressedState.value)
                        // Returning true marks the accessibility action as handled.
                        true
                    }
                }
                .clickableWithGestureInfo {
                    // A tap reads the y stored by onGloballyPositioned at the moment of the click,
                    // so it reports the latest placement.
                    onClick(mpuModel, pressedState.value)
                },
        ) {
            // The image area is centred horizontally, padded on the top and sides but not the
            // bottom, and clipped to its own smaller corner radius inside the card.
            Box(
                modifier = Modifier
                    .padding(
                        top = AppTheme.dimens.smallSpacing,
                        start = AppTheme.dimens.smallSpacing,
                        end = AppTheme.dimens.smallSpacing,
                    )
                    .width(doubleCardImageWidth)
                    .height(doubleCardImageHeight)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(DoubleCardImageRadius))
                    .requireTag("MPUImageTestTag")
            ) {
                // Fills the clipped image box. maxSize may be null and is passed on as given, and
                // load events are dropped when onImageStateChange is null.
                ImageComponentWithLoadState(
                    contentModel = mpuModel,
                    size = maxSize,
                    callback = { onImageStateChange?.invoke(it as ImageLoadEvent) },
                    contentDescription = "Editorial Double Card Image",
                    modifier = Modifier.fillMaxSize()
                )

                // Declared after the image inside the same box, so the play icon is drawn on top
                // of it at its centre.
                if (mpuModel.isVideo) {
                    PlayIcon(modifier = Modifier.align(Alignment.Center))
                }
            }

            // Placed below the image and uses the column's remaining height for the title and
            // publisher text.
            EditorialDoubleCardContent(mpuModel)
        }
    }
}
