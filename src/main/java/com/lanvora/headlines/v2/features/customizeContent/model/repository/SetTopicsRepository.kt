/*
 * Both ways of storing a selection write the whole topic list to the cache, and only the online
 * path reports a result. setTopics sends the selected ids and caches the list only when the call
 * succeeds; saveTopicsLocally caches at once and queues SetTopicsWorker, whose doWork calls
 * syncCachedTopics to replay setTopics on the cached list.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import timber.log.Timber

/**
 * Sends the user's topic selection (the ids of the selected topics) to the server and keeps it in
 * the topics cache. Offline, the selection is only cached and SetTopicsWorker sends it later.
 */
class SetTopicsRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteSetTopicsDataSource: RemoteSetTopicsDataSource,
    private val cacheTopicsDataSource: CacheTopicsDataSource,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val setTopicsWorkerScheduler: SetTopicsWorker.Scheduler,
) : NetworkRepository<List<String>>(cacheSessionDataSource), SetTopicsUtil {

    /**
     * Example: topics a (selected), b (not) and c (selected) send [a, c]; an empty selection sends
     * an empty list.
     */
    override suspend fun setTopics(topics: List<TopicModel>): DomainResult<Unit> =
        when (val result = this(remoteSetTopicsDataSource, topics.filter { it.isSelected }.map { it.id })) {
            is NetworkResult.Success -> {
                // The full list, unselected topics included, is cached so every topic's flag is
                // kept.
                cacheTopicsDataSource.saveTopics(topics)
                DomainResult.Success(Unit)
            }
            is NetworkResult.Failure -> {
                // On failure the cache is left as it was.
                Timber.d("Set topics failed: ${result.error.error.message}")
                DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.error))
            }
        }

    override suspend fun saveTopicsLocally(topics: List<TopicModel>) {
        cacheTopicsDataSource.saveTopics(topics)
        // Scheduling replaces any pending send, so only the latest cached selection goes out.
        setTopicsWorkerScheduler.schedule(oneTimeWorkerScheduler)
    }

    /** Sends the cached selection; true when the server took it. */
    suspend fun syncCachedTopics(): Boolean =
        setTopics(cacheTopicsDataSource.getTopics()) is DomainResult.Success
}
