/*
 * Shared Compose sizes for the lockscreen: corner radii, ad slot and card sizes, spacings, and
 * text letter spacing and line heights. Many values are aliases of earlier ones, so editing a base
 * value changes every value chained to it. Top-level properties initialize in file order, so an
 * alias must stay below the value it reads.
 */
@file:JvmName("DimensKt")

package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A plain Float ratio and the only const here, since Dp and TextUnit values cannot be compile-time
 * constants.
 */
const val bannerImageAspectRatio: Float = 1.07f

val KebabMenuRoundedCornerRadius: Dp = 25.dp

val contentContainerRadius: Dp = 18.dp

val contentImageRadius: Dp = 14.dp

val dialogContainerRadius: Dp = 28.dp

val contentCategoryRadius: Dp = 12.dp

val adaptiveBannerRadius: Dp = 10.dp

/**
 * Through MpuBaseHeight and CarouselMpuBaseHeight, this 250.dp also becomes MpuHeight and
 * DoubleCardItemHeight.
 */
val MpuAdvertHeight: Dp = 250.dp

val MpuAdvertWidth: Dp = 300.dp

val BannerAdvertHeight: Dp = 50.dp

val BannerAdvertWidth: Dp = 320.dp

val MpuBaseHeight: Dp = MpuAdvertHeight

/**
 * Resolves to BannerAdvertWidth, 320.dp, and passes it on to BannerBaseWidth and
 * CustomBannerWidth, while MpuWidth follows MpuAdvertWidth, 300.dp.
 */
val MpuBaseWidth: Dp = BannerAdvertWidth

val MpuImageHeight: Dp = 140.dp

val MpuImageWidth: Dp = 304.dp

val CarouselMpuBaseHeight: Dp = MpuBaseHeight

val CarouselMpuBaseWidth: Dp = MpuAdvertWidth

val BannerBaseHeight: Dp = 116.dp

val BannerBaseWidth: Dp = MpuBaseWidth

val NativeAdCtaButtonRadius: Dp = 100.dp

val dynamicNotificationImageWidth: Dp = 20.dp

val dynamicNotificationImageHeight: Dp = dynamicNotificationImageWidth

val dynamicNotificationImagePadding: Dp = 2.dp

val ContentTitleLetterSpacing: TextUnit = 0.3.sp

val SubTitleLetterSpacing: TextUnit = 0.5.sp

val ContentTitleLineHeight: TextUnit = 18.sp

val ContentDescriptionLineHeight: TextUnit = 14.sp

val GoogleDoubleCardImageRadius: Dp = contentImageRadius

val GooglePremiumCardImageRadius: Dp = GoogleDoubleCardImageRadius

val GoogleDefaultCardImageRadius: Dp = contentCategoryRadius

val LockscreenActionButtonSize: Dp = 48.dp

val LockscreenActionButtonBadgeSize: Dp = 11.dp

val MpuHeight: Dp = CarouselMpuBaseHeight

val MpuWidth: Dp = CarouselMpuBaseWidth

val CustomBannerHeight: Dp = 112.dp

val CustomBannerWidth: Dp = BannerBaseWidth

val DoubleCardItemWidth: Dp = 164.dp

val DoubleCardItemHeight: Dp = MpuHeight

val DoubleCardContentRadius: Dp = contentContainerRadius

val DoubleCardImageRadius: Dp = GooglePremiumCardImageRadius

val DiscoveryCardItemWidth: Dp = 324.dp

val DiscoveryCardStartSpacing: Dp = 8.dp

val DiscoveryCardItemSpacing: Dp = 7.dp

/**
 * Borrows adaptiveBannerRadius, so changing that 10.dp radius also changes carousel spacing and
 * contentContainerBannerImageRadius.
 */
val CarouselItemSpacing: Dp = adaptiveBannerRadius

val DoubleCardItemSpacing: Dp = 4.dp

val DoubleCardStartSpacing: Dp = GoogleDefaultCardImageRadius

val CarouselStartSpacing: Dp = DoubleCardContentRadius

val maxToolTipWidth: Dp = 200.dp

val ZeroDp: Dp = 0.dp

val UnlockViewTextWidth: Dp = maxToolTipWidth

val contentContainerBannerTortaLioLogoRadius: Dp = 16.dp

val contentContainerBannerImageRadius: Dp = CarouselItemSpacing

val AIChatBarBorderWidth: Dp = 1.5.dp
