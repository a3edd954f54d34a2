/*
 * Composes GoogleNativeItem in a Robolectric activity and follows one ad slot from first
 * composition to a failed load. The interaction store keeps a real set, while the obstruction
 * store ignores everything and reports no obstructions. The AdTracker callbacks count load starts
 * and collect failure messages. GoogleNativeAdsHolder is a shared object and is read afterwards
 * for the slot's listener and state. texts walks the window's views and, in Compose roots, reads
 * Text semantics to see what is on screen.
 */
package com.lanvora.lib.ads

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.lib.ads.core.AdEventState
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.googleads.view.GoogleNativeItem
import com.lanvora.sharedlibs.ads.core.GoogleAdProvider
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType
import com.lanvora.sharedlibs.ads.core.nativeads.NativeTortaLioPlacement
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GoogleNativeItemTest {
    private val interactions = object : ScreenInteractionStore {
        private val infos = mutableSetOf<ScreenInteractionStore.InteractionInfo>()
        override fun clear() = infos.clear()
        override fun add(info: ScreenInteractionStore.InteractionInfo) { infos.add(info) }
        override fun hasInteraction(info: ScreenInteractionStore.InteractionInfo) = info in infos
    }
    private val obstructions = object : ObstructionStore {
        override fun addObstruction(obstruction: ObstructionStore.ObstructionInfo) = Unit
        override fun removeObstruction(type: ObstructionStore.ObstructionType) = Unit
        override fun getObstructions() = emptyList<ObstructionStore.ObstructionInfo>()
    }

    @Test
    fun aSlotShowsItsPlaceholderWhileLoadingAndRecordsTheNoFill() {
        // The config's first value, ad-1, reappears in the expected failure message "Error in
        // loading ad ad-1".
        val config = GoogleNativeConfig(
            "ad-1", "unit-1", "feed_top", GoogleAdProvider.ADMOB_SDK,
            AdViewType.VIEW_TYPE_SMALL, NativeTortaLioPlacement.TOP_RIGHT,
        )
        val failures = mutableListOf<String>()
        var startedLoading = 0
        var placeholderComposed = 0
        val tracker = AdTracker(onFailed = { failures.add(it) }, onAdStartedLoading = { startedLoading++ })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            GoogleNativeItem(config, tracker, GoogleNativeAdsHolder, interactions, obstructions, content = {
                placeholderComposed++
                Text("Ad loading")
            }, modifier = Modifier)
        }
        // The first frame composes the slot; the stand-in's no-fill answer is still queued.
        ShadowLooper.runUiThreadTasks()
        // Only the UI-thread tasks have run, so the placeholder is composed and loading has
        // started exactly once, while the load's answer is still undelivered.
        assertTrue(placeholderComposed > 0)
        assertEquals(1, startedLoading)

        // Runs the rest of the main looper's queue, which delivers the load result.
        ShadowLooper.idleMainLooper()

        // The holder keeps an entry for the config with a listener, and both still exist after the
        // failure.
        val listener = GoogleNativeAdsHolder.getAdHolderData(config)!!.listener!!
        assertTrue(listener.adLoadingState.value.isFailed)
        // The holder's state stays CREATED after the failed load.
        assertEquals(AdEventState.CREATED, GoogleNativeAdsHolder.getAdHolderData(config)!!.state)
        assertTrue(failures.first().isNotBlank())
        // More than one failure message may be recorded: the first only has to be non-blank, while
        // the last must be the item's own message.
        assertEquals("Error in loading ad ad-1", failures.last())
        // Once loading has failed, the placeholder text is gone from the semantics tree.
        assertFalse(texts(activity.window.decorView).contains("Ad loading"))
    }

    /**
     * Recurses through ViewGroups. A RootForTest is a Compose root whose unmerged semantics nodes
     * yield their Text values, and any other view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
