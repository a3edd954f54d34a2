package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.R

object CommonRes {
    val welcomeImage = R.drawable.image_welcome
    internal val tortaLioLogoSize = 20.dp
    internal val nativeTortaLioLogoSize = 12.dp
    /**
     * Tied to nativeTortaLioLogoSize (12.dp), so resizing that logo also changes the card radius.
     */
    internal val modularCardRadius = nativeTortaLioLogoSize
    internal val modularSmallCardSponsoredLogoSize = 17.dp
    internal val modularSmallCardWidth = 150.dp
    internal val modularSmallCardHeight = 175.dp
    internal val modularSmallVerticalCardWidth = 97.dp
    internal val modularSmallVerticalCardHeight = modularSmallCardHeight
    /**
     * Chains to modularSmallCardHeight (175.dp): changing that height also changes the small
     * vertical card height and this width.
     */
    internal val modularMediumVerticalCardWidth = modularSmallVerticalCardHeight
    internal val modularMediumVerticalCardHeight = 280.dp
    internal val modularMediumVerticalCardRoundedCornerSize = 10.5.dp
    internal val modularListLargeCardHeight = 220.dp
    internal val modularListSmallCardHeight = 60.dp
    internal val discoveryFeedAndCategoryBottomPadding = 100.dp
    val headlinesImage = R.drawable.image_headlines
}
