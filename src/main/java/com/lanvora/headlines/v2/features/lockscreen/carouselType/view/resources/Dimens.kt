/*
 * Gives the carousel lock screen its card sizes, text spacings and colours, mostly as aliases of
 * the shared lock screen resources, so changing a shared value moves every alias of it. Several
 * names share one value: mpuCornerRadius, customBannerCornerRadius and cardCornerRadius are all
 * contentContainerRadius. errorBoxHeight and getContentImageSize derive values from these
 * constants, the first in dp and the second in device pixels.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerAdvertHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentImageRadius

// Sizes and colours of the carousel lock screen's cards (MPU, custom banner, double card).

val carouselMpuBaseHeight: Dp = CarouselMpuBaseHeight
val carouselMpuBaseWidth: Dp = CarouselMpuBaseWidth
val bannerBaseWidth: Dp = BannerBaseWidth
val bannerHeight: Dp = BannerBaseHeight
val mpuCornerRadius: Dp = contentContainerRadius
val customBannerCornerRadius: Dp = contentContainerRadius
val cardCornerRadius: Dp = contentContainerRadius
val mpuImageCornerRadius: Dp = contentImageRadius
val mpuImageHeight: Dp = MpuImageHeight
val mpuImageWidth: Dp = MpuImageWidth
/**
 * The title width reads MpuImageWidth directly, so it always equals mpuImageWidth.
 */
val mpuTitleWidth: Dp = MpuImageWidth
val doubleCardImageWidth: Dp = DoubleCardItemWidth
val doubleCardImageHeight: Dp = 96.dp
/**
 * Reads doubleCardImageHeight, which is declared above it; top-level vals in a file initialise in
 * order, so this line has to stay below that one.
 */
val carouselImageHeight: Dp = doubleCardImageHeight
val adaptiveBannerHeight: Dp = BannerAdvertHeight
val adaptiveBannerHorizontalPadding: Dp = 16.dp
val aiChatBarBottomPadding: Dp = 16.dp
val aiChatBarHorizontalPadding: Dp = 16.dp

/** Corner radius of a card's shimmer, by variant. */
val customBannerSpacing: Dp = customBannerCornerRadius
/**
 * These spacings reuse corner radius values: this one takes DoubleCardContentRadius, and the next
 * takes contentContainerRadius through mpuCornerRadius.
 */
val doubleCardSpacing: Dp = DoubleCardContentRadius
val defaultSpacing: Dp = mpuCornerRadius

/**
 * The value is in sp, so the letter spacing scales with the user's font size, like the text it
 * applies to.
 */
val customBannerTitleLetterSpacing: TextUnit = 0.3.sp
val doubleCardDescriptionLetterSpacing: TextUnit = 0.2.sp

val cardBackground: Color = Color.White
/**
 * Color takes ARGB here, and the leading FF makes each colour fully opaque.
 */
val shimmerBackground: Color = Color(0xFFDDDDDD)
val dialogImageBackgroundColor: Color = Color(0xFFF2F2F2)
val ctaButtonColor: Color = Color(0xFF1565C0)
val titleColor: Color = Color(0xFF1A1A1A)
val descriptionColor: Color = Color(0xFF4D4D4D)
val sourceColor: Color = Color(0xFF666666)

/** The error box takes the carousel's height, less the adaptive banner below it when one shows. */
fun errorBoxHeight(isBannerAvailable: Boolean): Dp =
    if (isBannerAvailable) carouselMpuBaseHeight - adaptiveBannerHeight else carouselMpuBaseHeight

/**
 * Pixel size of the content image that the variant shows, so image requests ask for that size;
 * null for variants with no carousel image.
 */
fun getContentImageSize(layoutVariant: LayoutVariantModel, deviceInfoUtil: DeviceInfoUtil): Size? {
    // Only these three variants have a size; any other variant returns null from inside the when,
    // before the density is read.
    val (width, height) = when (layoutVariant) {
        LayoutVariantModel.MPU_BOTTOM -> mpuImageWidth to mpuImageHeight
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> doubleCardImageWidth to doubleCardImageHeight
        // The banner image is square, with bannerHeight on both sides.
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> bannerHeight to bannerHeight
        else -> return null
    }
    val density = deviceInfoUtil.getScreenDensity()
    // The dp values are multiplied by the density and truncated: 96 dp at density 2.75 gives 264
    // px, and 100.5 would become 100.
    return Size((width.value * density).toInt(), (height.value * density).toInt())
}
