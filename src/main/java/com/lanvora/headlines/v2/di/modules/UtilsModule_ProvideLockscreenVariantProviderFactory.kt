/*
 * Provides a LockscreenVariantProviderRepository. Each get call fetches a CoroutineScope and a
 * CacheLockscreenConfigurationDataSource from their providers and passes both to a new repository.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineScope

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideLockscreenVariantProviderFactory(
  private val module: UtilsModule,
  private val cacheLockscreenConfigurationDataSourceProvider:
      Provider<CacheLockscreenConfigurationDataSource>,
  private val coroutineScopeProvider: Provider<CoroutineScope>,
) : Factory<LockscreenVariantProviderRepository> {
  override fun `get`(): LockscreenVariantProviderRepository {
    // The scope is resolved before the data source. Both are then passed to the repository
    // constructor in that same order.
    val coroutineScope = coroutineScopeProvider.get()
    val cacheLockscreenConfigurationDataSource = cacheLockscreenConfigurationDataSourceProvider.get()
    return LockscreenVariantProviderRepository(coroutineScope,
        cacheLockscreenConfigurationDataSource)
  }
}
