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

/**
 * Dagger factory. get() builds a new ContentCacheLoader on every call and never reuses an earlier
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentCacheLoader_Factory implements Factory<ContentCacheLoader> {
  private Provider<ContentRefresher> contentRefresherProvider;

  private Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

  private Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  private Provider<ContentItemsRepository> contentItemsRepositoryProvider;

  private Provider<TimeUtil> timeUtilProvider;

  private Provider<OnboardingUtil> onboardingUtilProvider;

  @Override
  public ContentCacheLoader get() {
    // Dependencies are fetched one after another in constructor order. Reordering
    // ContentCacheLoader's parameters requires matching this call.
    return new ContentCacheLoader(contentRefresherProvider.get(), contentProcessorConfigFactoryProvider.get(), contentRequestTokenRefresherProvider.get(), contentItemsRepositoryProvider.get(), timeUtilProvider.get(), onboardingUtilProvider.get());
  }
}
