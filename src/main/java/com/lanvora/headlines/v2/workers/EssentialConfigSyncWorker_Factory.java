/*
 * Builds EssentialConfigSyncWorker objects from a caller-supplied Context and WorkerParameters
 * plus nine collaborators held as providers. The single creation method is the only way a worker
 * is produced. Each invocation reads every provider once, so the dependencies a worker gets come
 * from the providers' own scopes.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EssentialConfigSyncWorker_Factory {
  private Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private Provider<OnboardingRepository> onBoardingRepositoryProvider;

  private Provider<GetTopicsRepository> topicsRepositoryProvider;

  private Provider<AppLandingRepository> landingRepositoryProvider;

  /**
   * Holds the CacheSessionDataSource that the worker takes as its seventh constructor argument,
   * after context, params and four repositories.
   */
  private Provider<CacheSessionDataSource> prefsProvider;

  private Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  private Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

  private Provider<CustomizeScreenConfigRepository> customizeScreenConfigRepositoryProvider;

  private Provider<ConfigurationStateRepository> configurationStateRepositoryProvider;

  /**
   * Context and params pass through unchanged in the first two positions. The nine provider
   * results follow in field order, ending with the ConfigurationStateRepository as the eleventh
   * argument.
   */
  public EssentialConfigSyncWorker newInstanceOfEssentialConfigSyncWorker(Context context,
      WorkerParameters workerParams) {
    return new EssentialConfigSyncWorker(context, workerParams, lockscreenConfigurationRepositoryProvider.get(), onBoardingRepositoryProvider.get(), topicsRepositoryProvider.get(), landingRepositoryProvider.get(), prefsProvider.get(), propertiesLoggerProvider.get(), googleNativeAdWrapperProvider.get(), customizeScreenConfigRepositoryProvider.get(), configurationStateRepositoryProvider.get());
  }
}
