/*
 * Composes NimbusBanner in a Robolectric activity and checks the AdContentEvent sequence it
 * reports for one fixed Nimbus banner item. showBanner wraps the item in a NimbusContentModel,
 * sets the composable, idles the main looper and returns the collected events, so each test only
 * reads a list. NimbusAdManager.testMarkup selects the case. Left null, the test expects a failure
 * carrying the item's load error. Set to markup, it expects a loaded item with a dispose hook,
 * then an impression. The After hook resets it so no case leaks into the next.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.adsbynimbus.NimbusAdManager
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentPositionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdItemConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Nimbus banner slot turns the SDK's answer into the item's ad events. */
@RunWith(RobolectricTestRunner::class)
class NimbusBannerTest {
    /**
     * Reported events are compared to this value with equals, so it is one shared item per test
     * instance. It has no native ad.
     */
    private val item = SdkAdContentItemModel(
        AdItemConfigModel(FrontendSourceModel.Nimbus, "placement"), LayoutItemTypeModel.BANNER,
        LayoutItemTypeVariantModel.LayoutA, AdContentPositionModel(UserActionModel.PRE_CLICK),
        adUnitId = "unit", adSessionId = "session", creativeType = "banner", adPosition = 0,
    )

    private fun showBanner(): List<AdContentEvent> {
        val events = mutableListOf<AdContentEvent>()
        // The privacy string and layout variant are passed through unchanged.
        val model = NimbusContentModel(item, "1YNN", layoutVariant = LayoutVariantModel.DEFAULT)
        // The activity is not kept: events arrive through the callback, so the list is all a test
        // needs.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            NimbusBanner(Modifier.size(320.dp, 50.dp), Modifier.size(320.dp, 50.dp), model) { events.add(it) }
        }
        // Idling runs the SDK answer and the callbacks it posts to the main looper before the list
        // is returned.
        ShadowLooper.idleMainLooper()
        return events
    }

    @After
    fun clearMarkup() {
        NimbusAdManager.testMarkup = null
    }

    @Test
    fun noBidFailsTheItemWithItsError() {
        val events = showBanner()

        assertEquals(AdContentEvent.OnAdStartedLoading(item), events[0])
        // The cast fails the test if the second event is any other type.
        val failed = events[1] as AdContentEvent.OnAdFailedToLoad
        // The failure's errorResource must equal the message of the adLoadError stored on the item
        // the event carries. This ties the reported text to the item's own error.
        assertEquals(failed.errorResource, (failed.adContentItem as SdkAdContentItemModel).adLoadError?.message)
        // Rules out the case where both sides above are null and the equality passes trivially.
        assertNotNull(failed.errorResource)
    }

    @Test
    fun markupAdIsLoadedWithItsDisposeAndCountsAnImpression() {
        NimbusAdManager.testMarkup = "<html><body>ad</body></html>"
        val events = showBanner()

        assertEquals(AdContentEvent.OnAdStartedLoading(item), events[0])
        // The loaded item must carry an onDispose, so whoever handles the event can release the ad
        // later.
        assertNotNull(((events[1] as AdContentEvent.OnAdLoaded).adContentItem as SdkAdContentItemModel).onDispose)
        // The impression is the third event, after loading.
        assertEquals(AdContentEvent.OnAdImpression(item), events[2])
    }
}
