/*
 * Builds a SetTopicsRepository for Dagger from five providers: the cache session source, the
 * remote set-topics source, the cached topics source, a one-time worker scheduler and
 * SetTopicsWorker.Scheduler. The factory keeps the providers and resolves every one of them on
 * each get(). It passes them on in the same order they are declared.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository;

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource;
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource;
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetTopicsRepository_Factory implements Factory<SetTopicsRepository> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteSetTopicsDataSource> remoteSetTopicsDataSourceProvider;

  private final Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider;

  /**
   * Two schedulers are injected separately, the general OneTimeWorkerScheduler and the nested
   * SetTopicsWorker.Scheduler type, so they are distinct bindings.
   */
  private final Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider;

  private final Provider<SetTopicsWorker.Scheduler> setTopicsWorkerSchedulerProvider;

  public SetTopicsRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteSetTopicsDataSource> remoteSetTopicsDataSourceProvider,
      Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider,
      Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider,
      Provider<SetTopicsWorker.Scheduler> setTopicsWorkerSchedulerProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteSetTopicsDataSourceProvider = remoteSetTopicsDataSourceProvider;
    this.cacheTopicsDataSourceProvider = cacheTopicsDataSourceProvider;
    this.oneTimeWorkerSchedulerProvider = oneTimeWorkerSchedulerProvider;
    this.setTopicsWorkerSchedulerProvider = setTopicsWorkerSchedulerProvider;
  }

  @Override
  public SetTopicsRepository get() {
    // A new repository is created on each call. If any provider throws, get() throws and no
    // repository is made. Adding a dependency means adding a field, a constructor parameter and an
    // argument here.
    return new SetTopicsRepository(cacheSessionDataSourceProvider.get(), remoteSetTopicsDataSourceProvider.get(), cacheTopicsDataSourceProvider.get(), oneTimeWorkerSchedulerProvider.get(), setTopicsWorkerSchedulerProvider.get());
  }
}
