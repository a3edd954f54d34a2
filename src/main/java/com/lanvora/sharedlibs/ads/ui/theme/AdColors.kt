/*
 * Holds ad UI colors as #AARRGGBB strings, both fully opaque.
 */
package com.lanvora.sharedlibs.ads.ui.theme

object AdColors {
    const val CHARCOAL = "#FF2B2B2B"
    const val GUN_METAL = "#FF666666"
}
