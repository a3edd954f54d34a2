/*
 * Exposes the default ad image background corner radius, 12, through a getter.
 */
package com.lanvora.sharedlibs.ads.ui.theme

object AdDimens {
    private const val DEFAULT_AD_IMAGE_BACKGROUND_RADIUS = 12f

    val defaultAdImageBackgroundRadius
        get() = DEFAULT_AD_IMAGE_BACKGROUND_RADIUS
}
