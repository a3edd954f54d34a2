/*
 * Ties one banner view to a composable's lifetime. createAndRememberInstance remembers a disposer
 * and registers a DisposableEffect whose result calls disposeAd. attachBaseAdView must run once
 * the view exists. It also records the view in AdsHolder for bulk cleanup.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.BaseAdView
import timber.log.Timber

class AdsDisposer {
    private var baseAdView: BaseAdView? = null

    fun attachBaseAdView(baseAdView: BaseAdView) {
        this.baseAdView = baseAdView
        // AdsHolder keeps only a weak reference, so this disposer's field is what owns the view.
        AdsHolder.registerAd(baseAdView)
    }

    companion object {
        fun disposeAd(disposer: AdsDisposer) {
            if (disposer.baseAdView != null) {
                val parent = disposer.baseAdView!!.parent as ViewGroup
                // This removes every child of the parent, not just the ad view.
                parent.removeAllViews()
                disposer.baseAdView?.removeAllViews()
                disposer.baseAdView?.destroy()
            } else {
                Timber.w("Ad not added for disposal. Possible memory leak")
            }
            // The field is cleared in both branches, so a second dispose only logs the warning.
            disposer.baseAdView = null
        }

        @Composable
        fun createAndRememberInstance(lifecycleOwner: LifecycleOwner): AdsDisposer {
            val disposer = remember { AdsDisposer() }
            // A new lifecycleOwner disposes the attached view and then reuses the same disposer,
            // which has no view until attachBaseAdView is called again.
            DisposableEffect(lifecycleOwner) {
                AdsDisposerDisposableEffectResult(disposer)
            }
            return disposer
        }
    }
}
