/*
 * Runs updateFeedIfAdsFailed inside a real Orbit container on an unconfined dispatcher and checks
 * the resulting feed. The feed places ad "A" in three shapes: alone in a single entry, beside
 * another ad in a group, and as the only item of a group. A second ad "B" appears where it must
 * survive. Failing "A" must drop the single entry that holds it, remove it from the group that
 * keeps "B", and drop the group it leaves empty, while the entry order stays the same.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.sharedlibs.ads.core.GoogleAdProvider
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner

/** The discovery feed drops the ads whose load failed: single entries, group items, emptied groups. */
@RunWith(RobolectricTestRunner::class)
class UpdateFeedIfAdsFailedTest {

    /**
     * A frontend ad with the given id. Every other argument is the same for each ad, so ads differ
     * only by id.
     */
    private fun ad(id: String) = ModularContentItemModel.FrontendItemModel(FrontendAdItemModel(id, "plus1", emptyList()))

    /**
     * Passes the id as both of the group model's first two values and the items in the order
     * given.
     */
    private fun group(id: String, vararg items: ModularContentItemModel) = FeedModularItemModel(
        id,
        FeedModularContentItemModel.FeedModularContentGroup(
            ModularContentGroupModel(id, id, ModularContentGroupLayoutType.LAYOUT_TYPE_LIST, "c", items.toList(), null)
        )
    )

    private fun single(id: String, item: ModularContentItemModel) =
        FeedModularItemModel(id, FeedModularContentItemModel.FeedModularContentItem(item))

    /**
     * A failed native ad that carries only the ad id the tests use and a null group id.
     */
    private fun failed(id: String) = GoogleNativeAdItemModel(
        GoogleAdProvider.GAM_SDK, AdViewType.VIEW_TYPE_MEDIUM, 0, 0, id, null, "plus1", "/unit/$id", null
    )

    @Test
    fun failedAdsLeaveTheFeed() = runBlocking {
        // Unconfined runs the container's work in the calling thread until it first suspends, so
        // no looper is needed. SupervisorJob keeps one failing child from cancelling the scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val feed = listOf(
            single("s1", ad("A")),
            single("s2", ad("B")),
            group("g1", ad("A"), ad("B")),
            group("g2", ad("A")),
        )
        // An anonymous ContainerHost gives access to the intent block, which is the receiver
        // updateFeedIfAdsFailed runs in.
        val host = object : ContainerHost<DiscoveryViewState, DiscoverySideEffects> {
            override val container = scope.container<DiscoveryViewState, DiscoverySideEffects>(
                DiscoveryViewState(SnackBarMsgState(), feed, false, false, ErrorType.NOTHING, false)
            )
        }

        // join waits for the intent's job, so the state read below is the final state.
        host.intent { updateFeedIfAdsFailed(listOf(failed("A"))) }.join()

        // s1 and g2 are gone, g1 keeps only "B", and s2 is unchanged, all in their original order.
        assertEquals(
            listOf(single("s2", ad("B")), group("g1", ad("B"))),
            host.container.stateFlow.value.feedItems
        )
        // Cancels the scope so the container's coroutines do not outlive the test.
        scope.cancel()
    }
}
