/*
 * Fills the four fields of a TasksReorderReceiver the platform has created: a launcher utility,
 * device info, the lock screen launcher and a coroutine scope. The providers are kept from
 * construction and read on every injectMembers call.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.launcher.LockScreenLauncher;
import com.lanvora.headlines.v2.utils.LauncherUtil;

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
public final class TasksReorderReceiver_MembersInjector implements MembersInjector<TasksReorderReceiver> {
  // The lock screen launcher and launcher utility supplied here are the same types that
  // LockScreenStartHandler_Factory feeds into the start handler. Shared instances depend on how
  // those bindings are scoped.
  private final Provider<LauncherUtil> launcherUtilProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<LockScreenLauncher> lockscreenLauncherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TasksReorderReceiver_MembersInjector(Provider<LauncherUtil> launcherUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<LockScreenLauncher> lockscreenLauncherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.launcherUtilProvider = launcherUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.lockscreenLauncherProvider = lockscreenLauncherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public void injectMembers(TasksReorderReceiver instance) {
    // Assignments run in field order, one provider call each. A null instance throws here before
    // any provider is read further. Injecting the same receiver twice replaces every field.
    instance.launcherUtil = launcherUtilProvider.get();
    instance.deviceInfoUtil = deviceInfoUtilProvider.get();
    instance.lockscreenLauncher = lockscreenLauncherProvider.get();
    instance.coroutineScope = coroutineScopeProvider.get();
  }
}
