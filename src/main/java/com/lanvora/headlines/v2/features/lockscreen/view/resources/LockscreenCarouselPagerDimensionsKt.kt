/*
 * Turns a LayoutVariantModel and the current screen width in dp into carousel pager measurements
 * for the lockscreen. carouselPagerDimensions reads screenWidthDp from LocalConfiguration and
 * computes each field in its own remember block. The two peek sizes are keyed on both variant and
 * width, and the other fields on the variant alone. Most variants are centered through
 * calculateCenteredPadding, and every spacing value comes from getItemSpacing.
 */
@file:JvmName("LockscreenCarouselPagerDimensionsKt")

package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel

@Composable
fun carouselPagerDimensions(layoutVariantModel: LayoutVariantModel): LockscreenCarouselPagerDimensions {
    // 1. Peek size when the items are left-aligned
    val screenWidthDp: Int = LocalConfiguration.current.screenWidthDp
    // remember is keyed on layoutVariantModel and screenWidthDp, so the values are recomputed when
    // either changes.
    val leftAlignedPeekSize = remember(layoutVariantModel, screenWidthDp) {
        (when (layoutVariantModel) {
            // The peek is the width left after one item and its spacing, floored at ZeroDp. On a
            // 360dp screen, DOUBLE_CARD_BOTTOM gives 360 - 164 - 4 = 192.dp.
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> (screenWidthDp.dp - DoubleCardItemWidth)
            LayoutVariantModel.DISCOVERY_MODULE_BOTTOM -> (screenWidthDp.dp - DiscoveryCardItemWidth)
            // Custom banners use the carousel spacing of 10.dp, so a 360dp screen gives 360 - 320
            // - 10 = 30.dp.
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> (screenWidthDp.dp - CustomBannerWidth)

            else -> (screenWidthDp.dp - MpuWidth)
        } - layoutVariantModel.getItemSpacing())
            .takeIf { it > ZeroDp } ?: ZeroDp
    }

    // 2. Center alignment logic: ((Screen Width - (Item Width + Spacing) * Items Count + Spacing) / 2)
    val centeredPeekSize = remember(layoutVariantModel, screenWidthDp) {
        // Variants that are not listed fall to else and get ZeroDp, and negative results from
        // calculateCenteredPadding are clamped to ZeroDp.
        when (layoutVariantModel) {
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
                calculateCenteredPadding(
                    layoutVariantModel,
                    screenWidthDp,
                    DoubleCardItemWidth.value
                )
            }

            // Halves the leftover width without counting items or spacing, so a 360dp screen gives
            // (360 - 320) / 2 = 20.dp.
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> {
                (screenWidthDp.dp - CustomBannerWidth) / 2
            }

            LayoutVariantModel.DISCOVERY_MODULE_BOTTOM -> {
                calculateCenteredPadding(
                    layoutVariantModel,
                    screenWidthDp,
                    DiscoveryCardItemWidth.value
                )
            }

            LayoutVariantModel.MPU_BOTTOM -> {
                calculateCenteredPadding(
                    layoutVariantModel,
                    screenWidthDp,
                    MpuWidth.value
                )
            }

            else -> ZeroDp
        }.takeIf { it > ZeroDp } ?: ZeroDp
    }

    // 3. Item width per layout variant
    val itemWidth = remember(layoutVariantModel) {
        // Unlisted variants get 0.dp, and because the values are constants only the variant keys
        // the remember.
        when (layoutVariantModel) {
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardItemWidth

            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> CustomBannerWidth

            LayoutVariantModel.DISCOVERY_MODULE_BOTTOM -> DiscoveryCardItemWidth

            LayoutVariantModel.MPU_BOTTOM -> {
                MpuWidth
            }

            else -> 0.dp
        }
    }

    // 4. Item padding and spacing both follow the variant's item spacing
    val itemPadding = remember(layoutVariantModel) {
        // itemPadding and itemSpacing come from the same getItemSpacing call and always hold equal
        // values.
        layoutVariantModel.getItemSpacing()
    }

    val startPadding = remember(layoutVariantModel) {
        when (layoutVariantModel) {
            // Resolves to 12.dp for double cards, 8.dp for discovery cards and 18.dp for every
            // other variant.
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardStartSpacing
            LayoutVariantModel.DISCOVERY_MODULE_BOTTOM -> DiscoveryCardStartSpacing
            else -> CarouselStartSpacing
        }
    }

    val itemSpacing = remember(layoutVariantModel) {
        layoutVariantModel.getItemSpacing()
    }
    return LockscreenCarouselPagerDimensions(
        leftAlignedPeekSize = leftAlignedPeekSize,
        centeredPeekSize = centeredPeekSize,
        itemWidth = itemWidth,
        itemPadding = itemPadding,
        startPadding = startPadding,
        itemSpacing = itemSpacing,
    )
}

/**
 * Centers as many whole items as fit. On a 360dp screen with double cards, itemCount = 2, content
 * is 328, and one 4dp gap gives (360 - 328 - 4) / 2 = 14.dp. The count ignores spacing, so a 330dp
 * screen gives -1.dp, which the caller clamps.
 */
fun calculateCenteredPadding(
    layoutVariantModel: LayoutVariantModel,
    screenWidth: Int,
    itemWidth: Float
): Dp {
    val itemSpacing: Float = layoutVariantModel.getItemSpacing().value

    // Calculate how many whole items fit across the screen
    val itemCount = (screenWidth.toFloat() / itemWidth).toInt()

    val totalContentWidth = itemCount * itemWidth
    val totalSpacingWidth = (itemCount - 1) * itemSpacing

    // Math: (Screen Width - Total Content - Total Spacing) / 2
    // We use (itemCount - 1) because there are spaces between items, not after the last one
    return ((screenWidth - totalContentWidth - totalSpacingWidth) / 2).dp
}

/**
 * Gap between items: 4.dp for double cards, 7.dp for discovery cards and 10.dp otherwise. It feeds
 * the peek subtraction, the centering math and both padding fields.
 */
fun LayoutVariantModel.getItemSpacing(): Dp = when (this) {
    LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardItemSpacing
    LayoutVariantModel.DISCOVERY_MODULE_BOTTOM -> DiscoveryCardItemSpacing
    else -> CarouselItemSpacing
}
