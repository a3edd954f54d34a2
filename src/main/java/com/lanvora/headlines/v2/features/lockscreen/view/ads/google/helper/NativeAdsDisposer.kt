/*
 * Ties one native ad and its view to a composable's lifetime. createAndRememberInstance remembers
 * a disposer and registers a DisposableEffect whose result calls disposeAd. attachNativeAd stores
 * both objects and also registers them weakly in AdsHolder. disposeAd detaches and destroys the
 * view, then destroys the ad.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import timber.log.Timber

class NativeAdsDisposer {
    private var nativeAdView: NativeAdView? = null
    private var nativeAd: NativeAd? = null

    fun attachNativeAd(nativeAdView: NativeAdView, nativeAd: NativeAd) {
        // The hash code logged here matches the one logged in disposeAd, which pairs attach and
        // dispose in logs.
        Timber.d("onAdCreated - ${hashCode()}")
        this.nativeAdView = nativeAdView
        this.nativeAd = nativeAd
        AdsHolder.registerNativeAdView(nativeAdView)
        AdsHolder.registerNativeAd(nativeAd)
    }

    companion object {
        fun disposeAd(disposer: NativeAdsDisposer) {
            Timber.d("onDisposeAd - ${disposer.hashCode()}")
            if (disposer.nativeAdView != null) {
                val parent = disposer.nativeAdView!!.parent as ViewGroup
                // This clears every child of the parent container, not only this ad view.
                parent.removeAllViews()
                disposer.nativeAdView?.removeAllViews()
                disposer.nativeAdView?.destroy()
            } else {
                Timber.w("Ad not added for disposal. Possible memory leak")
            }
            disposer.nativeAdView = null

            // The ad is destroyed even when no view was attached, because this runs outside the
            // view check.
            disposer.nativeAd?.destroy()
            disposer.nativeAd = null
        }

        @Composable
        fun createAndRememberInstance(lifecycleOwner: LifecycleOwner): NativeAdsDisposer {
            val disposer = remember { NativeAdsDisposer() }
            // A new lifecycleOwner disposes the current ad and keeps the same disposer for later
            // attaches.
            DisposableEffect(lifecycleOwner) {
                NativeAdsDisposerDisposableEffectResult(disposer)
            }
            return disposer
        }
    }
}
