package com.lanvora.headlines.v2.ads.google.datasource

import android.content.Context
import androidx.core.os.bundleOf
import coil.compose.f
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
import kotlinx.coroutines.flow.y
import timber.log.Timber

class RemoteNativeDataSource(private val context: Context) {

    /**
     * Created with no capacity argument, so the channel is rendezvous: it buffers nothing and
     * hands each event to one receiver.
     */
    private val channelFlow = Channel<GoogleNativeAdContentEvent>()
    /**
     * Every collector reads the same channel, so one event reaches only one of several active
     * collectors.
     */
    val events: Flow<GoogleNativeAdContentEvent>
        get() = channelFlow.y()

    /**
     * Builds a new loader for each call. The listener captures layoutType and placementId, so
     * every event it emits is tagged with this request. On failure the callback receives null, so
     * callers must accept a null ad.
     */
    fun loadAd(
        placementId: String,
        layoutType: GoogleAdLayoutType,
        ccpaString: String?,
        adType: GoogleNativeAdType,
        onAdCallback: f,
    ) {
        Timber.tag("GoogleNativeAd")

        Timber.d("Refreshing Ad - ($layoutType) [$placementId]")
        val builder = AdLoader.Builder(context, placementId)
        // Hands each loaded native ad to the caller
        builder.b { nativeAd -> onAdCallback(nativeAd) }

        val adListener = object : AdListener() {
            override fun F() {
                Timber.tag("GoogleNativeAd")
                Timber.d("Ad loaded - ($layoutType) [$placementId]")
                channelFlow.x(GoogleNativeAdContentEvent.OnAdLoaded)
            }

            override fun g(adError: LoadAdError) {
                Timber.tag("GoogleNativeAd")
                Timber.d("Ad failed to load - ($layoutType) [$placementId]: $adError")
                // Runs the caller's callback with null before the failure event is emitted, so the
                // caller is notified even when no ad arrives.
                onAdCallback(null)
                channelFlow.x(GoogleNativeAdContentEvent.OnAdFailedToLoad(adError.c()))
            }

            override fun i() {
                channelFlow.x(GoogleNativeAdContentEvent.OnAdClicked(layoutType, placementId))
                Timber.tag("GoogleNativeAd")
                Timber.d("Ad clicked - ($layoutType) [$placementId]")
            }

            override fun l() {
                Timber.tag("GoogleNativeAd")
                Timber.d("Ad impression - ($layoutType) [$placementId]")
                channelFlow.x(GoogleNativeAdContentEvent.OnAdImpression(layoutType, placementId))
            }
        }
        builder.c(adListener)

        val videoOptions = NativeAdOptions.Builder()
            .b(1)
            .build()
        builder.d(videoOptions)
        val loader = builder.a()

        Timber.tag("GoogleNativeAd")

        Timber.d("Loading ad - ($layoutType) [$placementId]")
        // AdMob requests take the CCPA string through withCcpaString. Ad Manager requests carry it
        // in an extras bundle under "IABUSPrivacy_String", and a null string is still put into
        // that bundle.
        when (adType) {
            GoogleNativeAdType.ADMOB -> {
                Timber.tag("GoogleNativeAd")
                Timber.d("Load - ADMOB AD - ($layoutType) [$placementId]")
                loader.b(
                    AdRequest.Builder()
                        .withCcpaString(ccpaString)
                        .build()
                )
            }

            GoogleNativeAdType.GAM -> {
                Timber.tag("GoogleNativeAd")
                Timber.d("Load - GAM AD - ($layoutType) [$placementId]")
                loader.c(
                    AdManagerAdRequest.Builder()
                        .c(bundleOf("IABUSPrivacy_String" to ccpaString))
                        .build()
                )
            }
        }
    }

    /**
     * Only emits a request event and loads nothing; loadAd does the loading.
     */
    fun requestAd(layoutType: GoogleAdLayoutType, placementId: String) {
        channelFlow.x(GoogleNativeAdContentEvent.OnAdRequest(layoutType, placementId))
    }
}
