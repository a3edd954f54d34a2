/*
 * Fills the injectable fields of an already existing AppUpdateReceiver. It writes the update
 * handler and a coroutine scope straight into the receiver's fields. The receiver is created by
 * the platform, not by the graph, so this injector is needed.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateReceiver_MembersInjector implements MembersInjector<AppUpdateReceiver> {
  private final Provider<AppUpdateHandler> appUpdateHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AppUpdateReceiver_MembersInjector(
      Provider<AppUpdateHandler> appUpdateHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.appUpdateHandlerProvider = appUpdateHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public void injectMembers(AppUpdateReceiver instance) {
    // Each injectMembers call pulls fresh values from both providers and overwrites any earlier
    // ones. A null instance fails with a NullPointerException on this first assignment.
    instance.appUpdateHandler = appUpdateHandlerProvider.get();
    instance.coroutineScope = coroutineScopeProvider.get();
  }
}
