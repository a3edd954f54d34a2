/*
 * Checks AdLoadTimer's timeout against Robolectric's main looper, whose clock the test advances by
 * hand. Remote config is a deep-stubbed Firebase mock whose getLong returns 2 000 for any key. Two
 * markup ads are started and one is stopped. The clock is then moved to just before, just after
 * and far past 2 000 ms, and the test expects exactly one report.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.os.Looper
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentPositionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdItemConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An ad that neither loads nor fails within the remote-config timeout is reported once; a stopped one never. */
@RunWith(RobolectricTestRunner::class)
class AdLoadTimerTest {
    /**
     * RETURNS_DEEP_STUBS makes chained calls on the mock return further mocks instead of null.
     * Only getLong is given a value, and the same value for every key.
     */
    private val remoteConfig = mock(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, RETURNS_DEEP_STUBS)
        .also { `when`(it.getLong(anyString())).thenReturn(2_000L) }
    /**
     * The timer reads its timeout through the app's remote config wrappers around this mock.
     */
    private val timer = AdLoadTimer(HeadlinesRemoteConfig(FirebaseRemoteConfig(remoteConfig)))
    /**
     * Builds a ValuationEngine MPU ad of 300 by 250 dp. Only the id inside its MarkupAd differs
     * between calls.
     */
    private fun ad(id: String) = MarkupAdContentItemModel(
        AdItemConfigModel(FrontendSourceModel.ValuationEngine, "p1"), LayoutItemTypeModel.MPU, LayoutItemTypeVariantModel.LayoutA,
        AdContentPositionModel(UserActionModel.PRE_CLICK), MarkupAdContentItemModel.MarkupAd(id, "<div/>", ""), DpSize(300.dp, 250.dp),
    )

    @Test
    fun onlyTheAdStillLoadingAfterTheTimeoutIsReported() {
        val timedOut = mutableListOf<String>()
        // Each callback appends its own name, so the list shows which timers fired and how often.
        timer.startTimer(ad("slow")) { timedOut += "slow" }
        timer.startTimer(ad("fast")) { timedOut += "fast" }
        // stopTimer receives a freshly built ad("fast"), not the started instance. The test
        // therefore expects the timer to match ads by value rather than identity.
        timer.stopTimer(ad("fast"))

        // At 1 900 ms no timer is due, so nothing is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_900))
        assertEquals(emptyList<String>(), timedOut)
        // 200 ms more makes 2 100 ms, past the 2 000 ms value. Only slow fires, because fast was
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("slow"), timedOut)
        // Five more seconds pass without a second report, so the timer fires once rather than
        // repeating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_000))
        // The stopped fast timer never fires, however long the clock runs.
        assertEquals(listOf("slow"), timedOut)
    }
}
