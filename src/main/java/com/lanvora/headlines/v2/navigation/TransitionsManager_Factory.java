/*
 * Builds a TransitionsManager for the Dagger object graph. The constructor keeps a provider for
 * the lockscreen variant repository. Each call to get asks that provider for a repository and
 * passes it to a new TransitionsManager.
 */
package com.lanvora.headlines.v2.navigation;

import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransitionsManager_Factory implements Factory<TransitionsManager> {
  private final Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider;

  public TransitionsManager_Factory(
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProviderRepositoryProvider) {
    this.lockscreenVariantProviderRepositoryProvider = lockscreenVariantProviderRepositoryProvider;
  }

  @Override
  public TransitionsManager get() {
    // Every call returns a new manager. Whether callers share one repository depends on how the
    // provider behind this field is scoped.
    return new TransitionsManager(lockscreenVariantProviderRepositoryProvider.get());
  }
}
