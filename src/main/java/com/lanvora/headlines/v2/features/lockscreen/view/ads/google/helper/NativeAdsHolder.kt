/*
 * Keeps native ad views and ads by id with strong references. disposeAll destroys every stored
 * object and empties both maps.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdsHolder {
    private val nativeAdViews = HashMap<String, NativeAdView>()
    private val nativeAds = HashMap<String, NativeAd>()

    fun register(nativeAdView: NativeAdView, nativeAd: NativeAd, id: String) {
        // Only the first registration per id is stored. A later view or ad with the same id is
        // dropped and never destroyed here.
        nativeAdViews.putIfAbsent(id, nativeAdView)
        nativeAds.putIfAbsent(id, nativeAd)
    }

    fun disposeAll() {
        nativeAdViews.forEach {
            it.value.destroy()
        }

        nativeAds.forEach {
            it.value.destroy()
        }

        nativeAdViews.clear()
        nativeAds.clear()
    }
}
