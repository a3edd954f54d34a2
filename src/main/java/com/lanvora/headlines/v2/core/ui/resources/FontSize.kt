/*
 * Fixed sp values for text sizes and line heights, shared by name as constants.
 */
package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.ui.unit.sp

/** Text sizes and line heights that the screens read besides the typography styles. */
object FontSize {
    val extraSmall = 10.sp
    val small = 12.sp
    /**
     * Several names hold 12.sp but are separate values; changing one leaves the others unchanged.
     */
    val caption = 12.sp
    val label = 12.sp
    val labelSize = 12.sp
    val labelFontSize = 12.sp
    val categoryText = 12.sp
    val adBadge = 10.sp
    val adSubtitle = 12.sp
    val adCta = 14.sp
    val body = 14.sp
    val medium = 14.sp
    val button = 14.sp
    val descriptionSize = 14.sp
    val dialogText = 14.sp
    /**
     * Line heights pair with a text size, for example 14.sp dialog text on a 20.sp line.
     */
    val dialogTextLineHeight = 20.sp
    val snackBarTextSize = 14.sp
    val snackBarLineHeight = 20.sp
    val paragraphBody2LineHeight = 20.sp
    val adTitle = 16.sp
    val subtitle = 16.sp
    val modularTitle = 16.sp
    val titleSmall = 16.sp
    val large = 18.sp
    val largeLineHeight = 24.sp
    val title = 20.sp
    val titleSize = 20.sp
    val unlock = 20.sp
    val titleLarge = 24.sp
    val paragraphTitleLargeLineHeight = 30.sp
    val emoji = 18.sp
}
