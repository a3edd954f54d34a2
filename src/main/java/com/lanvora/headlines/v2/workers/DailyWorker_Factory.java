/*
 * The twelve providers set once in the constructor are the whole state of this class. A worker is
 * produced only through newInstanceOfDailyWorker, so callers must first hold a constructed factory
 * and then pass in the Context and WorkerParameters for each run. Because every collaborator
 * arrives through a provider, the scope of each provider decides whether successive DailyWorker
 * instances share a repository, logger or tracker.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.activities.ConfigPropertyLogger;
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository;
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates DailyWorker by combining the run-time Context and WorkerParameters with twelve injected
 * collaborators.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyWorker_Factory {
  /**
   * Feeds the third DailyWorker constructor argument, the first one after the two run-time values.
   */
  private Provider<BackgroundSyncEventsTracker> backgroundSyncEventsTrackerProvider;

  /**
   * Yields the CacheSettingsPreferencesDataSource that DailyWorker receives as its fourth
   * constructor argument.
   */
  private Provider<CacheSettingsPreferencesDataSource> userPreferencesProvider;

  private Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private Provider<CacheSessionDataSource> sessionDataSourceProvider;

  /**
   * This FirebaseUserPropertiesLogger and the FirebaseUserPropertiesTracker in
   * userPropertiesTrackerProvider are separate types from separate providers. DailyWorker receives
   * both, as its seventh and fourteenth arguments.
   */
  private Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  private Provider<CMPCore> cmpCoreProvider;

  private Provider<ContentItemsRepository> contentItemsRepositoryProvider;

  private Provider<ContentMixRepository> contentMixRepositoryProvider;

  private Provider<ConfigPropertyLogger> configPropertyLoggerProvider;

  private Provider<AppLandingRepository> landingRepositoryProvider;

  /**
   * ContentFetchWorker and EssentialConfigSyncWorker also take a ConfigurationStateRepository,
   * each through its own provider field. Whether all of them see the same instance depends on how
   * those providers are scoped.
   */
  private Provider<ConfigurationStateRepository> configurationStateRepositoryProvider;

  private Provider<FirebaseUserPropertiesTracker> userPropertiesTrackerProvider;

  /**
   * The parameter order matches both the field list and the order in which values are handed to
   * DailyWorker. A new dependency must therefore be added in all three places at the matching
   * position.
   */
  public DailyWorker_Factory(
      Provider<BackgroundSyncEventsTracker> backgroundSyncEventsTrackerProvider,
      Provider<CacheSettingsPreferencesDataSource> userPreferencesProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<CacheSessionDataSource> sessionDataSourceProvider,
      Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<ContentItemsRepository> contentItemsRepositoryProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider,
      Provider<ConfigPropertyLogger> configPropertyLoggerProvider,
      Provider<AppLandingRepository> landingRepositoryProvider,
      Provider<ConfigurationStateRepository> configurationStateRepositoryProvider,
      Provider<FirebaseUserPropertiesTracker> userPropertiesTrackerProvider) {
    this.backgroundSyncEventsTrackerProvider = backgroundSyncEventsTrackerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.propertiesLoggerProvider = propertiesLoggerProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.contentItemsRepositoryProvider = contentItemsRepositoryProvider;
    this.contentMixRepositoryProvider = contentMixRepositoryProvider;
    this.configPropertyLoggerProvider = configPropertyLoggerProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.configurationStateRepositoryProvider = configurationStateRepositoryProvider;
    this.userPropertiesTrackerProvider = userPropertiesTrackerProvider;
  }

  /**
   * Each call builds a new worker and reads all twelve providers once. The argument order must
   * match the DailyWorker constructor's parameter list exactly.
   */
  public DailyWorker newInstanceOfDailyWorker(Context appContext,
      WorkerParameters workerParameters) {
    // For example, the argument list always has fourteen entries: the two run-time values, then
    // twelve provider results, the last being the FirebaseUserPropertiesTracker.
    return new DailyWorker(appContext, workerParameters, backgroundSyncEventsTrackerProvider.get(), userPreferencesProvider.get(), lockscreenConfigurationRepositoryProvider.get(), sessionDataSourceProvider.get(), propertiesLoggerProvider.get(), cmpCoreProvider.get(), contentItemsRepositoryProvider.get(), contentMixRepositoryProvider.get(), configPropertyLoggerProvider.get(), landingRepositoryProvider.get(), configurationStateRepositoryProvider.get(), userPropertiesTrackerProvider.get());
  }
}
