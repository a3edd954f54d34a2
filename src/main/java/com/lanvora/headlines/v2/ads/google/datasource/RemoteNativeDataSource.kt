/*
 * Starts Google Mobile Ads native ad loads and reports what happens to them. Each loadAd call
 * builds its own AdLoader and listener. The loaded ad, or null on failure, goes straight to the
 * caller's callback. Load, failure, click, impression and request events are pushed into a single
 * channel that collectors read through events. Only the click, impression and request events carry
 * the layout type and placement id, so those are the only ones that can be matched to a specific
 * load.
 */
package com.lanvora.headlines.v2.ads.google.datasource

import android.content.Context
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.lanvora.headlines.v2.ads.google.withCcpaString
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdLayoutType
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdContentEvent
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.nativead.NativeAd
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class RemoteNativeDataSource @Inject constructor(private val context: Context) {

    /**
     * Created with the default buffer, so the channel keeps events until they are read (up to its
     * capacity while no one reads) and hands each event to one receiver.
     */
    private val channelFlow = Channel<GoogleNativeAdContentEvent>(Channel.BUFFERED)
    /**
     * Each access wraps the same channel. A channel hands each event to one receiver, so two
     * collectors split the events between them rather than both seeing every one.
     */
    val events: Flow<GoogleNativeAdContentEvent>
        get() = channelFlow.receiveAsFlow()

    fun loadAd(
        placementId: String,
        layoutType: GoogleAdLayoutType,
        ccpaString: String?,
        adType: GoogleNativeAdType,
        onAdCallback: (NativeAd?) -> Unit,
    ) {
        // Timber.tag applies only to the next log call on the current thread, which is why it is
        // set again before each Timber.d.
        Timber.tag("GoogleNativeAd")

        Timber.d("Refreshing Ad - ($layoutType) [$placementId]")
        val builder = AdLoader.Builder(context, placementId)
        // Hands each loaded native ad to the caller
        builder.forNativeAd { nativeAd -> onAdCallback(nativeAd) }

        // trySend never suspends the SDK callback. If the buffer is full because nobody is
        // collecting, the event is dropped.
        val adListener = object : AdListener() {
            override fun onAdLoaded() {
                Timber.tag("GoogleNativeAd")
                Timber.d("Ad loaded - ($layoutType) [$placementId]")
                channelFlow.trySend(GoogleNativeAdContentEvent.OnAdLoaded)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.tag("GoogleNativeAd")
                Timber.d("Ad failed to load - ($layoutType) [$placementId]: $adError")
                // The callback gets null before the failure event is sent, so a caller learns of
                // the failure even without collecting events.
                onAdCallback(null)
                channelFlow.trySend(GoogleNativeAdContentEvent.OnAdFailedToLoad(adError.message))
            }

            override fun onAdClicked() {
                channelFlow.trySend(GoogleNativeAdContentEvent.OnAdClicked(layoutType, placementId))
                Timber.tag("GoogleNativeAd")
                Timber.d("Ad clicked - ($layoutType) [$placementId]")
            }

            override fun onAdImpression() {
                Timber.tag("GoogleNativeAd")
                Timber.d("Ad impression - ($layoutType) [$placementId]")
                channelFlow.trySend(GoogleNativeAdContentEvent.OnAdImpression(layoutType, placementId))
            }
        }
        builder.withAdListener(adListener)

        // Despite the name videoOptions, only the media aspect ratio is set here, using the raw
        // value 1.
        val videoOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(1)
            .build()
        builder.withNativeAdOptions(videoOptions)
        val loader = builder.build()

        Timber.tag("GoogleNativeAd")

        Timber.d("Loading ad - ($layoutType) [$placementId]")
        // The CCPA string travels differently per ad type. ADMOB passes it through the
        // withCcpaString extension, with null turned into an empty string. GAM puts it, possibly
        // null, into the AdMobAdapter network extras under IABUSPrivacy_String.
        when (adType) {
            GoogleNativeAdType.ADMOB -> {
                Timber.tag("GoogleNativeAd")
                Timber.d("Load - ADMOB AD - ($layoutType) [$placementId]")
                loader.loadAd(
                    AdRequest.Builder()
                        .withCcpaString(ccpaString.orEmpty())
                        .build()
                )
            }

            GoogleNativeAdType.GAM -> {
                Timber.tag("GoogleNativeAd")
                Timber.d("Load - GAM AD - ($layoutType) [$placementId]")
                loader.loadAd(
                    AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, bundleOf("IABUSPrivacy_String" to ccpaString))
                        .build()
                )
            }
        }
    }

    /**
     * Only emits an OnAdRequest event; it does not start a load itself.
     */
    fun requestAd(layoutType: GoogleAdLayoutType, placementId: String) {
        channelFlow.trySend(GoogleNativeAdContentEvent.OnAdRequest(layoutType, placementId))
    }
}
