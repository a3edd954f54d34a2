/*
 * Wires the lock-screen feed ad pipeline from real components (event tracker, component provider,
 * Google view provider, tracker factory) and drives it on Robolectric's main looper. Every
 * analytics path ends in one sink that appends to events, so all tests check event names there.
 * AdLoader.testAd decides what a load returns: a set ad fills the request and null gives a
 * no-fill, and noFill resets it after each test. GoogleNativeAdsHolder is a shared object keyed by
 * config and is read to see whether a slot holds an ad. The tests cover background preload and
 * rendering, the timing of the no-fill retry, and the foreground loader's fallback.
 */
package com.lanvora.lib.ads.feed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenBackgroundFeedAdConfigHolder
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedBackgroundAdItemsCollector
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFeedAdsBackgroundPreloader
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFeedAdsForegroundLoader
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenForegroundFeedAdConfigHolder
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem
import com.lanvora.lib.ads.core.actions.AdScreenFallbackAction
import com.lanvora.lib.ads.AdComponentProviderImpl
import com.lanvora.lib.ads.AdEventTrackerImpl
import com.lanvora.lib.ads.AppAdViewProviderImpl
import com.lanvora.lib.ads.core.AdDestroyCriteria
import com.lanvora.lib.ads.googleads.GoogleAdViewProviderImpl
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.googleads.holder.GoogleNonNativeAdsHolder
import com.lanvora.lib.ads.tracking.AdTrackingParamsFactoryImpl
import com.lanvora.lib.ads.utils.AdCreativeIdUtil
import com.lanvora.lib.ads.utils.AdTrackerFactory
import com.lanvora.sharedlibs.ads.core.GoogleAdProvider
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType
import com.lanvora.sharedlibs.ads.ui.createNativeAdView
import com.lanvora.sharedlibs.ads.ui.styles.AdButtonStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdContainerStyle
import com.lanvora.sharedlibs.ads_ui.R
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedAdsLoadingTest {
    /**
     * Filled by every analytics route below, because the same sink is passed into each strategy
     * slot.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val sink = object : AnalyticsStrategy {
        override fun logEvent(event: AnalyticsEvent) { events.add(event) }
    }
    /**
     * A dynamic proxy implements DeviceInfoUtil: getDeviceModel answers "robolectric" and every
     * other method returns null.
     */
    private val deviceInfo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceInfoUtil::class.java)) { _, m, _ ->
        if (m.name == "getDeviceModel") "robolectric" else null
    } as DeviceInfoUtil
    /**
     * Main.immediate runs work on the spot when already on the main thread. defaultScope uses
     * plain Main, so its work is queued until the looper is idled. SupervisorJob keeps one failing
     * child from cancelling the rest.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val adEventTracker = AdEventTrackerImpl(
        object : CombinedAnalyticsStrategy() { override val strategies = listOf(sink) },
        sink, sink, deviceInfo, AdCreativeIdUtil(GoogleNativeAdsHolder),
    )
    private val adComponentProvider = AdComponentProviderImpl(
        AppAdViewProviderImpl(Optional.of(GoogleAdViewProviderImpl(
            RuntimeEnvironment.getApplication(), GoogleNonNativeAdsHolder, GoogleNativeAdsHolder,
            AdDestroyCriteria(TimeUtilImpl()),
        ))),
        adEventTracker,
        AdTrackerFactory(adEventTracker, GoogleNativeAdsHolder, AdTrackingParamsFactoryImpl(), mainScope),
        object : ScreenInteractionStore {
            override fun clear() = Unit
            override fun add(info: ScreenInteractionStore.InteractionInfo) = Unit
            override fun hasInteraction(info: ScreenInteractionStore.InteractionInfo) = false
        },
        object : ObstructionStore {
            override fun addObstruction(obstruction: ObstructionStore.ObstructionInfo) = Unit
            override fun removeObstruction(type: ObstructionStore.ObstructionType) = Unit
            override fun getObstructions() = emptyList<ObstructionStore.ObstructionInfo>()
        },
        UrlEventTrackerModule.provideUrlEventTracker(OkHttpClient(), UrlEventMonitor(sink)),
    )
    /**
     * The tests read the configs the preloader creates from this holder and the failed items from
     * failedCollector.
     */
    private val configHolder = LockscreenBackgroundFeedAdConfigHolder()
    private val failedCollector = LockscreenFailedBackgroundAdItemsCollector()
    /**
     * FeedAdsBackgroundScheduler gets both scopes. Its delayed retry runs on the main looper,
     * which the no-fill test advances with idleFor.
     */
    private val preloader = LockscreenFeedAdsBackgroundPreloader(
        configHolder, failedCollector, adComponentProvider,
        FeedAdsBackgroundScheduler(defaultScope, mainScope), mainScope, defaultScope,
    )
    /**
     * Returned by a load while AdLoader.testAd refers to it. assertSame later checks that the
     * holder keeps this exact instance.
     */
    private val testAd = NativeAd(
        "Fresh coffee, delivered", "Order before noon and it is at your door by one.", "Order now",
        NativeAd.Image(ColorDrawable(0xFFE65100.toInt()), null),
    )

    @After
    fun noFill() {
        // Cleared after each test so the next one starts with no-fill loads unless it sets testAd
        // itself.
        AdLoader.testAd = null
    }

    /**
     * Only the id and the unit derived from it differ (feed-1 gives unit-feed-1). Two calls with
     * the same id give equal models, and the set and list comparisons below rely on that.
     */
    private fun item(id: String) = GoogleNativeAdItemModel(
        GoogleAdProvider.ADMOB_SDK, AdViewType.VIEW_TYPE_ARTICLE, 0, 1, id, null, "lockscreen_feed", "unit-$id", "news",
    )

    @Test
    fun theBackgroundPreloadLoadsTheTestAdAndItsNativeViewShowsIt() {
        // Set before the preload so the request is filled.
        AdLoader.testAd = testAd
        runBlocking { preloader.preloadAdsInBackground(listOf(item("feed-1"))) }
        // Delivers the queued load callbacks before the holder is read.
        ShadowLooper.idleMainLooper()

        // single() also checks that exactly one config was created for the one item.
        val config = configHolder.getAdConfigs().single() as GoogleNativeConfig
        val ad = GoogleNativeAdsHolder.getAdHolderData(config)!!.nativeAd
        assertSame(testAd, ad)
        // The request and load-finish events must both reach the sink.
        assertTrue(events.map { it.name }.containsAll(listOf("c_ad_request", "c_ad_loadfinish")))

        // As the modular feed binds an article ad: the ads_ui layout, dark container, default button style.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Binds the loaded ad into the ads_ui article layout. The headline and call-to-action
        // views are then found through the NativeAdView container.
        val view = activity.createNativeAdView(
            ad!!, R.layout.google_native_ad_article,
            containerStyle = AdContainerStyle(backgroundColor = Color.parseColor("#FF2B2B2B")),
            buttonStyle = AdButtonStyle(),
        )
        activity.setContentView(view)
        // Runs the work posted when the view was attached, before its text and the impression
        // event are checked.
        ShadowLooper.idleMainLooper()
        val adView = view.requireViewById<NativeAdView>(R.id.native_ad_view_container)
        assertEquals("Fresh coffee, delivered", (adView.headlineView as TextView).text.toString())
        assertEquals("Order now", (adView.callToActionView as TextView).text.toString())
        assertTrue(events.any { it.name == "c_ad_impression" })
        // Clicking the call-to-action view must produce a c_ad_click event.
        adView.callToActionView!!.performClick()
        assertTrue(events.any { it.name == "c_ad_click" })

        val root = activity.window.decorView
        // Draws the laid-out window into a bitmap of its own size. Native graphics mode from the
        // class annotation gives real pixels, and the PNG is written under target for inspection.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream("target/feed-native-ad.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aNoFillIsCollectedAndTheSlotRetriesAfterFifteenMinutes() {
        // testAd is still null here, so this load is a no-fill.
        runBlocking { preloader.preloadAdsInBackground(listOf(item("feed-2"))) }
        ShadowLooper.idleMainLooper()

        val config = configHolder.getAdConfigs().single() as GoogleNativeConfig
        // Both the failed item and the config created for it are recorded.
        assertEquals(setOf(item("feed-2")), failedCollector.getFailedAdItems().value)
        assertEquals(listOf(config), failedCollector.getFailedAdConfigs().toList())
        // The failed ad is handed back for release, so its holder entry is gone.
        assertNull(GoogleNativeAdsHolder.getAdHolderData(config))

        // From here loads are filled, so the retry can succeed.
        AdLoader.testAd = testAd
        // Fourteen minutes in, the retry has not run yet. One more minute reaches fifteen, and the
        // extra idle runs whatever the retry posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertNull(GoogleNativeAdsHolder.getAdHolderData(config)?.nativeAd)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        ShadowLooper.idleMainLooper()
        // The slot's holder entry now carries the ad the retry loaded.
        assertNotNull(GoogleNativeAdsHolder.getAdHolderData(config)?.nativeAd)
    }

    @Test
    fun theForegroundLoaderLoadsEachItemAndAFailedOneGoesToTheScreensFallback() {
        // Collects the items the loader hands back to the screen for a fallback.
        val fallbacks = mutableListOf<AdItem>()
        val screen = object : AdScreenFallbackAction {
            override fun onAdItemRendered(item: GoogleAdItem) = Unit
            override fun loadFallback(item: AdItem) { fallbacks.add(item) }
        }
        val holder = LockscreenForegroundFeedAdConfigHolder()
        // The loader records each config it creates in this holder, in load order.
        val loader = LockscreenFeedAdsForegroundLoader(adComponentProvider, mainScope, holder)

        // No testAd is set, so fg-1 fails: it is handed to the screen's loadFallback, and a
        // c_ad_loadfail event is logged.
        runBlocking { loader.loadAds(listOf(item("fg-1")), screen, "HOME") }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(item("fg-1")), fallbacks)
        assertTrue(events.any { it.name == "c_ad_loadfail" })

        AdLoader.testAd = testAd
        // The second call is filled. The holder now has configs for fg-1 with no ad and fg-2 with
        // testAd, in that order, and no new fallback is added.
        runBlocking { loader.loadAds(listOf(item("fg-2")), screen, "HOME") }
        ShadowLooper.idleMainLooper()
        val loaded = holder.getAdConfigs().map { GoogleNativeAdsHolder.getAdHolderData(it as GoogleNativeConfig)?.nativeAd }
        assertEquals(listOf(null, testAd), loaded)
        assertEquals(1, fallbacks.size)
    }
}
