/*
 * Lists the native ad layout variants, plus an UNSPECIFIED value and an UNRECOGNIZED fallback.
 */
package com.lanvora.sharedlibs.ads.core.nativeads

enum class AdViewType {
    VIEW_TYPE_SMALL,
    VIEW_TYPE_MEDIUM,
    VIEW_TYPE_LARGE,
    VIEW_TYPE_ARTICLE,
    VIEW_TYPE_CARD,
    VIEW_TYPE_ADAPTIVE,
    VIEW_TYPE_HALF_SCREEN,
    VIEW_TYPE_COLLAPSIBLE,
    VIEW_TYPE_UNSPECIFIED,
    VIEW_TYPE_SMALL_CARD,
    VIEW_TYPE_MEDIUM_CARD,
    VIEW_TYPE_LARGE_CARD,
    VIEW_TYPE_MEDIUM_VERTICAL_CARD,
    VIEW_TYPE_HERO_CARD,
    UNRECOGNIZED,
}
