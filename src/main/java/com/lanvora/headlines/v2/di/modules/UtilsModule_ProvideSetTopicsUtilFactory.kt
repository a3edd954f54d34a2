/*
 * Supplies SetTopicsUtil, backed by SetTopicsRepository. get resolves five providers: the session
 * cache, the remote topics source, the topics cache, a one-time worker scheduler and the
 * SetTopicsWorker scheduler. It then delegates to the static createSetTopicsRepository, which
 * constructs the repository. The helper's return type is the concrete SetTopicsRepository, which
 * get hands out as SetTopicsUtil, so the repository itself is the SetTopicsUtil implementation.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideSetTopicsUtilFactory(
  private val module: UtilsModule,
  private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,
  private val remoteSetTopicsDataSourceProvider: Provider<RemoteSetTopicsDataSource>,
  private val cacheTopicsDataSourceProvider: Provider<CacheTopicsDataSource>,
  private val oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>,
  private val setTopicsWorkerSchedulerProvider: Provider<SetTopicsWorker.Scheduler>,
) : Factory<SetTopicsUtil> {
  override fun `get`(): SetTopicsUtil {
    // Providers are queried left to right, in constructor order. A failure in one stops get before
    // the repository exists, and the later providers are never asked.
    return createSetTopicsRepository(module, cacheSessionDataSourceProvider.get(),
        remoteSetTopicsDataSourceProvider.get(), cacheTopicsDataSourceProvider.get(),
        oneTimeWorkerSchedulerProvider.get(), setTopicsWorkerSchedulerProvider.get())
  }

  /**
   * The helper takes ready instances instead of providers, so the repository can be built outside
   * the graph. Every argument except module is forwarded to SetTopicsRepository in the order
   * received.
   */
  public companion object {
    /**
     * JvmStatic exposes createSetTopicsRepository as a static method on the factory class for Java
     * callers.
     */
    @JvmStatic
    public fun createSetTopicsRepository(
      module: UtilsModule,
      cacheSessionDataSource: CacheSessionDataSource,
      remoteSetTopicsDataSource: RemoteSetTopicsDataSource,
      cacheTopicsDataSource: CacheTopicsDataSource,
      oneTimeWorkerScheduler: OneTimeWorkerScheduler,
      setTopicsWorkerScheduler: SetTopicsWorker.Scheduler,
    ): SetTopicsRepository =
        SetTopicsRepository(cacheSessionDataSource, remoteSetTopicsDataSource,
            cacheTopicsDataSource, oneTimeWorkerScheduler, setTopicsWorkerScheduler)
  }
}
