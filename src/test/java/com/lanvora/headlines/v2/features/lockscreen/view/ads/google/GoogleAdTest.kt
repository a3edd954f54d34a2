/*
 * Renders each Google ad slot composable inside a Robolectric ComponentActivity and checks the
 * events it reports or the views it builds. The show helper sets the content and calls settle
 * before returning, so every assertion runs after that step. The banner tests set
 * BaseAdView.testCreative before showing, and the After hook nulls it so one test's value never
 * reaches the next. The native test builds its own NativeAd instead and counts impressions through
 * the ad's listener.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanvora.headlines.v2.core.ui.allViews
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentPositionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdItemConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdaptiveAdType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The lock screen's Google slots: an AdMob banner, a native MPU bound to its ad, an Ad Manager adaptive banner. */
@RunWith(RobolectricTestRunner::class)
class GoogleAdTest {
    /**
     * Builds the same AdMob banner item for every test, with a fixed unit, session and position.
     * Only the native ad varies, and it defaults to null so the banner tests get an item without
     * one. Expected events are compared to reported ones with equals, so they must carry this same
     * value.
     */
    private fun item(nativeAd: NativeAd? = null) = SdkAdContentItemModel(
        AdItemConfigModel(FrontendSourceModel.Admob, "placement"), LayoutItemTypeModel.BANNER,
        LayoutItemTypeVariantModel.LayoutA, AdContentPositionModel(UserActionModel.PRE_CLICK),
        adUnitId = "unit", adSessionId = "session", creativeType = "banner", adPosition = 0, nativeAd = nativeAd,
    )

    /**
     * setup() takes the activity through create, start and resume. The composable is then set as
     * content, and settle runs before the activity is handed back for inspection.
     */
    private fun show(content: @Composable () -> Unit): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) }
            .also { settle() }

    @After
    fun clearCreative() {
        // testCreative is set through the BaseAdView class itself, not an instance, so the value
        // outlives a test unless it is cleared here after every test.
        BaseAdView.testCreative = null
    }

    @Test
    fun adMobBannerLoadsItsUnitAndReportsTheItemsEvents() {
        BaseAdView.testCreative = "Banner creative"
        val item = item()
        val events = mutableListOf<AdContentEvent>()
        show {
            val size = Modifier.size(320.dp, 50.dp)
            // The one size Modifier fills both size parameters. The lambda appends every
            // AdContentEvent in the order it is reported.
            AdMobBanner(size, size, item, "1YNN", { events += it }, LayoutVariantModel.DEFAULT)
        }

        // Exactly three events are expected, in this order, each carrying the same item. A
        // missing, extra or reordered event fails the list comparison.
        assertEquals(
            listOf(AdContentEvent.OnAdStartedLoading(item), AdContentEvent.OnAdLoaded(item), AdContentEvent.OnAdImpression(item)),
            events,
        )
    }

    @Test
    fun nativeMpuBindsItsViewToTheItemsAd() {
        var impressions = 0
        // The ad is given headline, body and call-to-action texts and a null fourth argument. Its
        // listener counts impressions, so the test can see how many times binding records one.
        val ad = NativeAd("Headline", "Body", "Open", null).apply {
            adListener = object : AdListener() {
                override fun onAdImpression() { impressions++ }
            }
        }
        val item = item(ad)
        val activity = show { DefaultGoogleNativeMpu(Modifier.size(300.dp, 250.dp), item, LayoutVariantModel.DEFAULT) }

        // single() fails if the composable creates zero or several NativeAdViews, so this also
        // checks that it builds exactly one.
        val adView = activity.window.decorView.allViews().filterIsInstance<NativeAdView>().single()
        // The view's tag must hold the item, which links the Android view back to the model it
        // shows.
        assertEquals(item, adView.tag)
        // Exactly one impression is expected once settled; none, or a repeated call to the ad's
        // listener, fails.
        assertEquals(1, impressions)
    }

    @Test
    fun prebidAdaptiveBannerLoadsAnAdManagerView() {
        BaseAdView.testCreative = "Adaptive creative"
        val model = AdaptiveBannerModel(FrontendSourceModel.Gam, "unit", "placement", 30)
        val events = mutableListOf<AdaptiveBannerEvent>()
        val activity = show {
            GoogleAdAdaptiveBanner(Modifier.size(336.dp, 60.dp), model, GoogleAdaptiveAdType.PrebidAdView) { events += it }
        }

        // any is used rather than single, so only the presence of an AdManagerAdView is checked.
        assertTrue(activity.window.decorView.allViews().any { it is AdManagerAdView })
        // Started-loading must be the first event.
        assertEquals(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(model), events.first())
        // Loaded only has to appear somewhere in the list, so other events around it still pass.
        // The whole list is the failure message.
        assertTrue(events.toString(), AdaptiveBannerEvent.OnAdaptiveBannerLoaded(model) in events)
    }
}
