/*
 * Supplies the small building blocks that carousel lockscreen cards assemble: loading shimmers for
 * each layout variant, title, subtitle, description and publisher texts, and an ad image that
 * reports its load state. CarouselShimmerBackground is the entry point for the shimmers; it
 * dispatches on LayoutVariantModel to CustomBannerShimmer, DoubleCardShimmer or the shared
 * MpuShimmer. The text composables share the theme colours and typography but differ in font size,
 * line limits and padding. ImageComponentWithLoadState links a Coil request to a caller callback
 * through three remembered AdImageEventHandler instances. No state is kept between calls apart
 * from those remembered handlers.
 */
@file:JvmName("CarouselContentComponentsKt")

package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.imageLoader
import com.lanvora.headlines.v2.core.ui.composables.placeholder
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.getShimmerAnimationColor
import com.lanvora.headlines.v2.core.ui.utils.nonScaledSp
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.AdImageEventHandler
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.bannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.cardBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.descriptionColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardDescriptionLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuTitleWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.shimmerBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.sourceColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.titleColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.MpuShimmer
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.shimmerGradient

/**
 * Public so tests can find the double-card shimmer by the tag that DoubleCardShimmer attaches with
 * requireTag.
 */
const val DOUBLE_CARD_SHIMMER_TEST_TAG = "DoubleCardShimmerTestTag"

@Composable
fun CarouselShimmerBackground(
    layoutVariant: LayoutVariantModel,
    modifier: Modifier,
    cornerRadius: Dp
) {
    // Only two variants get a dedicated shimmer; every other LayoutVariantModel value, including
    // any added later, falls through to MpuShimmer.
    when (layoutVariant) {
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> CustomBannerShimmer(modifier, cornerRadius)
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardShimmer(modifier, cornerRadius)
        else -> MpuShimmer(modifier, cornerRadius)
    }
}

@Composable
fun CustomBannerPublisherName(
    publisherName: String,
    modifier: Modifier
) {
    // The caller's modifier sizes and places the wrapper Box, so the Text only sets its style.
    // Kotlin's uppercase() ignores the device locale, so the casing is the same on every device.
    Box(modifier = modifier) {
        Text(
            text = publisherName.uppercase(),
            color = sourceColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.titleMedium.copy(fontSize = FontSize.extraSmall)
        )
    }
}

@Composable
fun CustomBannerShimmer(
    modifier: Modifier,
    cornerRadius: Dp
) {
    // The test tag sits on an outer Box that takes no caller modifier, so the tagged node wraps
    // both the card-sized placeholder and the square image placeholder.
    Box(modifier = Modifier.requireTag("CustomBannerTestTag")) {
        // This Box alone receives the caller's modifier, so the caller's size decides the banner
        // area. With visible = true the placeholder always covers it.
        Box(
            modifier = modifier.placeholder(
                visible = true,
                color = cardBackground,
                highlightColor = getShimmerAnimationColor(),
                shape = RoundedCornerShape(cornerRadius)
            )
        )
        // A square of bannerHeight per side, pinned 16dp from the right edge and centred
        // vertically, where the banner image would sit. The placeholder is drawn after the
        // gradient background, so it covers that gradient while it is visible.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd)
                .size(bannerHeight)
                .background(
                    brush = shimmerGradient,
                    shape = RoundedCornerShape(cornerRadius)
                )
                .placeholder(
                    visible = true,
                    color = cardBackground,
                    highlightColor = getShimmerAnimationColor(),
                    shape = RoundedCornerShape(cornerRadius)
                )
        )
    }
}

@Composable
fun CustomBannerTitle(
    text: String,
    maxLines: Int
) {
    // Takes 65% of the available width, so a 300dp row gives the title 195dp. The end padding is
    // carved out of that 195dp, which leaves the rest of the row free for the banner image.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(fraction = 0.65f)
            .wrapContentHeight(align = Alignment.CenterVertically)
            .padding(end = AppTheme.dimens.small),
        color = titleColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = AppTheme.typography.titleMedium.copy(
            fontSize = FontSize.medium,
            letterSpacing = customBannerTitleLetterSpacing
        )
    )
}

@Composable
fun DoubleCardContentDescription(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit
) {
    // The line limit is fixed at three, while DoubleCardContentTitle takes its limit from the
    // caller. Both the caller's text size and the letter spacing go through nonScaledSp.
    Text(
        text = text,
        modifier = modifier,
        color = descriptionColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = AppTheme.typography.bodyMedium.copy(
            fontSize = textSize.nonScaledSp,
            letterSpacing = doubleCardDescriptionLetterSpacing.nonScaledSp
        )
    )
}

@Composable
fun DoubleCardContentSubtitle(
    modifier: Modifier = Modifier,
    publisherName: String,
    showSponsored: Boolean = false
) {
    Row(
        modifier = modifier
    ) {
        // When showSponsored is true the row reads label, divider, publisher. The label and
        // divider have no maxLines or overflow setting, so only the publisher name can be cut
        // short with an ellipsis.
        if (showSponsored) {
            Text(
                text = stringResource(R.string.sponsored_label),
                color = sourceColor,
                style = AppTheme.typography.bodyMedium.copy(fontSize = FontSize.small.nonScaledSp)
            )

            Text(
                text = stringResource(R.string.card_label_divider),
                modifier = Modifier.padding(horizontal = AppTheme.dimens.extraSmall),
                color = sourceColor,
                style = AppTheme.typography.bodyMedium.copy(fontSize = FontSize.small.nonScaledSp)
            )
        }

        Text(
            text = publisherName,
            color = sourceColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyMedium.copy(fontSize = FontSize.small.nonScaledSp)
        )
    }
}

@Composable
fun DoubleCardContentTitle(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int
) {
    Text(
        text = text,
        modifier = modifier,
        color = titleColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = AppTheme.typography.titleLarge.copy(fontSize = FontSize.medium.nonScaledSp)
    )
}

@Composable
fun DoubleCardShimmer(
    modifier: Modifier,
    cornerRadius: Dp
) {
    // Transparent-to-black gradient drawn behind the placeholder text lines
    val colors = listOf(
        Color(0x00000000),
        Color(0x22000000),
        Color(0xAA000000),
        Color(0xCC000000),
        Color(0xFF000000)
    )
    // Compose treats an infinite end x as the right edge of the area being drawn. The gradient
    // therefore runs from (65px, 10px) to the full width at 70px on each placeholder line it
    // paints.
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(65f, 10f),
        end = Offset(Float.POSITIVE_INFINITY, 70f)
    )

    // Clipping comes before the background, so the shimmer background and everything inside it
    // keep the rounded corners.
    val boxModifier = modifier
        .clip(RoundedCornerShape(cornerRadius))
        .background(shimmerBackground)
        .requireTag(DOUBLE_CARD_SHIMMER_TEST_TAG)
    Box(
        modifier = boxModifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRadius))
        ) {
            // Padding applied after the fixed size shrinks the drawn area. The 168x124dp spacer
            // shows a 160x120dp rounded placeholder, leaving a 4dp margin on the top and sides.
            Spacer(
                modifier = Modifier
                    .height(124.dp)
                    .width(168.dp)
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp)
                    .clip(RoundedCornerShape(cornerRadius))
                    .placeholder(
                        visible = true,
                        color = shimmerBackground,
                        highlightColor = getShimmerAnimationColor(),
                        shape = RoundedCornerShape(cornerRadius)
                    )
            )
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp)
            ) {
                // SpaceBetween spreads the three text-line placeholders over the column's height.
                // Their widths of 143, 107 and 66dp shrink step by step to look like ragged lines
                // of text.
                Column(
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // The bottom padding sits inside the 19dp height, so each visible bar is 19dp
                    // minus AppTheme.dimens.tiny tall.
                    Spacer(
                        modifier = Modifier
                            .height(19.dp)
                            .width(143.dp)
                            .padding(bottom = AppTheme.dimens.tiny)
                            .clip(RoundedCornerShape(AppTheme.dimens.smallCornerRadius))
                            .background(brush)
                            .placeholder(
                                visible = true,
                                color = shimmerBackground,
                                highlightColor = getShimmerAnimationColor(),
                                shape = RoundedCornerShape(AppTheme.dimens.smallCornerRadius)
                            )
                    )

                    Spacer(
                        modifier = Modifier
                            .height(19.dp)
                            .width(107.dp)
                            .padding(bottom = AppTheme.dimens.tiny)
                            .clip(RoundedCornerShape(AppTheme.dimens.smallCornerRadius))
                            .background(brush)
                            .placeholder(
                                visible = true,
                                color = shimmerBackground,
                                highlightColor = getShimmerAnimationColor(),
                                shape = RoundedCornerShape(AppTheme.dimens.smallCornerRadius)
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .height(19.dp)
                            .width(66.dp)
                            .padding(bottom = AppTheme.dimens.tiny)
                            .clip(RoundedCornerShape(AppTheme.dimens.smallCornerRadius))
                            .background(brush)
                            .placeholder(
                                visible = true,
                                color = shimmerBackground,
                                highlightColor = getShimmerAnimationColor(),
                                shape = RoundedCornerShape(AppTheme.dimens.smallCornerRadius)
                            )
                    )
                }
            }
        }
    }
}

@Composable
fun ImageComponentWithLoadState(
    contentModel: ContentItemModel,
    size: Size?,
    callback: (Any) -> Unit,
    contentDescription: String?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // The request is built on every recomposition from the item's imageUrl and the optional target
    // size; only the three handlers below are remembered.
    val imageRequest = getImageRequest(contentModel.imageUrl, size)
    val imageLoader = context.imageLoader
    // Each handler is keyed on both callback and contentModel, so a new lambda or item replaces
    // all three. A caller that passes a new lambda on each recomposition causes them to be rebuilt
    // every time. The handlers differ only in the integer code passed to AdImageEventHandler.
    val onLoading = remember(callback, contentModel) {
        AdImageEventHandler(contentModel, 1, callback)
    }
    val onSuccess = remember(callback, contentModel) {
        AdImageEventHandler(contentModel, 2, callback)
    }
    val onError = remember(callback, contentModel) {
        AdImageEventHandler(contentModel, 3, callback)
    }
    // ContentScale.Crop fills the modifier's bounds and cuts off any overflow instead of
    // letterboxing the image.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun MpuSubtitle(
    modifier: Modifier,
    publisherName: String,
    subtitle: String?
) {
    // The result is the publisher name alone, or publisher and subtitle joined by a spaced dash:
    // "A" with subtitle "B" gives "A  -  B". A null or empty subtitle adds nothing, so no trailing
    // dash appears.
    val builder = StringBuilder(publisherName)

    if (!subtitle.isNullOrEmpty()) {
        builder.append("  -  ").append(subtitle)
    }
    Text(
        text = builder.toString(),
        modifier = modifier.padding(start = AppTheme.dimens.small),
        color = sourceColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.bodyMedium
    )
}

@Composable
fun MpuTitle(
    modifier: Modifier,
    text: String,
    maxLines: Int
) {
    // Padding comes before width, so mpuTitleWidth is the width of the text itself. The title
    // takes that width plus AppTheme.dimens.small on each side.
    Text(
        text = text,
        modifier = modifier
            .padding(
                start = AppTheme.dimens.small,
                top = AppTheme.dimens.medium,
                end = AppTheme.dimens.small
            )
            .width(mpuTitleWidth),
        color = titleColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = AppTheme.typography.titleLarge
    )
}
