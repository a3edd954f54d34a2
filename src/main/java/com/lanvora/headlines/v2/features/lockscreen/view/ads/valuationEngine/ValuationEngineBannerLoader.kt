/*
 * Starts an ad load into a given FrameLayout and reports results through one untyped event
 * callback. The MRAID variants wrap the markup item's ad markup and MRAID URL in an MraidAd and
 * hand it to MraidSdkManager, along with a ValuationEngineListener and the OMID session helper.
 * The remaining variant builds a Nimbus banner request and lets NimbusAdManager show it with a
 * NimbusAdaptiveBannerListener. Instances are invoked as functions, so the context and container
 * are supplied only when loading begins.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import galvolix.AdDisposeAction
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.openrtb.request.Format
import com.adsbynimbus.request.NimbusRequest
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusGalvoLix
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner.NimbusAdaptiveBannerListener
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import timber.log.Timber

// Variant 0 loads the banner, 1 the MPU and any other value the Nimbus adaptive banner.
class ValuationEngineBannerLoader(
    private val model: Any,
    onEvent: Function1<*, Unit>,
    private val resource: Any,
    private val variant: Int,
) : (Context, FrameLayout, MutableState<Boolean>) -> Unit {
    // Variants 0 and 1 send AdContentEvents, the others AdaptiveBannerEvents.
    @Suppress("UNCHECKED_CAST")
    private val onEvent = onEvent as (Any) -> Unit

    /**
     * Model and resource are cast per variant. Variants 0 and 1 need a MarkupAdContentItemModel
     * and an OmidSessionUtil, while any other variant needs an AdaptiveBannerModel and a
     * NimbusGalvoLix. A mismatched pair throws ClassCastException only when loading starts.
     */
    override fun invoke(context: Context, adContainer: FrameLayout, state: MutableState<Boolean>) {
        // The variant number alone picks the path, and model and resource are not checked before
        // the casts below.
        when (variant) {
            0     -> {
                val castedModel = model as MarkupAdContentItemModel
                // Markup and URL come straight from the item's ad model, so the banner and MPU
                // paths build the same ad object.
                val mraidAd = MraidAd(
                    castedModel.adModel.adMarkup,
                    castedModel.adModel.mraidUrl,
                    1
                )
                Timber.d("Valuation engine: BANNER -> $mraidAd")
                // The caller's context is passed unchanged here, unlike the MPU path.
                MraidSdkManager.loadAd(
                    context,
                    mraidAd,
                    adContainer,
                    ValuationEngineListener(castedModel, onEvent),
                    resource as OmidSessionUtil
                )
            }
            1     -> {
                val castedModel = model as MarkupAdContentItemModel
                val mraidAd = MraidAd(
                    castedModel.adModel.adMarkup,
                    castedModel.adModel.mraidUrl,
                    1
                )
                Timber.d("Valuation engine: MPU -> $mraidAd")
                // The MPU path differs from the banner path only in this application-context
                // argument and in the log label.
                MraidSdkManager.loadAd(
                    context.applicationContext,
                    mraidAd,
                    adContainer,
                    ValuationEngineListener(castedModel, onEvent),
                    resource as OmidSessionUtil
                )
            }
            else  -> {
                val castedModel = model as AdaptiveBannerModel
                // The request always uses the 320x50 banner format, whatever size the container
                // has.
                val request = NimbusRequest.forBannerAd(
                    castedModel.placementId,
                    Format.BANNER_320_50,
                    5
                )
                // The model's refresh interval, in seconds, goes to showAd, and the listener
                // receives the same event callback plus a dispose action built on the Nimbus
                // resource.
                NimbusAdManager().showAd(
                    request,
                    castedModel.refreshIntervalInSeconds,
                    adContainer,
                    NimbusAdaptiveBannerListener(
                        castedModel,
                        onEvent,
                        AdDisposeAction(
                            resource as NimbusGalvoLix,
                            1,
                        )
                    )
                )
                // This event is sent directly once showAd returns, not from the listener, so it
                // fires however the request later ends.
                onEvent(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(castedModel))
            }
        }
    }
}
