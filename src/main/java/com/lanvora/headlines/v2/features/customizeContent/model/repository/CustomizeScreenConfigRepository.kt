/*
 * Builds the personalize screen's configuration flow from three steps handed to the shared
 * cache-then-network base: read the cached entity, fetch from the remote data source with no
 * request arguments, and turn a response into an entity that is saved and then mapped to the
 * screen model. Both paths end in the same private mapper, so cached and fresh results come out in
 * one shape.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.ActionButton
import com.lanvora.headlines.v2.features.customizeContent.model.PersonalizeScreenConfigModel

/** The personalize-topics screen configuration: the cached copy first, then the server's. */
class CustomizeScreenConfigRepository(
    private val cachePersonalizeScreenConfiguration: CachePersonalizeScreenConfigurationDataSource,
    private val remotePersonalizeScreenConfigurationDataSource: RemotePersonalizeScreenConfigurationDataSource,
    cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultFlowRepository<Unit, PersonalizeScreenConfigModel>(cacheSessionDataSource) {

    fun getScreenConfigFlow() = cacheNetworkResultFlow(
        { cachePersonalizeScreenConfiguration.getPersonalizeScreenConfiguration()?.toDomain() },
        { fetchFromNetwork(remotePersonalizeScreenConfigurationDataSource, Unit) },
        { response ->
            val entity = PersonalizeScreenConfigurationEntity(
                1, response.title, response.description,
                ActionButtonEntity(response.actionButton.buttonLabel, response.actionButton.actionUrl),
                response.minimumTopicsSelected,
            )
            // The entity always carries id 1, one fixed key for the single configuration, and it
            // is saved before the model is returned.
            cachePersonalizeScreenConfiguration.savePersonalizeScreenConfiguration(entity)
            entity.toDomain()
        },
    )

    /**
     * Shared by the cache and network paths; the button label and url carry over unchanged.
     */
    private fun PersonalizeScreenConfigurationEntity.toDomain() = PersonalizeScreenConfigModel(
        title, title, description, ActionButton(actionButton.buttonLabel, actionButton.actionUrl), minimumTopicsSelected,
    )
}
