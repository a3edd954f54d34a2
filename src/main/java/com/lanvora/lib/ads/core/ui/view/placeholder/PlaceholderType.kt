package com.lanvora.lib.ads.core.ui.view.placeholder

/**
 * How an ad placeholder is drawn while the ad loads.
 */
enum class PlaceholderType {
    SHIMMER,
    BACKGROUND,
}
