/*
 * Draws loading placeholders: a shape-clipped block of a theme color with an optional animated
 * shimmer over it. `insertPlaceholder` picks the corner shape and stacks the clip, the shimmer and
 * the background in that order. `insertShimmer` builds a three-stop gradient from one color and
 * runs it on a repeating timer, or leaves the modifier alone for the `BACKGROUND` type.
 */
package com.lanvora.lib.ads.core.ui.view.placeholder

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Suppress("Wrapping")
internal fun Modifier.insertPlaceholder(
    isVisible: Boolean = true,
    hasRoundedCorners: Boolean = true,
    placeholderType: PlaceholderType = PlaceholderType.SHIMMER,
    shape: CornerBasedShape? = null,
    color: @Composable () -> Color = { AppTheme.colors.placeholder },
): Modifier = composed {
    // A hidden placeholder adds nothing, so the content draws as is.
    if (!isVisible) return@composed this

    // An explicit `shape` is used only when corners are rounded; otherwise it is ignored in favour
    // of square corners.
    val cornerShape = if (hasRoundedCorners) {
        shape ?: AppTheme.shapes.medium
    } else {
        RoundedCornerShape(0)
    }
    // A fresh `Modifier` is built here rather than chained onto the receiver. The clip comes first
    // so that the shimmer and background stay inside the shape. Both get the same `color`, so the
    // shimmer is tinted with the placeholder color.
    return@composed Modifier.clip(cornerShape)
        .insertShimmer(
            placeholderType = placeholderType,
            blendMode = BlendMode.SrcIn,
            color = color,
        )
        .background(
            color = color(),
        )
}

internal fun Modifier.insertShimmer(
    placeholderType: PlaceholderType = PlaceholderType.SHIMMER,
    blendMode: BlendMode,
    color: @Composable () -> Color = { AppTheme.colors.shimmer },
): Modifier = composed {
    // `BACKGROUND` returns the receiver untouched, leaving only the plain background from the
    // caller.
    when (placeholderType) {
        PlaceholderType.SHIMMER -> {
            val backgroundColor = color()
            // The edges of the gradient are the color at 35% alpha, and the middle is fully
            // opaque, which gives the sweeping highlight.
            val translucentColor = backgroundColor.copy(alpha = 0.35f)
            val shimmerBounds = ShimmerBounds.View

            // Each cycle waits 1200 ms and then sweeps for 800 ms, so the shimmer repeats every
            // 2000 ms.
            val shimmerTheme = defaultShimmerTheme.copy(
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 800,
                        delayMillis = 1200,
                        easing = FastOutSlowInEasing,
                    ),
                    repeatMode = RepeatMode.Restart,
                ),
                blendMode = blendMode,
                shaderColors = listOf(
                    translucentColor,
                    backgroundColor,
                    translucentColor,
                ),
                shimmerWidth = 600.dp,
            )

            // `ShimmerBounds.View` sizes the shimmer to this view rather than to a shared area.
            val shimmer = rememberShimmer(shimmerBounds = shimmerBounds, theme = shimmerTheme)
            this.shimmer(shimmer)
        }
        PlaceholderType.BACKGROUND -> this
    }
}
