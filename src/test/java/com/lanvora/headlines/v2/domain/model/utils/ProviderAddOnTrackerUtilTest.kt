/*
 * Checks that ProviderAddOnTrackerUtil appends a vct query parameter to an item's click URL only
 * when the Taboola tracking config enables it. The parameter holds the seconds between a recorded
 * view and the click.
 */
package com.lanvora.headlines.v2.domain.model.utils

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.TaboolaTrackingConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProviderAddOnTrackerUtilTest {
    private class Item(override val clickUrl: String?) : ProviderAddOnTracker {
        override val contentId = "article-7"
        override var viewTimestamp = 0.0
    }

    @Test
    fun clickUrlCarriesTheSecondsFromViewToClickOnlyWhenTheConfigAsks() {
        val config = mock(HeadlinesRemoteConfig::class.java)
        val time = mock(TimeUtil::class.java)
        // These are consecutive answers: 10 000 ms at the view and 12 500 ms at the click. The 2
        // 500 ms between them gives vct=2.5 seconds.
        `when`(time.getCurrentTimeMillis()).thenReturn(10_000L, 12_500L)
        val util = ProviderAddOnTrackerUtil<ProviderAddOnTracker>(config, time)
        val item = Item("https://news.example/a?src=ls")

        util.recordViewTimestamp(item)
        `when`(config.getTaboolaTrackingConfig()).thenReturn(TaboolaTrackingConfig(enableClickCoordinates = false, enableVct = true))
        // The URL already has a query string, so the parameter is joined with an ampersand.
        assertEquals("https://news.example/a?src=ls&vct=2.5", util.appendViewToClickTime(item))

        // A null config leaves the URL unchanged, the same as a config with vct disabled.
        `when`(config.getTaboolaTrackingConfig()).thenReturn(null)
        assertEquals("https://news.example/a?src=ls", util.appendViewToClickTime(item))
    }
}
