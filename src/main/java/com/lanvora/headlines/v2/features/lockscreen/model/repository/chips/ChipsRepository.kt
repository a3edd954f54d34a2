/*
 * Fetches the lock screen's chips from the lock-screen modular feed, stores them in Room and reads
 * them back when the network call fails. On success the feed's nested items are flattened and
 * filtered to chip items, the cached chip table is replaced, and the new chips are returned as
 * ChipModel values. On failure the cached chips are returned if there are any, otherwise a network
 * failure that carries the request's error. Room entities and screen models are kept apart by the
 * private toChipModel mapper, so only the repository sees ChipEntity.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.chips

import com.lanvora.headlines.proto.BackendContentItem
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.LockscreenModularRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.RemoteLockscreenModularFeedDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import javax.inject.Inject

/**
 * The lock screen's chips: the chip items of the lock-screen modular feed, kept in Room so that the
 * last chips stay on screen while the server cannot be reached.
 */
class ChipsRepository @Inject constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteLockscreenModularFeedDataSource: RemoteLockscreenModularFeedDataSource,
    private val chipsDao: ChipsDao,
) : NetworkRepository<LockscreenModularRequestParam>(cacheSessionDataSource) {

    /**
     * The result always comes from one of three paths: fresh chips on success, the cached chips on
     * failure, or a NetworkError failure when the call fails and the cache is empty.
     */
    suspend fun fetchChips(): DomainResult<List<ChipModel>> =
        when (val result = invoke(remoteLockscreenModularFeedDataSource, LockscreenModularRequestParam())) {
            is NetworkResult.Success -> {
                // The feed has two levels: modules, each holding items. For example, a module
                // holding an article and a chip yields exactly one chip. Items without a backend
                // content item, or whose content is any other case, are dropped.
                val chips = result.value.itemsList.flatMap { it.itemsList }
                    .filter { it.hasBackendContentItem() && it.backendContentItem.itemCase == BackendContentItem.ItemCase.CHIP_ITEM }
                    .map { item ->
                        item.backendContentItem.chipItem.let {
                            // The chip's id comes from the enclosing backend content item, not
                            // from the chip message itself.
                            ChipEntity(item.backendContentItem.id, it.iconUrl, it.displayName, it.clickUrl, true, it.gradientColorsList)
                        }
                    }
                // The table is cleared before the insert, so chips the server no longer sends do
                // not linger. An empty success therefore empties the cache, and a later network
                // failure then returns a Failure instead of old chips.
                chipsDao.clearChips()
                chipsDao.insertChips(ArrayList(chips))
                DomainResult.Success(chips.map { it.toChipModel() })
            }
            is NetworkResult.Failure -> chipsDao.getChips().takeIf { it.isNotEmpty() }
                ?.let { cached -> DomainResult.Success(cached.map { it.toChipModel() }) }
                ?: DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.error))
        }

    /**
     * Only title, url, image and gradient colours reach the model; the entity's id and its boolean
     * flag are not carried over.
     */
    private fun ChipEntity.toChipModel() =
        ChipModel(title = title, url = url, iconUrl = imageUrl, chipGradientColors = gradientColorList)
}
