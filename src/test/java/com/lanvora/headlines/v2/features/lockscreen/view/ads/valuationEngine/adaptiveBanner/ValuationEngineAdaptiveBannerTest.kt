/*
 * Composes ValuationEngineAdaptiveBanner for a model whose adModel holds markup. It checks that
 * exactly one WebView received that markup and that the banner reports its events once the page
 * finishes. Robolectric's WebView shadow does not load pages, so the test calls onPageFinished on
 * the installed WebViewClient itself. Only after that does it compare the full event list.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.allViews
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The valuation engine's adaptive banner renders the won markup through the MRAID loader and reports the banner's events. */
@RunWith(RobolectricTestRunner::class)
class ValuationEngineAdaptiveBannerTest {
    @Test
    fun markupIsLoadedIntoAWebViewAndItsPageReportsLoadAndImpression() {
        // adModel is assigned after construction through apply, before the composable is shown, so
        // composition already sees the markup.
        val model = AdaptiveBannerModel(FrontendSourceModel.ValuationEngine, "unit", "placement", 30)
            .apply { adModel = MarkupAdModel("<html><body>Ad</body></html>", "https://ads.example/mraid.js") }
        val events = mutableListOf<AdaptiveBannerEvent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ValuationEngineAdaptiveBanner(Modifier.size(336.dp, 60.dp), model) { events += it } }
        settle()

        // single() also checks that exactly one WebView exists in the window's hierarchy.
        val webView = activity.window.decorView.allViews().filterIsInstance<WebView>().single()
        // lastLoadDataWithBaseURL records the last loadDataWithBaseURL call; its data must be the
        // markup, unchanged.
        assertEquals("<html><body>Ad</body></html>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        // Fires the client's page-finished callback with a null URL, as if loading had ended.
        shadowOf(webView).webViewClient.onPageFinished(webView, null)
        // Three events in order: started loading, then loaded and impression, which follow the
        // page-finished call.
        assertEquals(
            listOf(
                AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(model),
                AdaptiveBannerEvent.OnAdaptiveBannerLoaded(model),
                AdaptiveBannerEvent.OnAdaptiveBannerImpression(model),
            ),
            events,
        )
    }
}
