/*
 * Builds the topics flow on the shared cache-then-network base from the cached list, a remote
 * fetch with no arguments, and a mapper that turns each response topic into a TopicModel and saves
 * the list.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource

/** The topics with the user's selection: the cached list first, then the server's, which is cached. */
class GetTopicsRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteGetTopicsDataSource: RemoteGetTopicsDataSource,
    private val cacheTopicsDataSource: CacheTopicsDataSource,
) : CacheNetworkResultFlowRepository<Unit, List<TopicModel>>(cacheSessionDataSource), GetTopicsUtil {

    /**
     * An empty cached list becomes null, the same value as having no cached copy.
     */
    override fun getTopicsFlow() = cacheNetworkResultFlow(
        { cacheTopicsDataSource.getTopics().ifEmpty { null } },
        { fetchFromNetwork(remoteGetTopicsDataSource, Unit) },
        { response ->
            val topics = response.topicsList.map { TopicModel(it.id, it.name, it.iconUrl, it.isSelected) }
            // Saved before being returned, so the cache holds the server's selection flags.
            cacheTopicsDataSource.saveTopics(topics)
            topics
        },
    )
}
