/*
 * Creates an AttributionHandler from three injected providers. Each get call resolves the
 * attribution wrapper, the coroutine scope and the remote config, then passes them in that order
 * to a new instance.
 */
package com.lanvora.lib.ads.attribution;

import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.lib.ads.attribution.modules.AttributionWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AttributionHandler_Factory implements Factory<AttributionHandler> {
  private final Provider<AttributionWrapper> attributionWrapperProvider;

  /**
   * Supplies the CoroutineScope given as the handler's second constructor argument.
   */
  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  private final Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  public AttributionHandler_Factory(Provider<AttributionWrapper> attributionWrapperProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider) {
    this.attributionWrapperProvider = attributionWrapperProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
  }

  @Override
  public final AttributionHandler get() {
    // Each call builds a new handler; whether handlers share a scope or config depends only on the
    // providers.
    return new AttributionHandler(attributionWrapperProvider.get(), coroutineScopeIoProvider.get(), headlinesRemoteConfigProvider.get());
  }
}
