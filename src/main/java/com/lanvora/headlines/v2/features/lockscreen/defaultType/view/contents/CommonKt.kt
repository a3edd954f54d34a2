/*
 * Shared Compose building blocks for lock-screen content cards: fixed-size placeholders and
 * shimmers for banner and MPU slots, an MPU image and title, and a category label with a hyphen
 * separator. Sizes, radii and colours come from shared resources, so each slot type keeps one
 * footprint whether it shows a placeholder, a shimmer or content. Each element gets a test tag
 * through requireTag so UI tests can find it. None of these composables keep state of their own;
 * the image painter is remembered by Coil across recompositions.
 */
@file:JvmName("CommonKt")

package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.core.ui.composables.placeholder
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.getShimmerAnimationColor
import com.lanvora.headlines.v2.core.ui.resources.getShimmerBackgroundColor
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.contentContainerMpuImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.categoryTextColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing

/**
 * Kept public so tests can look up the shimmer by the same tag this file applies.
 */
const val BANNER_SHIMMER_TEST_TAG = "BannerShimmerTestTag"

@Composable
fun BannerPlaceholder() {
    // A static box the same size as BannerShimmer, which lets a placeholder and a shimmer swap
    // without changing the layout.
    Box(
        modifier =
            Modifier
                .requireTag("BannerTestTag")
                .height(BannerBaseHeight)
                .width(BannerBaseWidth)
                .clip(RoundedCornerShape(contentContainerRadius))
                .background(getShimmerBackgroundColor()),
    )
}

@Composable
fun BannerShimmer() {
    // Because visible is fixed at true, the placeholder highlight is always drawn, so any switch
    // to real content has to happen where this composable is called.
    Box(
        modifier =
            Modifier
                .requireTag(BANNER_SHIMMER_TEST_TAG)
                .height(BannerBaseHeight)
                .width(BannerBaseWidth)
                .placeholder(
                    visible = true,
                    color = getShimmerBackgroundColor(),
                    shape = RoundedCornerShape(contentContainerRadius),
                    highlightColor = getShimmerAnimationColor(),
                ),
    )
}

@Composable
fun CategoryContent(model: ContentItemModel) {
    // Emits the hyphen and the label with no container of its own, so they sit side by side only
    // when the caller places this inside a Row.
    HyphenDelimiter(color = categoryTextColor, fontSize = FontSize.categoryText)

    // uppercase() here is locale-invariant, and with softWrap off plus maxLines 1 a long category
    // name is cut with an ellipsis instead of growing the card.
    Text(
        text = model.category.name.uppercase(),
        color = categoryTextColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = false, // ensures text is not wrapped
        maxLines = 1, // limit to one line
        style =
            AppTheme.typography.categoryLabel.copy(
                fontSize = FontSize.categoryText,
                fontWeight = FontWeight.Normal,
                letterSpacing = SubTitleLetterSpacing,
            ),
    )
}

@Composable
fun HyphenDelimiter(
    color: Color,
    fontSize: TextUnit,
) {
    // Equal spacing on both sides centres the hyphen between its neighbours.
    Spacer(modifier = Modifier.width(AppTheme.dimens.spacing))
    Text(
        text = "-",
        color = color,
        fontSize = fontSize,
        fontStyle = FontStyle.Normal,
    )
    Spacer(modifier = Modifier.width(AppTheme.dimens.spacing))
}

@Composable
fun MpuImage(
    modifier: Modifier,
    imageUrl: String,
    contentDescription: String,
) {
    // The same ContentScale.Crop goes to the painter and to the Image, so the picture fills the
    // box and the edges that do not fit are cut off.
    Image(
        painter =
            rememberAsyncImagePainter(
                model =
                    getImageRequest(
                        imageUrl = imageUrl,
                    ),
                contentScale = ContentScale.Crop,
            ),
        contentDescription = contentDescription,
        modifier =
            modifier
                .aspectRatio(
                    ratio = 1.974f,
                ).clip(RoundedCornerShape(contentContainerMpuImageRadius))
                .requireTag("MPUImageTestTag"),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun MpuPlaceholder() {
    // Uses the MPU sizes and the container radius, matching the MPU slot so swapping in content
    // does not change the layout.
    Box(
        modifier =
            Modifier
                .requireTag("MPUTestTag")
                .height(MpuBaseHeight)
                .width(MpuBaseWidth)
                .clip(RoundedCornerShape(contentContainerRadius))
                .background(getShimmerBackgroundColor()),
    )
}

@Composable
fun MpuTitle(
    title: String,
    modifier: Modifier,
) {
    // The padding is added to the caller's modifier before the tag, so the outer spacing always
    // applies. A title longer than three lines ends in an ellipsis.
    Text(
        text = title,
        modifier = modifier.padding(top = AppTheme.dimens.titleTopPadding, bottom = AppTheme.dimens.spacing).requireTag("MPUTitleTestTag"),
        color = ContentTextColor,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        softWrap = true, // allows text to wrap
        maxLines = 3, // limit to three lines
        style = AppTheme.typography.mpuTitle,
    )
}
