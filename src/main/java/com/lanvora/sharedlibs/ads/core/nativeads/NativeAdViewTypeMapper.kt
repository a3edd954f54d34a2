/*
 * Maps a view type to a TortaLio placement: VIEW_TYPE_MEDIUM goes top-left and every other value
 * top-right.
 */
package com.lanvora.sharedlibs.ads.core.nativeads

internal fun AdViewType.toTortaLioPlacement():  NativeTortaLioPlacement {
    return if (this == AdViewType.VIEW_TYPE_MEDIUM) {
        NativeTortaLioPlacement.TOP_LEFT
    } else {
        NativeTortaLioPlacement.TOP_RIGHT
    }
}
