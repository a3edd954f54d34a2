/*
 * Draws one fixed-size lockscreen card for a content item: a cropped remote image fills the card,
 * a play icon appears for video items, and a translucent strip along the bottom holds the title,
 * the publisher, the category and a call-to-action button. Whenever the card is positioned it
 * stores its own layout coordinates, and a click hands the item plus the last stored coordinates
 * to the caller's callback. ConstraintLayout places the play icon in the image area above the
 * bottom strip.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.core.ui.composables.PlayIconWithRoundBackground
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getShimmerBackgroundColor
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x67
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.CTAButton
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CategoryContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.ArticlePublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.GradientLinearLightGrey
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MpuArticleHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MpuArticleWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest

/**
 * The callback gets the coordinates most recently stored by onGloballyPositioned, so they are null
 * only until the card has been positioned once.
 */
@Composable
fun MpuArticleLayoutB(
    mpuModel: ContentItemModel,
    onMpuArticleClick: (ContentItemModel, LayoutCoordinates?) -> Unit,
) {

    // Last known layout position of the card, handed to the click callback
    var layoutCoordinates by remember {
        // The click lambda reads this state when the click happens, not during composition, so it
        // always sees the latest position without being rebuilt.
        mutableStateOf<LayoutCoordinates?>(null)
    }
    // The Box fixes the card at MpuArticleHeight by MpuArticleWidth dp; the inner layout uses
    // matchParentSize, so it takes exactly that size and does not change how the Box is measured.
    Box(
        modifier = Modifier
            .height(MpuArticleHeight.dp)
            .width(MpuArticleWidth.dp)
            .requireTag("MPUTestTag")
            .background(getShimmerBackgroundColor()),
    ) {
        // Because clickable sits on the full-size ConstraintLayout, the whole card is the touch
        // target; the handler is remembered by mpuModel and onMpuArticleClick, so a new lambda is
        // made only when one of them changes.
        ConstraintLayout(
            modifier = Modifier
                .matchParentSize()
                .background(GradientLinearLightGrey)
                .onGloballyPositioned {
                    // This runs again each time the card's global position may have changed, which
                    // keeps the stored coordinates current for the next click.
                    layoutCoordinates = it
                }
                .clickable(onClick = remember(mpuModel, onMpuArticleClick) {
                    { onMpuArticleClick(mpuModel, layoutCoordinates) }
                })
        ) {
            // Both refs are always created, even for non-video items where the play icon is not
            // drawn.
            val (playIconRef, bottomInfoRef) = createRefs()
            // The image is the first child, so every later child draws over it; Crop fills the
            // card and trims any overflow rather than leaving empty bands.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .requireTag("MPUImageTestTag"),
                painter = rememberAsyncImagePainter(
                    model = getImageRequest(mpuModel.imageUrl),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = "Article",
                contentScale = ContentScale.Crop
            )
            // isVideo decides two things: whether the play icon is drawn here and which label the
            // CTAButton shows further down.
            if (mpuModel.isVideo) {
                PlayIconWithRoundBackground(
                    modifier = Modifier.constrainAs(playIconRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Pinning the icon's top to the parent's top and its bottom to the strip's
                        // top, with start and end pinned to the parent, centres it in the image
                        // area that the strip does not cover.
                        bottom.linkTo(bottomInfoRef.top)
                    },
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(bottomInfoRef) {
                        // Only the bottom edge is linked, so the strip sits on the card's bottom
                        // edge and fillMaxWidth makes it span the full width.
                        bottom.linkTo(parent.bottom)
                    },
                horizontalArrangement = Arrangement.Start,
            ) {
                // With IntrinsicSize.Min height, the strip is measured at its children's minimum
                // intrinsic height, so the text column and the button share one height band and
                // sit along the bottom.
                Row(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .height(IntrinsicSize.Min)
                        .background(getTransparentBlack_x67()),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // This is the only weighted child in its Row, so it takes all the width left
                    // after the button is measured; the 0.5 value has no effect unless another
                    // weighted child is added.
                    Column(
                        modifier = Modifier
                            .weight(0.5f),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Titles longer than two lines are cut off with an ellipsis.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = AppTheme.dimens.textStartPadding,
                                    top = AppTheme.dimens.textTopPadding,
                                    end = AppTheme.dimens.textEndPadding,
                                )
                                .requireTag("MPUTitleTestTag"),
                            text = mpuModel.title,
                            color = Color.White,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.articleTitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The publisher name is shown in upper case on a single line, and
                            // CategoryContent follows it in the same row.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = AppTheme.dimens.textStartPadding
                                    )
                                    .requireTag("MPUPublisherTestTag"),
                                text = mpuModel.publisherName.uppercase(),
                                color = ArticlePublishInfoColor,
                                textAlign = TextAlign.Start,
                                style = AppTheme.typography.articlePublisher,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            CategoryContent(mpuModel)
                        }
                        // This leaves a gap of buttonSpacing below the publisher row, inside the
                        // translucent strip.
                        Spacer(
                            modifier = Modifier
                                .height(AppTheme.dimens.buttonSpacing)
                        )
                    }
                    // Video items get the watch_button label; every other item gets read_button.
                    CTAButton(
                        if (mpuModel.isVideo) stringResource(R.string.watch_button) else stringResource(
                            R.string.read_button
                        ),
                    )
                }
            }
        }
    }
}
