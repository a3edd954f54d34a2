/*
 * Fills the fields of a BootCompletedReceiver that the platform has already created. It sets an
 * events tracker, the lock screen service utility and a coroutine scope. The three providers are
 * stored once and read each time a receiver instance is injected.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;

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
public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  // The tracker is the ReceiverEventsTracker built by ReceiverEventsTracker_Factory, so every
  // analytics dependency it needs is resolved through that factory.
  private final Provider<ReceiverEventsTracker> receiverEventsTrackerProvider;

  private final Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BootCompletedReceiver_MembersInjector(
      Provider<ReceiverEventsTracker> receiverEventsTrackerProvider,
      Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.receiverEventsTrackerProvider = receiverEventsTrackerProvider;
    this.lockScreenServiceUtilProvider = lockScreenServiceUtilProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    // Fields are assigned in declaration order, one provider call each. If a provider throws
    // partway through, the earlier fields keep their new values and the later ones stay untouched.
    instance.receiverEventsTracker = receiverEventsTrackerProvider.get();
    instance.lockScreenServiceUtil = lockScreenServiceUtilProvider.get();
    instance.coroutineScope = coroutineScopeProvider.get();
  }
}
