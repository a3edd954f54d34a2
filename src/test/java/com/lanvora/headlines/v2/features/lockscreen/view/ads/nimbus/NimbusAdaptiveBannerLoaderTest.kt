/*
 * Drives ValuationEngineBannerLoader with a Nimbus adaptive banner model and checks the events it
 * reports and the views it leaves in a FrameLayout. load invokes the loader with the container and
 * a true state, then idles the main looper so posted results arrive before the assertions.
 * NimbusAdManager.testMarkup selects the case. Left null, the test expects a failed load and an
 * empty container. Set to markup, it expects a WebView that AdDisposeAction later removes and
 * destroys. The After hook nulls it again.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import com.adsbynimbus.NimbusAdManager
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBannerLoader
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import galvolix.AdDisposeAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NimbusAdaptiveBannerLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val model = AdaptiveBannerModel(FrontendSourceModel.Nimbus, "unit", "placement", 30)
    private val events = mutableListOf<AdaptiveBannerEvent>()
    /**
     * The loader and the later AdDisposeAction are handed this one instance, so both steps work on
     * the same object.
     */
    private val galvoLix = NimbusGalvoLix()
    private val container = FrameLayout(context)

    private fun load() {
        ValuationEngineBannerLoader(model, { e: AdaptiveBannerEvent -> events.add(e) }, galvoLix, 2)
            .invoke(context, container, mutableStateOf(true))
        // Without this idle, callbacks posted to the main looper would not have run yet and the
        // event list would be incomplete.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearMarkup() {
        NimbusAdManager.testMarkup = null
    }

    @Test
    fun noFillIsReportedAsFailedToLoad() {
        load()

        assertEquals(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(model), events[0])
        assertTrue(events[1] is AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad)
        // Exactly two events are expected: nothing is reported after the failure.
        assertEquals(2, events.size)
        // A failed load must add no view to the container.
        assertEquals(0, container.childCount)
    }

    @Test
    fun markupAdIsShownThenDestroyedByTheDisposeAction() {
        NimbusAdManager.testMarkup = "<html><body>ad</body></html>"
        load()

        assertEquals(
            listOf(
                AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(model),
                AdaptiveBannerEvent.OnAdaptiveBannerLoaded(model),
                AdaptiveBannerEvent.OnAdaptiveBannerImpression(model),
            ),
            events,
        )
        val adView = container.getChildAt(0) as WebView

        // Invoked with index 0 and the shared galvoLix. Afterwards the container must be empty and
        // the WebView's destroy must have been called.
        AdDisposeAction(galvoLix, 0).invoke(container)

        assertEquals(0, container.childCount)
        assertTrue(shadowOf(adView).wasDestroyCalled())
    }
}
