/*
 * Renders one content item as a fixed-size card with rounded corners: an image across the top, the
 * title under it, a one-line publisher caption pinned to the bottom, and, for video items, a play
 * icon centred on the image. The inner ConstraintLayout writes its own layout coordinates into
 * remembered state on every global positioning pass. A tap then passes the model and the latest
 * stored coordinates to the caller's callback. Those coordinates stay null until the first
 * positioning pass has run.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.lanvora.headlines.v2.core.ui.composables.PlayIconWithRoundBackground
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MpuArticleHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MpuArticleWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.secondaryTextColor

@Suppress("LongMethod")
@Composable
internal fun MpuArticleLayoutA(
    mpuModel: ContentItemModel,
    onMpuArticleClick: (ContentItemModel, LayoutCoordinates?) -> Unit
) {
    // Last known position of the article, handed to the click callback
    val layoutCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Clip comes before background, so the background colour is painted with the rounded corners
    // rather than as a square.
    Box(
        modifier = Modifier
            .height(MpuArticleHeight.dp)
            .width(MpuArticleWidth.dp)
            .clip(RoundedCornerShape(contentContainerRadius))
            .background(contentBackgroundColor)
            .requireTag("MPUTestTag")
    ) {
        // onGloballyPositioned and clickable sit before padding, so the recorded coordinates and
        // the tap target cover the whole card. The padding only insets the children.
        ConstraintLayout(
            Modifier
                .fillMaxSize()
                .onGloballyPositioned { layoutCoordinates.value = it }
                .clickable {
                    // The state is read when the tap happens, not at composition, so the callback
                    // gets the most recent coordinates.
                    onMpuArticleClick(mpuModel, layoutCoordinates.value)
                }
                .padding(AppTheme.dimens.contentPadding)
        ) {
            // The playIcon reference is created on every composition, but it is only attached when
            // the item is a video.
            val (image, title, publisher, playIcon) = createRefs()

            MpuImage(
                Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the image between its start and end links,
                    // making it as wide as the padded area. Its height is left to MpuImage.
                    width = Dimension.fillToConstraints
                },
                mpuModel.imageUrl,
                "Article"
            )

            MpuTitle(
                mpuModel.title,
                Modifier.constrainAs(title) {
                    // The title has no bottom link, so it starts right under the image and takes
                    // its natural height. It keeps the image's horizontal bounds.
                    top.linkTo(image.bottom)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    width = Dimension.fillToConstraints
                }
            )

            Text(
                text = mpuModel.publisherName,
                modifier = Modifier.constrainAs(publisher) {
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    // The publisher line is anchored to the parent bottom, independent of the
                    // title. With maxLines = 1, longer names end in an ellipsis.
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }.requireTag("MPUPublisherTestTag"),
                color = secondaryTextColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption
            )

            // Linking all four sides of the icon to the image centres it both horizontally and
            // vertically over the image.
            if (mpuModel.isVideo) {
                PlayIconWithRoundBackground(
                    Modifier.constrainAs(playIcon) {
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
