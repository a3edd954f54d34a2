/*
 * Builds an AppUpdateHandler for the Dagger graph from three providers: the in-app update
 * repository, the update tracker and the lock screen service utility. Nothing is resolved until
 * get is called. Each get then pulls one value from each provider and passes them to a new
 * handler.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;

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
public final class AppUpdateHandler_Factory implements Factory<AppUpdateHandler> {
  // The three provider fields are fixed at construction and never reassigned, so one factory can
  // serve any number of get calls.
  private final Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;

  private final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  private final Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

  public AppUpdateHandler_Factory(Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider) {
    this.inAppUpdateRepositoryProvider = inAppUpdateRepositoryProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.lockScreenServiceUtilProvider = lockScreenServiceUtilProvider;
  }

  @Override
  public AppUpdateHandler get() {
    // Arguments are resolved left to right in the order the AppUpdateHandler constructor expects.
    // If any provider throws, no handler is built and the exception reaches the caller.
    return new AppUpdateHandler(inAppUpdateRepositoryProvider.get(), inAppUpdateTrackerProvider.get(), lockScreenServiceUtilProvider.get());
  }
}
