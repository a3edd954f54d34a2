package com.lanvora.headlines.v2.core.ui.resources

import com.lanvora.headlines.v2.core.ui.R

object CommonRes {
    val welcomeImage = R.drawable.image_welcome
    internal val TortaLioLogoSize = 20f
    internal val NativeTortaLioLogoSize = 12f
    /**
     * Tied to NativeTortaLioLogoSize (12f), so resizing that logo also changes the card radius.
     */
    internal val modularCardRadius = NativeTortaLioLogoSize
    internal val modularSmallCardSponsoredLogoSize = 17f
    internal val modularSmallCardWidth = 150f
    internal val modularSmallCardHeight = 175f
    internal val modularSmallVerticalCardWidth = 97f
    internal val modularSmallVerticalCardHeight = modularSmallCardHeight
    /**
     * Chains to modularSmallCardHeight (175f): changing that height also changes the small
     * vertical card height and this width.
     */
    internal val modularMediumVerticalCardWidth = modularSmallVerticalCardHeight
    internal val modularMediumVerticalCardHeight = 280f
    internal val modularMediumVerticalCardRoundedCornerSize = 10.5f
    internal val modularListLargeCardHeight = 220f
    internal val modularListSmallCardHeight = 60f
    internal val discoveryFeedAndCategoryBottomPadding = 100f
    val headlinesImage = R.drawable.image_headlines
}
