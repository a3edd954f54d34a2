/*
 * Runs one of nine bodies, chosen by caseId, over a single captured target that is cast to the
 * type that body needs. Cases 0, 1, 2, 4, 5 and the default ignore both call arguments and render
 * a composable from the target alone. Case 3 reads the second argument as a lifecycle event, case
 * 6 reads both arguments as an ad view and an ad, and case 7 reads the second argument as a flag.
 * Every path returns Unit, so the declared Any result carries no data.
 */
package com.lanvora.headlines.v2.core.ui.modularContent

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.MockupContent
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.FeatureCardBackground
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.PA2SmallGradientBackgroundStrip
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsHolder
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.inappupdate.view.InAppUpdateView
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel

/**
 * Runs one of several composable or callback bodies, picked by [caseId], over a single captured [target].
 */
class ModularContentEventLambda(
    val target: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * The middle argument is ignored.
     */
    constructor(
        target: Any?,
        unusedParam: Int,
        caseId: Int,
    ) : this(target, caseId)

    /**
     * Each cast assumes whoever built this object paired caseId with a target of the matching
     * type. A mismatch throws ClassCastException only when invoke runs, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseId) {
            0 -> PA4DefaultSmallCarousel(target as ContentItemModel)
            1 -> MockupContent(target as String)
            2 -> AppTheme(target as @Composable () -> Unit)
            3 -> {
                // Only resume and pause reach the WebView held in the state. A null WebView makes
                // both calls no-ops, and every other lifecycle event is ignored.
                val event = p2 as Lifecycle.Event
                val webView = target as MutableState<WebView?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> webView.value?.onResume()
                    Lifecycle.Event.ON_PAUSE -> webView.value?.onPause()
                    else -> Unit
                }
            }
            4 -> FeatureCardBackground(target as LockscreenModularItemModel)
            5 -> PA2SmallGradientBackgroundStrip(target as List<String>)
            6 -> {
                // Both call arguments carry data here: the first must be the NativeAdView to fill
                // and the second the loaded NativeAd. The placement comes from the captured
                // target.
                val adView = p1 as NativeAdView
                val ad = p2 as NativeAd
                NativeAdsHolder.populateNativeAdView(
                    adView,
                    ad,
                    (target as SdkAdContentItemModel).adPlacement,
                )
            }
            7 -> {
                // The web view is closed only when the flag is true; false does nothing.
                if (p2 as Boolean) {
                    (target as SettingsViewModel).closeWebView()
                }
            }
            else -> InAppUpdateView(inAppUpdateViewModel = target as InAppUpdateViewModel)
        }
        return Unit
    }
}
