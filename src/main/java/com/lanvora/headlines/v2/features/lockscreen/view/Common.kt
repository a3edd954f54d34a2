/*
 * Shared Compose pieces for lock-screen content cards, covering rounded clipping per layout
 * variant, a banner image and title, error banners, a loading shimmer and a shadow-like gradient
 * brush. Banner images get their Coil request from getImageRequest, which reads LocalContext and
 * so can only be called during composition. The ErrorView that takes an ErrorType picks the
 * offline or the generic view, and both pass an icon and a message to the other ErrorView
 * overload, so styling changed there changes both. Test tags are set through requireTag so UI
 * tests can find the banner parts and the shimmer.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.lanvora.headlines.v2.core.ui.composables.placeholder
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.getShimmerAnimationColor
import com.lanvora.headlines.v2.core.ui.resources.getShimmerBackgroundColor
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerBannerImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.errorBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.titleColor

/**
 * Kept as constants so UI tests can match the exact strings that these composables pass to
 * requireTag.
 */
const val BANNER_TITLE_TEST_TAG = "BannerTitleTestTag"

const val BANNER_PUBLISHER_TEST_TAG = "BannerPublisherTestTag"

const val MPU_SHIMMER_TEST_TAG = "MPUShimmerTestTag"

const val CUSTOM_BANNER_TEST_TAG = "CustomBannerTestTag"

/**
 * MPU_BOTTOM and DOUBLE_CARD_BOTTOM are always clipped to contentContainerRadius, and DEFAULT is
 * clipped only when the item is LayoutA. Any other variant, or DEFAULT with a null or different
 * model, returns the modifier unchanged. For example, DEFAULT with LayoutB gives back this, so the
 * corners stay square.
 */
fun Modifier.clipToLayoutVariant(
    layoutVariantModel: LayoutVariantModel,
    model: LayoutItemTypeVariantModel?,
): Modifier = when (layoutVariantModel) {
    LayoutVariantModel.MPU_BOTTOM, LayoutVariantModel.DOUBLE_CARD_BOTTOM ->
        clip(RoundedCornerShape(contentContainerRadius))

    LayoutVariantModel.DEFAULT ->
        if (model == LayoutItemTypeVariantModel.LayoutA) {
            clip(RoundedCornerShape(contentContainerRadius))
        } else {
            this
        }

    else -> this
}

/**
 * Padding comes before aspectRatio and clip, so the padding sits outside the rounded image and the
 * 1.07 width-to-height ratio applies to the inner area. For example, a width of 107dp after
 * padding gives a height of 100dp. The same contentScale goes to both the painter and Image so
 * that loading and drawing agree.
 */
@Composable
fun BannerImage(
    imageUrl: String,
    modifier: Modifier,
    contentDescription: String?,
    radius: Dp = contentContainerBannerImageRadius,
    padding: Dp = AppTheme.spacing.tiny,
    contentScale: ContentScale = ContentScale.Crop
) {
    val imageRequest = getImageRequest(imageUrl = imageUrl)
    val painter = rememberAsyncImagePainter(
        model = imageRequest,
        contentScale = contentScale
    )

    val modifier1 = modifier
        .padding(padding)
        .aspectRatio(1.07f)
        .clip(RoundedCornerShape(radius))
        .requireTag(tag = "BannerImageTestTag")
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier1,
        contentScale = contentScale
    )
}

/**
 * When style is null the theme title style is used. A title longer than four lines is cut off with
 * an ellipsis.
 */
@Composable
fun BannerTitle(title: String, modifier: Modifier, style: TextStyle? = null) {
    Text(
        text = title,
        modifier = modifier.requireTag(BANNER_TITLE_TEST_TAG),
        color = titleColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        textAlign = TextAlign.Start,
        style = style ?: AppTheme.typography.title,
    )
}

/**
 * Only NO_INTERNET_CONNECTION and GENERIC_ERROR draw anything. Every other ErrorType goes to the
 * else branch and renders nothing, leaving empty space.
 */
@Composable
fun ErrorView(errorType: ErrorType, modifier: Modifier) {
    when (errorType) {
        ErrorType.NO_INTERNET_CONNECTION ->
            OfflineErrorView(modifier)

        ErrorType.GENERIC_ERROR ->
            GenericErrorView(modifier)

        else -> { /*Do nothing*/
        }
    }
}

@Composable
fun OfflineErrorView(modifier: Modifier = Modifier) {
    ErrorView(
        drawableId = R.drawable.ic_offline_error,
        contentDescription = "offline",
        modifier = modifier,
        message = stringResource(R.string.offline_error_label)
    )
}

@Composable
fun GenericErrorView(modifier: Modifier) {
    ErrorView(
        drawableId = R.drawable.ic_backend_error,
        contentDescription = "something went wrong",
        modifier = modifier,
        message = stringResource(R.string.error_mode_generic_error_title)
    )
}

@Composable
fun ErrorView(
    drawableId: Int,
    contentDescription: String,
    message: String,
    modifier: Modifier
) {
    // The 40 percent corner shape gives the background strongly rounded ends behind the icon and
    // message row.
    Box(
        modifier = modifier
            .background(color = errorBackgroundColor, shape = RoundedCornerShape(percent = 40))
            .fillMaxSize()
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted white to match the white message text on errorBackgroundColor.
            DrawableImage(
                id = drawableId,
                contentDescription = contentDescription,
                modifier = Modifier.wrapContentSize(),
                colorFilter = ColorFilter.tint(color = Color.White)
            )
            Text(
                text = message,
                modifier = Modifier.padding(start = 10.dp),
                style = AppTheme.typography.body.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * This is composable only because it reads LocalContext. It shows image_fail_placeholder while
 * loading, crossfades over 300 ms and scales to fill the target.
 */
@Composable
fun getImageRequest(
    imageUrl: String,
    size: Size? = null
): ImageRequest {
    val context = LocalContext.current
    return ImageRequest.Builder(context)
        .placeholder(R.drawable.image_fail_placeholder)
        .data(imageUrl)
        .crossfade(durationMillis = 300)
        .scale(Scale.FILL)
        .apply {
            // apply keeps the builder chain going, so an explicit width and height are set only
            // when a size is given. Otherwise sizing is left to Coil.
            size?.let { size(width = it.width, height = it.height) }
        }
        .build()
}

/**
 * The placeholder is always visible, so this box only ever shows the loading animation, rounded by
 * radius.
 */
@Composable
fun MpuShimmer(modifier: Modifier, radius: Dp) =
    Box(
        modifier.requireTag(MPU_SHIMMER_TEST_TAG).placeholder(
            visible = true,
            color = getShimmerBackgroundColor(),
            highlightColor = getShimmerAnimationColor(),
            shape = RoundedCornerShape(radius)
        )
    ) {}

/**
 * Five stops alternate 40 percent alpha black with transparent. Because the end x is infinite,
 * Compose stretches the gradient to the drawn width, so it runs from (65, 10) to the right edge at
 * y 70.
 */
val shimmerGradient: Brush = Brush.linearGradient(
    colors = listOf(
        Color(0x66000000),
        Color.Transparent,
        Color(0x66000000),
        Color.Transparent,
        Color(0x66000000)
    ),
    start = Offset(x = 65f, y = 10f),
    end = Offset(x = Float.POSITIVE_INFINITY, y = 70f),
)
