/*
 * Exposes the lockscreen layout variant from the cached configuration, mapped to the domain model,
 * and derives from it whether the discovery-bottom layout is selected. A collector started on the
 * injected scope at construction keeps that derived state current.
 */
package com.lanvora.headlines.v2.domain.model.repository.lockscreen

import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.mappers.toLayoutVariantModel
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Repository for Lockscreen Variant Model
 */
@Singleton
class LockscreenVariantProviderRepository(
    private val coroutineScope: CoroutineScope,
    cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource
) {
    val lockscreenVariantFlow: Flow<LayoutVariantModel?> =
        cacheLockscreenConfigurationDataSource.observeLayoutVariantEntity()
            .map { it?.toLayoutVariantModel() }

    /**
     * Flow to emit updates to whether [LayoutVariantModel.DISCOVERY_MODULE_BOTTOM] layout is selected for
     * Lockscreen configured from local cache storage
     */
    private val _isDiscoveryVariantStateFlow = MutableStateFlow(value = false)
    /**
     * This reads false until the first cached value arrives, and stays false when the cache holds
     * no variant (null).
     */
    val isDiscoveryVariantStateFlow: StateFlow<Boolean> = _isDiscoveryVariantStateFlow

    init {
        // The collection lasts as long as the injected scope, so once that scope is cancelled the
        // state stops updating.
        coroutineScope.launch {
            lockscreenVariantFlow.collect { layoutVariant ->
                _isDiscoveryVariantStateFlow.value = layoutVariant == LayoutVariantModel.DISCOVERY_MODULE_BOTTOM
            }
        }
    }
}
