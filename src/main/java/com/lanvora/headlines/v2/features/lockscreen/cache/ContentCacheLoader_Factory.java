/*
 * Dagger factory for ContentCacheLoader that keeps six final provider references. On each get(),
 * it resolves them left to right and passes them to a new loader. The loader receives the content
 * refresher, processor config factory, request token refresher, items repository, time util and
 * onboarding util, in that order. This factory caches no loader instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentCacheLoader_Factory implements Factory<ContentCacheLoader> {
  /**
   * Final, so the set of providers cannot change after construction.
   */
  private final Provider<ContentRefresher> contentRefresherProvider;

  private final Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  private final Provider<ContentItemsRepository> contentItemsRepositoryProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Captures the providers without resolving any of them, so construction does no work beyond
   * assignment.
   */
  public ContentCacheLoader_Factory(Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<ContentItemsRepository> contentItemsRepositoryProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider) {
    this.contentRefresherProvider = contentRefresherProvider;
    this.contentProcessorConfigFactoryProvider = contentProcessorConfigFactoryProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
    this.contentItemsRepositoryProvider = contentItemsRepositoryProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
  }

  /**
   * Returns a new ContentCacheLoader on every call. Arguments are evaluated left to right, so if,
   * for example, the token refresher provider throws, the repository, time and onboarding
   * providers are never asked and the exception reaches the caller.
   */
  @Override
  public ContentCacheLoader get() {
    return new ContentCacheLoader(contentRefresherProvider.get(), contentProcessorConfigFactoryProvider.get(), contentRequestTokenRefresherProvider.get(), contentItemsRepositoryProvider.get(), timeUtilProvider.get(), onboardingUtilProvider.get());
  }
}
