/*
 * Builds a ForceRefreshCacheUtil from seven lockscreen and feed dependencies: configuration, a
 * content cache loader, two native ad repositories, two modular repositories and a variant
 * provider. Providers are fixed in the constructor or through the static create method, which only
 * forwards to the constructor. Each get() fetches all seven values anew and creates a new util, so
 * no instance is cached here.
 */
package com.lanvora.headlines.v2.utils;

import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository;
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.DiscoveryFeedModularRepository;
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceRefreshCacheUtil_Factory implements Factory<ForceRefreshCacheUtil> {
  /**
   * All seven provider fields are written once in the constructor and read only in get(). Their
   * order here matches the order of the constructor parameters and of the ForceRefreshCacheUtil
   * arguments.
   */
  private Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private Provider<ContentCacheLoader> contentCacheLoaderProvider;

  /**
   * The two ad repositories have different types, so swapping them in get() would fail to compile
   * rather than pass the wrong repository.
   */
  private Provider<GAMNativeRepository> gamNativeRepositoryProvider;

  private Provider<AdmobNativeRepository> adMobNativeRepositoryProvider;

  /**
   * These field names drop the type names: modularFeedRepositoryProvider supplies a
   * DiscoveryFeedModularRepository, and modularLockscreenRepositoryProvider supplies a
   * LockscreenModularRepository.
   */
  private Provider<DiscoveryFeedModularRepository> modularFeedRepositoryProvider;

  private Provider<LockscreenModularRepository> modularLockscreenRepositoryProvider;

  private Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider;

  public ForceRefreshCacheUtil_Factory(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<GAMNativeRepository> gamNativeRepositoryProvider,
      Provider<AdmobNativeRepository> adMobNativeRepositoryProvider,
      Provider<DiscoveryFeedModularRepository> modularFeedRepositoryProvider,
      Provider<LockscreenModularRepository> modularLockscreenRepositoryProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider) {
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.contentCacheLoaderProvider = contentCacheLoaderProvider;
    this.gamNativeRepositoryProvider = gamNativeRepositoryProvider;
    this.adMobNativeRepositoryProvider = adMobNativeRepositoryProvider;
    this.modularFeedRepositoryProvider = modularFeedRepositoryProvider;
    this.modularLockscreenRepositoryProvider = modularLockscreenRepositoryProvider;
    this.lockscreenVariantProviderRepositoryProvider = lockscreenVariantProviderRepositoryProvider;
  }

  /**
   * Static entry that returns a new factory holding the same seven providers. It takes them in
   * exactly the constructor's order and adds no checks.
   */
  public static ForceRefreshCacheUtil_Factory create(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<GAMNativeRepository> gamNativeRepositoryProvider,
      Provider<AdmobNativeRepository> adMobNativeRepositoryProvider,
      Provider<DiscoveryFeedModularRepository> modularFeedRepositoryProvider,
      Provider<LockscreenModularRepository> modularLockscreenRepositoryProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider) {
    return new ForceRefreshCacheUtil_Factory(lockscreenConfigurationRepositoryProvider, contentCacheLoaderProvider, gamNativeRepositoryProvider, adMobNativeRepositoryProvider, modularFeedRepositoryProvider, modularLockscreenRepositoryProvider, lockscreenVariantProviderRepositoryProvider);
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws stops the rest from being
   * called and no util is created.
   */
  @Override
  public final ForceRefreshCacheUtil get() {
    return new ForceRefreshCacheUtil(lockscreenConfigurationRepositoryProvider.get(), contentCacheLoaderProvider.get(), gamNativeRepositoryProvider.get(), adMobNativeRepositoryProvider.get(), modularFeedRepositoryProvider.get(), modularLockscreenRepositoryProvider.get(), lockscreenVariantProviderRepositoryProvider.get());
  }
}
