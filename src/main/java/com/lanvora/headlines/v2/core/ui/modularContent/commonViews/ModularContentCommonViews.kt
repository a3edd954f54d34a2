/*
 * Shared Compose pieces for modular content cards: image backgrounds under a dark gradient,
 * category chips, publisher and title text, a "see more" tile, a shimmer placeholder and a fading
 * scroll-to-top button. BackendItemBackground chooses between the plain image background and the
 * play-icon variant by checking whether the backend item's content is a video. Both backgrounds
 * draw BackgroundGradientOverlay after the image, so the gradient sits on top of it. The play-icon
 * variant loads its own bitmap in a LaunchedEffect keyed on the URL and draws nothing until the
 * bitmap arrives. Sizes, fonts and colors come from AppTheme and the constants below.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.composables.PlayIcon
import com.lanvora.headlines.v2.core.ui.composables.placeholder
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.BitmapImage
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.ScrollToTopBackground
import com.lanvora.headlines.v2.core.ui.resources.ShimmerHighlightColor
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.resources.loadBitmapFromCoil
import com.lanvora.headlines.v2.core.ui.resources.addRoundBackground
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent
import com.lanvora.headlines.v2.core.ui.utils.CircularBlurOverlay
import com.lanvora.headlines.v2.core.ui.utils.RoundedCornerBlurOverlay
import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel
import com.lanvora.headlines.v2.domain.model.models.modular.toBackendContentDetails

const val MODULAR_CONTENT_BACKGROUND_ALPHA = 5f
/**
 * A 0..1 fraction passed to Color.copy(alpha); ModularItemPublisher uses it for its default white
 * text when no color is given.
 */
const val MODULAR_CONTENT_PUBLISHER_TEXT_ALPHA = .7f
/**
 * Titles longer than this many lines are cut and end with an ellipsis.
 */
const val MODULAR_CONTENT_ITEM_TITLE_MAX_LINES = 3

/**
 * A 0..1 alpha applied to black for the category chip background when the chip is not blurred.
 */
private const val MODULAR_CONTENT_CATEGORY_BACKGROUND_ALPHA = .2f
/**
 * In milliseconds, because tween takes millis; the fade-in and the fade-out both use it.
 */
private const val SCROLL_TO_TOP_ANIMATION_DURATION = 300
/**
 * This constant and the next are passed to RoundedCornerBlurOverlay as bare Float values through
 * .value, not as Dp.
 */
private val MODULAR_CONTENT_CATEGORY_BLUR_BACKGROUND_RADIUS = 7.dp
private val MODULAR_CONTENT_CATEGORY_BLUR_BACKGROUND_CORNER_RADIUS = 4.dp
private val MODULAR_CONTENT_PLAY_ICON_BLUR_BACKGROUND_RADIUS = 5.dp
/**
 * Black at 20 percent, given as a percentage to withAlphaPercent; both the category blur and the
 * play-icon blur use this tint.
 */
private val MODULAR_CONTENT_BLUR_BACKGROUND_TINT = withAlphaPercent(20f, Color.Black)

/**
 * Draws nothing when toBackendContentDetails returns null. For video content, size is passed on as
 * imageSize for the bitmap load; every other content type gets the plain background, which has no
 * play icon.
 */
@Composable
fun BackendItemBackground(size: Long, item: ModularContentItemModel.BackendItemModel, autoplay: Boolean) {
    item.toBackendContentDetails()?.let {
        if (item.backendContentItemModel.contentItem is ContentItemModel.VideoItemModel)
            ModularItemBackgroundWithPlayIconOverlay(
                imageUrl = it.imageUrl,
                imageSize = size,
                autoplay = autoplay
            )
        else
            ModularItemBackground(imageUrl = it.imageUrl)
    }
}

@Composable
fun BackgroundGradientOverlay(brush: Brush?) {
    // Color(Int) reads the value as ARGB, so the first stop has alpha 0 (fully transparent) and
    // the second has alpha 0xB3, about 70 percent. The result is a clear top that fades to a dark
    // bottom.
    val defaultBrush = Brush.verticalGradient(
        colors = listOf(
            Color(0x121212), Color(0xB3121212)
        )
    )

    // Passing null selects the default gradient; ModularItemBackgroundWithPlayIconOverlay always
    // passes null.
    val overlayBrush = brush ?: defaultBrush
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(overlayBrush)
    )
}


@Composable
fun ModularGroupSeeMoreItemView(title: String, cornerRadius: Dp, modifier: Modifier, onClick: () -> Unit) {
    // The clip comes before the background and clickable, so both the grey fill and the click
    // ripple follow the rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color(0xFF494949))
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: the size is fixed first, then the translucent round
        // background fills that size, and the padding last shrinks only the arrow inside it.
        DrawableImage(
            id = R.drawable.ic_arrow_forward,
            contentDescription = "More content",
            modifier = Modifier
                .size(AppTheme.dimens.iconSize)
                .addRoundBackground(width = AppTheme.dimens.iconSize, color = Color(0x26FFFFFF))
                .padding(AppTheme.dimens.iconPadding)
        )
        Text(
            modifier = Modifier.padding(top = AppTheme.dimens.itemSpacing),
            text = title,
            style = AppTheme.typography.body.copy(Color.White)
        )
    }
}

@Composable
fun ModularGroupShimmerView(modifier: Modifier) {
    val gradientBrush = Brush.linearGradient(
        colors = listOf(Color(0x80222222), Color(0x00000000), Color(0x80000000), Color(0x00000000), Color(0x80000000)),
        start = Offset(65f, 10f),
        end = Offset(Float.POSITIVE_INFINITY, 70f)
    )

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(AppTheme.dimens.cardCornerRadius))
            .background(
                brush = gradientBrush,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
            )
            .placeholder(
                true,
                Color(0x99222222),
                ShimmerHighlightColor,
                RoundedCornerShape(AppTheme.dimens.cornerRadius)
            )
    )
}

@Composable
fun ModularGroupTitle(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        style = AppTheme.typography.heading.copy(color = Color.White)
    )
}

@Composable
fun ModularItemBackground(
    imageUrl: String,
    modifier: Modifier = Modifier,
    brush: Brush? = null,
    fallbackText: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes fallbackImage: Int = R.drawable.image_fail_placeholder
) {
    // Box children stack in order, so the gradient drawn after UrlImage covers the image.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        UrlImage(
            modifier = Modifier
                .fillMaxSize(),
            imageUrl = imageUrl,
            contentDescription = fallbackText,
            placeholderId = fallbackImage,
            contentScale = contentScale
        )
        BackgroundGradientOverlay(brush)
    }
}

@Composable
fun ModularItemBackgroundWithPlayIconOverlay(
    imageUrl: String,
    imageSize: Long,
    modifier: Modifier = Modifier,
    @DrawableRes fallbackImage: Int = R.drawable.image_fail_placeholder,
    contentScale: ContentScale = ContentScale.Crop,
    autoplay: Boolean
) {
    // Read here during composition because the LaunchedEffect coroutine below cannot read
    // CompositionLocals.
    val context = LocalContext.current
    // Keyed on imageUrl, so a new URL resets the state to null and the old picture disappears
    // until the new one loads.
    val bitmap = remember(imageUrl) { mutableStateOf<ImageBitmap?>(null) }

    // When imageUrl changes, the running load is cancelled and a new one starts; writing the
    // result into the state triggers recomposition.
    LaunchedEffect(imageUrl) {
        bitmap.value = loadBitmapFromCoil(context, imageUrl, true, fallbackImage, imageSize)
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        val img = bitmap.value
        // While the bitmap is null, the box stays empty: no image, no gradient and no play icon.
        if (img != null) {
            BitmapImage(
                bitmap = img,
                modifier = Modifier.fillMaxSize(),
                contentScale = contentScale
            )
            BackgroundGradientOverlay(null)
            // With autoplay, the icon sits inside a circular blur of the same bitmap, sized to
            // iconSize with a 5 dp blur and the shared tint. Without autoplay, a bare icon is
            // centered on the image.
            if(autoplay) {
                CircularBlurOverlay(
                    AppTheme.dimens.iconSize,
                    MODULAR_CONTENT_PLAY_ICON_BLUR_BACKGROUND_RADIUS,
                    img,
                    Modifier,
                    MODULAR_CONTENT_BLUR_BACKGROUND_TINT,
                    contentScale
                ) {
                    PlayIcon()
                }
            } else {
                PlayIcon(Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
fun ModularItemCategory(blurImageUrl: String, blurRadius: Float, cornerRadius: Float, category: CategoryModel, blurred: Boolean, modifier: Modifier = Modifier) {
    // An empty category name emits nothing at all, so callers need no check of their own.
    if (category.name.isEmpty()) return
    val padding = AppTheme.dimens.contentPadding
    if (blurred) {
        // The blur is made from blurImageUrl, not from a bitmap already loaded. Corner radius,
        // blur radius and padding are all passed as Float values.
        RoundedCornerBlurOverlay(
            blurImageUrl,
            cornerRadius,
            blurRadius,
            MODULAR_CONTENT_CATEGORY_BLUR_BACKGROUND_CORNER_RADIUS.value,
            MODULAR_CONTENT_CATEGORY_BLUR_BACKGROUND_RADIUS.value,
            R.drawable.image_fail_placeholder,
            modifier,
            padding.value,
            ContentScale.Crop,
            MODULAR_CONTENT_BLUR_BACKGROUND_TINT
        ) {
            ModularItemCategoryText(category.name)
        }
    } else {
        // The padding is applied before the background, so the translucent chip is inset by
        // contentPadding and does not fill the padded area.
        Box(
            modifier = modifier
                .padding(padding)
                .background(Color.Black.copy(alpha = MODULAR_CONTENT_CATEGORY_BACKGROUND_ALPHA), shape = RoundedCornerShape(
                    AppTheme.dimens.smallSpacing)
                ),
        ) {
            ModularItemCategoryText(category.name)
        }
    }
}

@Composable
fun ModularItemCategoryText(text: String) {
    // This padding sets how far the chip extends around the text, in both the blurred and the
    // plain chip.
    Text(
        modifier = Modifier.padding(
            horizontal = AppTheme.dimens.mediumSpacing,
            vertical = AppTheme.dimens.smallSpacing
        ),
        text = text,
        style = AppTheme.typography.caption
            .copy(color = Color.White, fontSize = FontSize.small, fontWeight = FontWeight.Bold),
    )
}

@Composable
fun ModularItemPublisher(publisher: PublisherModel, modifier: Modifier = Modifier, color: Color? = null) {
    Text(
        text = publisher.name, modifier = modifier
            .fillMaxWidth(),
        style = AppTheme
            .typography
            .caption
            .copy(color = color ?: Color.White.copy(alpha = MODULAR_CONTENT_PUBLISHER_TEXT_ALPHA),
                fontWeight = FontWeight.Bold),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}


/**
 * The caller can set size, weight, line height, letter spacing and shadow, but the color is always
 * white and the text is capped at MODULAR_CONTENT_ITEM_TITLE_MAX_LINES lines.
 */
@Composable
fun ModularItemTitle(
    title: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = FontSize.large,
    fontWeight: FontWeight = FontWeight.Bold,
    lineHeight: TextUnit = 28.sp,
    letterSpacing: TextUnit = 0.15.sp,
    shadow: Shadow? = null
) {
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth(),
        style = AppTheme
            .typography
            .title
            .copy(
                color = Color.White,
                fontSize = fontSize,
                fontWeight = fontWeight,
                letterSpacing = letterSpacing,
                shadow = shadow,
                lineHeight = lineHeight
            ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = MODULAR_CONTENT_ITEM_TITLE_MAX_LINES
    )
}


@Composable
fun ScrollToTopButton(parentModifier: Modifier, modifier: Modifier, visible: Boolean, onClick: () -> Unit) {
    // parentModifier goes to the animated container and modifier to the inner row. When visible
    // turns false, the content fades out over 300 ms and is then removed, so it no longer takes
    // clicks.
    AnimatedVisibility(
        modifier = parentModifier,
        visible = visible,
        enter = fadeIn(animationSpec = tween(SCROLL_TO_TOP_ANIMATION_DURATION)),
        exit = fadeOut(animationSpec = tween(SCROLL_TO_TOP_ANIMATION_DURATION)),
    ) {
        Row(
            modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes after size and background but before padding, so the whole button
            // area, padding included, takes the tap; the padding only insets the icon.
            DrawableImage(
                id = R.drawable.ic_scroll_to_top,
                contentDescription = "Scroll to top",
                modifier = Modifier
                    .size(AppTheme.dimens.buttonSize)
                    .addRoundBackground(100.dp, AppTheme.dimens.buttonSize, withAlphaPercent(70f, ScrollToTopBackground))
                    .clickable { onClick() }
                    .padding(AppTheme.dimens.mediumSpacing)
            )
        }
    }
}
