/*
 * Turns MRAID SDK events into calls to abstract hooks, one hook per event, so a subclass can be
 * used wherever a (MraidSdkEvent) -> Unit callback is expected. Each branch calls exactly one hook
 * and passes on the click URL or the failure throwable when the event carries one.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import timber.log.Timber

abstract class ValuationEngineBaseListener : (MraidSdkEvent) -> Unit {
    abstract fun onPictureAdClicked(url: String)
    abstract fun onVideoAdClicked(url: String)
    abstract fun onAdImpression()
    abstract fun onAdFailedToLoad(error: Throwable?)
    abstract fun onAdLoaded()
    abstract fun onAdStartedLoading()

    override fun invoke(mraidSdkEvent: MraidSdkEvent) {
        when (mraidSdkEvent) {
            is MraidSdkEvent.AdClicked.Picture -> onPictureAdClicked(mraidSdkEvent.url)
            is MraidSdkEvent.AdClicked.Video -> onVideoAdClicked(mraidSdkEvent.url)
            is MraidSdkEvent.AdLoadFinished -> onAdLoaded()
            is MraidSdkEvent.AdLoadFailed -> {
                // The failure is logged before the hook runs, so it is recorded even if a subclass
                // ignores it.
                Timber.e(mraidSdkEvent.throwable)
                onAdFailedToLoad(mraidSdkEvent.throwable)
            }

            is MraidSdkEvent.AdLoadStarted -> onAdStartedLoading()
            is MraidSdkEvent.AdImpression -> onAdImpression()
        }
    }
}
