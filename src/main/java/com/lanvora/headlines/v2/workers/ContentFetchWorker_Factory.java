/*
 * Creates ContentFetchWorker objects that need injected collaborators and also two values known
 * only when the worker is started: the Android Context and the WorkManager WorkerParameters. The
 * six injected dependencies are held as providers from construction.
 * newInstanceOfContentFetchWorker combines them with the caller-supplied pair each time a worker
 * is needed. There is no no-argument get(), because a worker cannot be built without those
 * run-time values.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository;
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentFetchWorker_Factory {
  private Provider<ContentCacheLoader> contentCacheLoaderProvider;

  private Provider<CoroutineScope> coroutineScopeIoProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<OnboardingUtil> onboardingUtilProvider;

  private Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider;

  private Provider<ConfigurationStateRepository> configurationStateRepositoryProvider;

  /**
   * Stores the six providers without reading them, so dependency lookup waits until a worker is
   * created.
   */
  public ContentFetchWorker_Factory(Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider,
      Provider<ConfigurationStateRepository> configurationStateRepositoryProvider) {
    this.contentCacheLoaderProvider = contentCacheLoaderProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.lockscreenVariantProviderRepositoryProvider = lockscreenVariantProviderRepositoryProvider;
    this.configurationStateRepositoryProvider = configurationStateRepositoryProvider;
  }

  /**
   * Context and WorkerParameters go first, followed by one value from each provider in field
   * order. Every call reads each provider once and returns a new worker.
   */
  public ContentFetchWorker newInstanceOfContentFetchWorker(Context appContext,
      WorkerParameters workerParameters) {
    return new ContentFetchWorker(appContext, workerParameters, contentCacheLoaderProvider.get(), coroutineScopeIoProvider.get(), lockScreenStateUtilProvider.get(), onboardingUtilProvider.get(), lockscreenVariantProviderRepositoryProvider.get(), configurationStateRepositoryProvider.get());
  }
}
