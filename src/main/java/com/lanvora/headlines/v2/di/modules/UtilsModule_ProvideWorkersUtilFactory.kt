/*
 * Assembles WorkersUtil from the app's worker schedulers, remote config and configuration state.
 * get resolves nine providers: the periodic and one-time schedulers, the schedulers for the daily,
 * essential-config-sync, wifi-duration-log, content-fetch and foreground-service-monitor workers,
 * the remote config and the configuration state repository. It forwards them to the static
 * createWorkersUtil. That helper builds a WorkersUtilImpl from the same nine values in the same
 * order, and get returns it as WorkersUtil.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.utils.WorkersUtilImpl
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceMonitorWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Being internal limits this factory to its own Kotlin module. The public modifiers on its
 * companion do not widen that, since a member cannot be more visible than its enclosing class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class UtilsModule_ProvideWorkersUtilFactory(
  private val module: UtilsModule,
  private val periodicWorkerSchedulerProvider: Provider<PeriodicWorkerScheduler>,
  private val oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>,
  private val dailyWorkerProvider: Provider<DailyWorker.Scheduler>,
  private val essentialConfigSyncSchedulerProvider: Provider<EssentialConfigSyncWorker.Scheduler>,
  private val wifiDurationLogSchedulerProvider: Provider<WifiDurationLogWorker.Scheduler>,
  private val contentFetchWorkerSchedulerProvider: Provider<ContentFetchWorker.Scheduler>,
  private val remoteConfigProvider: Provider<HeadlinesRemoteConfig>,
  private val foregroundServiceMonitorWorkerSchedulerProvider:
      Provider<ForegroundServiceMonitorWorker.Scheduler>,
  private val configurationStateRepositoryProvider: Provider<ConfigurationStateRepository>,
) : Factory<WorkersUtil> {
  override fun `get`(): WorkersUtil {
    // Arguments are evaluated left to right, so providers are queried in parameter order, and
    // dailyWorkerProvider's DailyWorker.Scheduler becomes the dailyWorker argument. If any
    // provider throws, the later ones are never queried.
    return createWorkersUtil(module, periodicWorkerSchedulerProvider.get(),
        oneTimeWorkerSchedulerProvider.get(), dailyWorkerProvider.get(),
        essentialConfigSyncSchedulerProvider.get(), wifiDurationLogSchedulerProvider.get(),
        contentFetchWorkerSchedulerProvider.get(), remoteConfigProvider.get(),
        foregroundServiceMonitorWorkerSchedulerProvider.get(),
        configurationStateRepositoryProvider.get())
  }

  /**
   * createWorkersUtil takes dependencies that are already built and returns the concrete
   * WorkersUtilImpl. module is accepted alongside them, but WorkersUtilImpl is built only from the
   * other nine values.
   */
  public companion object {
    /**
     * JvmStatic lets Java code inside the same module call createWorkersUtil as a static method on
     * the factory class.
     */
    @JvmStatic
    public fun createWorkersUtil(
      module: UtilsModule,
      periodicWorkerScheduler: PeriodicWorkerScheduler,
      oneTimeWorkerScheduler: OneTimeWorkerScheduler,
      dailyWorker: DailyWorker.Scheduler,
      essentialConfigSyncScheduler: EssentialConfigSyncWorker.Scheduler,
      wifiDurationLogScheduler: WifiDurationLogWorker.Scheduler,
      contentFetchWorkerScheduler: ContentFetchWorker.Scheduler,
      remoteConfig: HeadlinesRemoteConfig,
      foregroundServiceMonitorWorkerScheduler: ForegroundServiceMonitorWorker.Scheduler,
      configurationStateRepository: ConfigurationStateRepository,
    ): WorkersUtilImpl = WorkersUtilImpl(periodicWorkerScheduler,
        oneTimeWorkerScheduler, dailyWorker, essentialConfigSyncScheduler,
        wifiDurationLogScheduler, contentFetchWorkerScheduler, remoteConfig,
        foregroundServiceMonitorWorkerScheduler, configurationStateRepository)
  }
}
