/*
 * Starts an ad load inside a given FrameLayout and is itself a function of context, layout and a
 * background flag, so it can be passed where a lambda is expected. The integer kind picks one of
 * three paths. Each path casts the loosely typed fields to the types it needs. It then either
 * loads a Google banner view, shows a Nimbus request through NimbusAdManager, or loads an MRAID ad
 * from markup. Listeners report through eventSink.
 */
package adloader

import android.content.Context
import android.widget.FrameLayout

import androidx.compose.runtime.MutableState

import com.adsbynimbus.Nimbus
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.openrtb.request.Banner
import com.adsbynimbus.openrtb.request.Format
import com.adsbynimbus.openrtb.request.Video
import com.adsbynimbus.render.CompanionAd
import com.adsbynimbus.request.NimbusRequest
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdaptiveAdType
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdaptiveBannerListener
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusGalvoLix
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusListener
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusMpuAdEventHandler
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.ValuationEngineAdaptiveBannerListener
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil

import galvolix.AdDisposeAction

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Loads an ad into a frame layout. [kind] selects the ad source:
 * 0 = Google adaptive banner, 1 = Nimbus, 2 = valuation engine (MRAID) adaptive banner.
 */
class AdLoadAction(
    private val adContent: Any,
    private val eventSink: (Any) -> Unit,
    private val adaptiveBannerOrScope: Any,
    private val helper: Any,
    private val kind: Int,
) : (Context, FrameLayout, MutableState<Boolean>) -> Unit {

    /**
     * Fixes kind to 2, which invoke handles in its else branch, so the markup model, banner model
     * and OMID helper match the casts made there.
     */
    constructor(
        adContent: MarkupAdModel,
        adaptiveBanner: AdaptiveBannerModel,
        eventSink: (Any) -> Unit,
        helper: OmidSessionUtil,
    ) : this(adContent, eventSink, adaptiveBanner, helper, 2)

    /**
     * Every cast below depends on kind matching the runtime types given to the primary
     * constructor. A mismatch throws ClassCastException when invoked, not when constructed. Any
     * kind other than 0 or 1 takes the MRAID path.
     */
    override fun invoke(context: Context, frameLayout: FrameLayout, showBackground: MutableState<Boolean>) {
        when (kind) {
            0 -> {
                val applicationContext = context.applicationContext
                val adType = adContent as GoogleAdaptiveAdType

                // The view class follows the ad type: PrebidAdView gets an AdManagerAdView and
                // BannerAdView a plain AdView.
                val mAdView: BaseAdView = when (adType) {
                    GoogleAdaptiveAdType.BannerAdView -> AdView(applicationContext)
                    GoogleAdaptiveAdType.PrebidAdView -> AdManagerAdView(applicationContext)
                }

                // Banner width in dp, 24 dp narrower than the screen
                mAdView.setAdSize(
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, context.resources.configuration.screenWidthDp - 24),
                )
                // For kinds 0 and 2 the third constructor argument is the banner model; for kind 1
                // it is a CoroutineScope.
                val adaptiveBanner = adaptiveBannerOrScope as AdaptiveBannerModel
                mAdView.adUnitId = adaptiveBanner.adUnitId

                // The listener is set before loadAd, so callbacks for this load reach it.
                mAdView.adListener = GoogleAdaptiveBannerListener(
                    adaptiveBanner,
                    eventSink,
                    showBackground,
                )

                frameLayout.addView(mAdView)

                // The request type mirrors the view choice above: AdManagerAdView gets
                // AdManagerAdRequest.
                val request = when (adType) {
                    GoogleAdaptiveAdType.BannerAdView -> AdRequest.Builder().build()
                    GoogleAdaptiveAdType.PrebidAdView -> AdManagerAdRequest.Builder().build()
                }

                // The view is already in the layout when loading starts, and it is handed to the
                // AdsDisposer only afterwards.
                mAdView.loadAd(request)

                (helper as AdsDisposer).attachBaseAdView(mAdView)

                // Sent right after loadAd returns, before any load result, carrying the same
                // banner model the listener holds.
                eventSink(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(adaptiveBanner))
            }

            1 -> {
                val model = adContent as NimbusContentModel
                // The string is stored on the global Nimbus object, so it carries over to later
                // requests. A null value leaves the previous setting in place.
                Timber.i("Setting CCPA (US privacy string) for Nimbus banner: ${model.usPrivacyString}")
                model.usPrivacyString?.let {
                    Nimbus.usPrivacyString = it
                }

                // One listener serves both request paths. Its callback is AdDisposeAction with
                // kind 5, which falls to that class's else branch and passes the received
                // AdController to the NimbusGalvoLix helper.
                val nimbusListener = NimbusListener(
                    model.adContentItem,
                    showBackground,
                    NimbusMpuAdEventHandler(adaptiveBannerOrScope as CoroutineScope, eventSink, frameLayout),
                    AdDisposeAction(helper as NimbusGalvoLix, 5)::invoke,
                )
                if (model.isLockScreenMpu) {
                    // Interstitial-style request with a banner, a video slot and a companion ad
                    val req = NimbusRequest(model.adContentItem.adUnitId)
                    val format = Format.INTERSTITIAL_PORT
                    // The first impression of the new request is edited in place. It is marked
                    // interstitial and given a banner sized from the portrait interstitial format.
                    val impression = req.request.imp[0]
                    impression.instl = 1
                    impression.banner = Banner(
                        w = format.w,
                        h = format.h,
                        pos = 7,
                        api = NimbusRequest.defaultApis,
                    )
                    impression.video = Video().apply {
                        bidfloor = 0f
                        mimes = null
                        minduration = 0
                        maxduration = 60
                        protocols = NimbusRequest.defaultProtocols
                        w = 0
                        h = 0
                        startdelay = 0
                        placement = 0
                        linearity = 0
                        skip = 0
                        delivery = null
                        skipmin = 0
                        skipafter = 0
                        minbitrate = 0
                        maxbitrate = 0
                        pos = 7
                        playbackmethod = null
                        api = byteArrayOf(7)
                        companionad = null
                        companiontype = null
                        ext = mutableMapOf<String, Any>("is_rewarded" to 0.toByte())
                    }
                    // The companion ad takes the same width and height as the banner.
                    req.companionAds = arrayOf(CompanionAd(format.w, format.h))
                    // The banner was set just above, so this block runs. Its format list is
                    // replaced by one size: 320 by 250 for DEFAULT, letterbox for any other
                    // variant.
                    req.request.imp.firstOrNull()?.banner?.let { banner ->
                        val renderType = when (model.layoutVariant) {
                            LayoutVariantModel.DEFAULT -> Format(320, 250)
                            else -> Format.LETTERBOX
                        }
                        banner.format = arrayOf(renderType)
                    }
                    NimbusAdManager().showAd(req, frameLayout, nimbusListener)
                } else {
                    val req = NimbusRequest.forBannerAd(model.adContentItem.adUnitId, Format.LETTERBOX, 7)
                    // Unlike the MPU path, this call also passes the item's ad position as the refresh interval.
                    NimbusAdManager().showAd(req, model.adContentItem.adPosition, frameLayout, nimbusListener)
                }

                // Sent for both Nimbus paths once showAd has been called.
                eventSink(AdContentEvent.OnAdStartedLoading(model.adContentItem))
            }

            else -> {
                // Unlike the other paths, this branch sends no started-loading event. Its listener
                // receives only the banner model and event sink.
                val mraidAd = (MraidAd((adContent as MarkupAdModel).markup))
                Timber.d("Valuation engine: adaptive banner -> $mraidAd")
                MraidSdkManager
                    .loadAd(
                        context.applicationContext,
                        mraidAd,
                        frameLayout,
                        ValuationEngineAdaptiveBannerListener(
                            adaptiveBannerOrScope as AdaptiveBannerModel,
                            eventSink,
                        ),
                        helper as OmidSessionUtil,
                    )
            }
        }
    }
}
