package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources

import androidx.compose.ui.graphics.Color

val ButtonBackgroundColor = Color.Unspecified
val ButtonTextColor = Color(0xFF121212)
/**
 * In ARGB order, alpha 0xAB is 171/255, about 67% opaque white. ArticlePublishInfoColor reuses it.
 */
private val LockScreenTextColor = Color(0xABFFFFFF)
// Int overload: alpha bits are zero, so this colour is fully transparent
val GradientLinearLightGrey = Color(0x111111)
val ContentTextColor = Color(0xFFFFFFFF)
/**
 * Alpha 0xDE is about 87% opaque, and 0x99 on the next line is 60%.
 */
val SponsoredContentTextColor = Color(0xDEFFFFFF)
val SponsoredPublishInfoColor = Color(0x99FFFFFF)
val ArticlePublishInfoColor = LockScreenTextColor
val ArticleBannerBackground = Color(0xFF111111)
