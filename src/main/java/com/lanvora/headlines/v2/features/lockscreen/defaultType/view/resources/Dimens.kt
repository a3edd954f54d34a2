/*
 * Declares raw size constants for lock-screen banners, MPUs and buttons, and picks a dimension set
 * based on screen width. Many sizes alias one another, so changing a base value moves the sizes
 * that refer to it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val BannerArticleHeight = 71f
val BannerArticleWidth = 320f
/**
 * Aliases chain: BannerSponsoredHeight resolves to BannerArticleHeight (71), and MpuArticleWidth
 * and MpuSponsoredWidth resolve through BannerSponsoredWidth to 320.
 */
val BannerSponsoredHeight = BannerArticleHeight
val BannerSponsoredWidth = BannerArticleWidth
val MpuArticleHeight = 250f
val MpuArticleWidth = BannerSponsoredWidth
val MpuSponsoredHeight = MpuArticleHeight
val MpuSponsoredWidth = MpuArticleWidth
val UnlockViewTextWidth = 200f
val MpuImageWidth = 304f
val MpuImageHeight = 140f
const val mpuImageAspectRatio = 1.974f
const val readButtonSize = 67
val contentContainerRadius = 18.dp
val contentContainerMpuImageRadius = 12.dp
val MoreNewsButtonFullWidth = 323f
val MoreNewsButtonSmallWidth = 151f
val SmallScreenHeight = 590f

@Composable
fun defaultLockScreenDimensions(): DefaultLockScreenDimensions {
    // Reading LocalConfiguration subscribes this composable, so a width change, such as rotation,
    // recomputes the set.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    return when {
        // A width of 320dp takes the compact set, with 30sp time instead of 50sp; 350dp or more
        // uses the defaults. maxToolTipWidth is never overridden, so both sets keep 208dp.
        screenWidth < 350 -> {
            DefaultLockScreenDimensions(
                topMargin = 4.dp,
                notificationsVerticalPadding = 4.dp,
                topAndMiddleSectionDistance = 4.dp,
                lockscreenTimeSizeSp = 30.sp,
                lockscreenDateSizeSp = 12.sp,
                moreNewsButtonHeight = 40.dp,
                moreNewsSpacer = 8.dp,
                bottomMargin = 12.dp,
            )
        }
        else -> {
            DefaultLockScreenDimensions()
        }
    }
}
