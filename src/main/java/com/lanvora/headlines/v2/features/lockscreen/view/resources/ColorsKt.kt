/*
 * Fixed colours, sizes and text metrics shared by the lock screen composables. The three colour
 * functions at the end also return constants, but as @Composable calls they can only be read
 * inside composition.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Lock screen text sits on the wallpaper (white); content cards are dark under the default type's white text, ad cards white with dark text.
val mpuBackgroundColor: Color = Color.White
/**
 * The leading CC byte is alpha, so content cards stay partly see-through over the wallpaper;
 * errorBackgroundColor and aiChatBarSurfaceColor are translucent black the same way.
 */
val contentBackgroundColor: Color = Color(0xCC1A1A1A)
val contentContainerBackgroundColor: Color = Color(0xFFF2F2F2)
val adaptiveBannerBackground: Color = Color.White
val mpuTextColor: Color = Color(0xFF1A1A1A)
val titleColor: Color = Color(0xFF1A1A1A)
val adCreativeTextColor: Color = Color(0xFF1A1A1A)
val adBodyTextColor: Color = Color(0xFF4D4D4D)
val secondaryTextColor: Color = Color(0xFF4D4D4D)
val contentSecondaryTextColor: Color = Color(0xFF666666)
val publisherNameColor: Color = Color(0xFF666666)
val publisherTextColor: Color = Color(0xFF666666)
val categoryTextColor: Color = Color(0xFF1565C0)
val adBadgeColor: Color = Color(0xFFFFC107)
val errorBackgroundColor: Color = Color(0x99000000)
val shimmerPlaceholderColor: Color = Color(0xFFDDDDDD)
val aiChatBarSurfaceColor: Color = Color(0x66000000)

/**
 * The ad and banner sizes and the two native ad line heights alias this package's BannerAdvert,
 * BannerBase, MpuAdvert and ContentTitle/Description values, so editing those changes these.
 */
val bannerAdHeight: Dp = BannerAdvertHeight
val bannerAdWidth: Dp = BannerAdvertWidth
val bannerHeight: Dp = BannerBaseHeight
val bannerWidth: Dp = BannerBaseWidth
val mpuAdHeight: Dp = MpuAdvertHeight
val mpuAdWidth: Dp = MpuAdvertWidth
val toolTipHorizontalPadding: Dp = 16.dp

val adBadgeLetterSpacing: TextUnit = 0.5.sp
val nativeAdTitleLineHeight: TextUnit = ContentTitleLineHeight
val nativeAdSubtitleLineHeight: TextUnit = ContentDescriptionLineHeight

@Composable
fun textColor(): Color = Color.White

@Composable
fun sliderColor(): Color = Color.White

@Composable
fun adLabelColor(): Color = Color(0xFF1A1A1A)
