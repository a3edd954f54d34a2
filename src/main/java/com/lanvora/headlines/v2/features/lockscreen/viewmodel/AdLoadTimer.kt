package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.os.Handler
import android.os.Looper
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.toTimeoutMillis
import java.util.Collections

/**
 * One timer per loading ad: unless the ad is stopped (loaded or failed) within the remote-config
 * ad-load timeout, onAdLoadingTimeout runs once on the main thread.
 */
class AdLoadTimer(private val remoteConfig: HeadlinesRemoteConfig) {
    private val handler = Handler(Looper.getMainLooper())
    private val timers = Collections.synchronizedMap(mutableMapOf<AdContentItemModel, Runnable>())

    fun startTimer(adContentItem: AdContentItemModel, onAdLoadingTimeout: () -> Unit) {
        stopTimer(adContentItem)
        val timeout = Runnable {
            timers.remove(adContentItem)
            onAdLoadingTimeout()
        }
        timers[adContentItem] = timeout
        handler.postDelayed(timeout, remoteConfig.getMarkupAdLoadTimeout().toInt().toTimeoutMillis())
    }

    fun stopTimer(adContentItem: AdContentItemModel) {
        timers.remove(adContentItem)?.let(handler::removeCallbacks)
    }
}
