/*
 * A process-wide registry of banner views, native ad views and native ads, held by weak references
 * so that registering does not keep them alive. disposeAll destroys whatever is still reachable
 * and empties all three lists.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.lang.ref.WeakReference

object AdsHolder {
    /**
     * Entries are removed only by disposeAll, so each registration grows its list until then.
     */
    private val adsList = ArrayList<WeakReference<BaseAdView>>()
    private val nativeAdViewsList = ArrayList<WeakReference<NativeAdView>>()
    private val nativeAdList = ArrayList<WeakReference<NativeAd>>()

    fun registerAd(ad: BaseAdView) {
        adsList.add(WeakReference(ad))
    }

    fun registerNativeAd(nativeAd: NativeAd) {
        nativeAdList.add(WeakReference(nativeAd))
    }

    fun registerNativeAdView(nativeAdView: NativeAdView) {
        nativeAdViewsList.add(WeakReference(nativeAdView))
    }

    fun disposeAll() {
        adsList.forEach {
            // Entries whose object was collected return null and are skipped.
            it.get()?.destroy()
            it.clear()
        }
        adsList.clear()

        nativeAdViewsList.forEach {
            it.get()?.destroy()
            it.clear()
        }
        nativeAdViewsList.clear()

        nativeAdList.forEach {
            it.get()?.destroy()
            it.clear()
        }
        nativeAdList.clear()
    }
}
