/*
 * Serves as the content callback for AdAndroidViewContainer: given the container, it builds a
 * Google AdView, adds it, and starts a request. The variant selects banner or medium-rectangle
 * size, and both branches otherwise run the same steps in the same order. It sets the listener,
 * adds the view, saves the US privacy string, loads with that CCPA string, registers the view with
 * the disposer, and emits a started-loading event.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lanvora.headlines.v2.ads.google.withCcpaString
import com.lanvora.headlines.v2.data.cache.prefs.ActivityPrefs
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import timber.log.Timber

/**
 * Implementing the function type lets an instance be passed directly where the container expects
 * its content lambda.
 */
class GoogleAdViewFactory(
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    private val sdkAdContentItem: SdkAdContentItemModel,
    private val usPrivacyString: String,
    private val adsDisposer: AdsDisposer,
    private val variant: AdType,
) : (Context, FrameLayout, MutableState<Boolean>) -> Unit {
    /**
     * The showingBackground state from the container is handed to the listener, which clears it
     * once the ad loads.
     */
    override fun invoke(
        context: Context,
        frameLayout: FrameLayout,
        showingBackground: MutableState<Boolean>,
    ) {
        // BANNER loads a banner, any other variant loads an MPU
        when (variant) {
            AdType.BANNER -> {
                // Using the application context keeps the ad view from holding a reference to the
                // hosting activity.
                val googleAd = AdView(context.applicationContext)
                googleAd.setAdSize(AdSize.BANNER)
                googleAd.adUnitId = sdkAdContentItem.adUnitId
                // The listener is attached before loadAd so callbacks from this request reach it.
                googleAd.adListener = GoogleAdListener(sdkAdContentItem, onAdContentEvent, showingBackground)
                frameLayout.addView(googleAd)

                Timber.d("Setting CCPA (US privacy string) for AdMob banner: $usPrivacyString")
                // The privacy string is saved to ActivityPrefs before the request that carries it
                // is built.
                ActivityPrefs.saveUsPrivacyString(usPrivacyString)
                googleAd.loadAd(
                    AdRequest
                        .Builder()
                        .withCcpaString(usPrivacyString)
                        .build(),
                )
                // Registered with the disposer only after loadAd has been called, so the disposer
                // receives a view that already has a request in flight.
                adsDisposer.attachBaseAdView(googleAd)
                // OnAdStartedLoading is emitted after loadAd returns, so it follows the request
                // call rather than preceding it.
                onAdContentEvent(AdContentEvent.OnAdStartedLoading(sdkAdContentItem))
            }

            else -> {
                // With only BANNER and MPU defined, this branch in practice handles MPU.
                val googleMPU = AdView(context.applicationContext)
                googleMPU.setAdSize(AdSize.MEDIUM_RECTANGLE)
                googleMPU.adUnitId = sdkAdContentItem.adUnitId
                googleMPU.adListener = GoogleAdListener(sdkAdContentItem, onAdContentEvent, showingBackground)
                frameLayout.addView(googleMPU)

                Timber.i("Setting CCPA (US privacy string) for AdMob MPU: $usPrivacyString")
                ActivityPrefs.saveUsPrivacyString(usPrivacyString)
                googleMPU.loadAd(
                    AdRequest
                        .Builder()
                        .withCcpaString(usPrivacyString)
                        .build(),
                )
                adsDisposer.attachBaseAdView(googleMPU)
                onAdContentEvent(AdContentEvent.OnAdStartedLoading(sdkAdContentItem))
            }
        }
    }

    /**
     * Any value other than BANNER is treated as an MPU by the when above.
     */
    enum class AdType { BANNER, MPU }
}
