/*
 * Builds a WorkersUtilImpl from nine dependencies: two generic worker schedulers, five
 * worker-specific schedulers, remote config and a configuration state repository. Each get() call
 * reads all nine providers and creates a new WorkersUtilImpl, keeping nothing between calls.
 */
package com.lanvora.headlines.v2.utils;

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository;
import com.lanvora.headlines.v2.workers.ContentFetchWorker;
import com.lanvora.headlines.v2.workers.DailyWorker;
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker;
import com.lanvora.headlines.v2.workers.ForegroundServiceMonitorWorker;
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkersUtilImpl_Factory implements Factory<WorkersUtilImpl> {
  private Provider<PeriodicWorkerScheduler> periodicWorkerSchedulerProvider;

  private Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider;

  /**
   * This provider supplies a DailyWorker.Scheduler rather than a worker, and it is passed third to
   * WorkersUtilImpl.
   */
  private Provider<DailyWorker.Scheduler> dailyWorkerProvider;

  private Provider<EssentialConfigSyncWorker.Scheduler> essentialConfigSyncSchedulerProvider;

  private Provider<WifiDurationLogWorker.Scheduler> wifiDurationLogSchedulerProvider;

  private Provider<ContentFetchWorker.Scheduler> contentFetchWorkerSchedulerProvider;

  /**
   * Remote config sits among the worker schedulers in the argument list: it is seventh, after the
   * content fetch scheduler and before the foreground service monitor scheduler.
   */
  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<ForegroundServiceMonitorWorker.Scheduler> foregroundServiceMonitorWorkerSchedulerProvider;

  private Provider<ConfigurationStateRepository> configurationStateRepositoryProvider;

  /**
   * Arguments follow field order exactly. Providers are called left to right, so one that throws
   * leaves the later ones unread and no WorkersUtilImpl is built.
   */
  @Override
  public final WorkersUtilImpl get() {
    return new WorkersUtilImpl(periodicWorkerSchedulerProvider.get(), oneTimeWorkerSchedulerProvider.get(), dailyWorkerProvider.get(), essentialConfigSyncSchedulerProvider.get(), wifiDurationLogSchedulerProvider.get(), contentFetchWorkerSchedulerProvider.get(), remoteConfigProvider.get(), foregroundServiceMonitorWorkerSchedulerProvider.get(), configurationStateRepositoryProvider.get());
  }
}
