/*
 * Instantiates CacheNetworkResultFlowRepository through an empty object expression and collects
 * cacheNetworkResultFlow into a list. results supplies a cached value, a fixed network result and
 * a save step. The save step records the raw response and returns it with a "saved " prefix, so
 * the emitted values show which one passed through saving.
 */
package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Cached data first, then the saved network response; a failure only when nothing was cached. */
@RunWith(RobolectricTestRunner::class)
class CacheNetworkResultFlowRepositoryTest {
    /**
     * An object expression with an empty body is enough to instantiate the repository, built on a
     * session cache for the Robolectric application.
     */
    private val repository = object : CacheNetworkResultFlowRepository<Unit, String>(
        CacheSessionDataSource(RuntimeEnvironment.getApplication())
    ) {}
    private val saved = mutableListOf<String>()
    private val failure = NetworkResult.Failure<String>(NetworkResultFailureReason.Unavailable(IOException("offline")))

    private fun results(cached: String?, network: NetworkResult<String>) = runBlocking {
        // toList collects until the flow completes, so the assertions see every emission in order.
        repository.cacheNetworkResultFlow({ cached }, { network }, { saved += it; "saved $it" }).toList()
    }

    @Test
    fun cachedValueIsShownThenReplacedByTheSavedResponse() {
        assertEquals(
            listOf(DomainResult.Success("cached"), DomainResult.Success("saved fresh")),
            results("cached", NetworkResult.Success("fresh")),
        )
        assertEquals(listOf("fresh"), saved)
    }

    @Test
    fun networkFailureIsReportedOnlyWithoutACachedValue() {
        // With a cached value the network failure produces no emission: the list holds only the
        // cached success.
        assertEquals(listOf(DomainResult.Success("cached")), results("cached", failure))
        val uncached = results(null, failure).single()
        // The network Unavailable reason comes out as the domain NetworkError reason.
        assertTrue((uncached as DomainResult.Failure).failureReason is DomainResultFailureReason.NetworkError)
        // saved is shared by both calls, so empty here means neither failing call reached the save
        // step.
        assertTrue(saved.isEmpty())
    }
}
