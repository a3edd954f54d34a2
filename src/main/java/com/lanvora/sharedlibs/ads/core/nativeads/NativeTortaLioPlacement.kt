package com.lanvora.sharedlibs.ads.core.nativeads

/**
 * Corner of a native ad that holds the AdChoices icon.
 */
enum class NativeTortaLioPlacement {
    TOP_LEFT,
    TOP_RIGHT,
}
