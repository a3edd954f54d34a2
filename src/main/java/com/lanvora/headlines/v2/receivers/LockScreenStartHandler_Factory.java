/*
 * Builds a LockScreenStartHandler for the Dagger graph. It gathers thirteen dependencies, among
 * them session cache storage, the lock screen events tracker, worker utilities, remote config, the
 * launcher, the cache scheduler, a main dispatcher, a coroutine scope, performance traces, lock
 * screen state, the PowerManager, a launcher utility and the configuration state repository. The
 * providers are stored once. Each get resolves all of them and constructs a new handler. The same
 * handler type is also requested by the screen intent funnel and the lock screen start receiver,
 * so this factory feeds both of those paths.
 */
package com.lanvora.headlines.v2.receivers;

import android.os.PowerManager;

import com.lanvora.headlines.v2.cache.ContentCacheScheduler;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.WorkersUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.launcher.LockScreenLauncher;
import com.lanvora.headlines.v2.utils.LauncherUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenStartHandler_Factory implements Factory<LockScreenStartHandler> {
  // The field name speaks of session prefs, but the value supplied is a CacheSessionDataSource.
  // Callers must bind that type, not a preferences object.
  private final Provider<CacheSessionDataSource> sessionPrefsProvider;

  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  private final Provider<WorkersUtil> workersUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<LockScreenLauncher> lockscreenLauncherProvider;

  private final Provider<ContentCacheScheduler> contentCacheSchedulerProvider;

  // Only the CoroutineDispatcher type appears here. A binding for this type must exist in the
  // graph, or the graph will not build; the qualifier annotations are present but list none.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FirebasePerformanceTraces> performanceTraceProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  // The PowerManager comes through the graph like any other dependency, so a binding that supplies
  // the platform service is required.
  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<LauncherUtil> launcherUtilProvider;

  private final Provider<ConfigurationStateRepository> configurationStateRepositoryProvider;

  // Parameter order mirrors the field order and the order of arguments in get. Reordering one
  // without the others would pass the wrong provider to the wrong slot wherever two types match.
  public LockScreenStartHandler_Factory(Provider<CacheSessionDataSource> sessionPrefsProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<WorkersUtil> workersUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<LockScreenLauncher> lockscreenLauncherProvider,
      Provider<ContentCacheScheduler> contentCacheSchedulerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FirebasePerformanceTraces> performanceTraceProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<PowerManager> powerManagerProvider, Provider<LauncherUtil> launcherUtilProvider,
      Provider<ConfigurationStateRepository> configurationStateRepositoryProvider) {
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.workersUtilProvider = workersUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.lockscreenLauncherProvider = lockscreenLauncherProvider;
    this.contentCacheSchedulerProvider = contentCacheSchedulerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.performanceTraceProvider = performanceTraceProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.launcherUtilProvider = launcherUtilProvider;
    this.configurationStateRepositoryProvider = configurationStateRepositoryProvider;
  }

  @Override
  public LockScreenStartHandler get() {
    // All thirteen providers are resolved on every call, each exactly once and in field order,
    // whether or not the handler later uses them. An exception from any provider aborts
    // construction, and the values already fetched are dropped.
    return new LockScreenStartHandler(sessionPrefsProvider.get(), eventsTrackerProvider.get(), workersUtilProvider.get(), remoteConfigProvider.get(), lockscreenLauncherProvider.get(), contentCacheSchedulerProvider.get(), mainDispatcherProvider.get(), coroutineScopeProvider.get(), performanceTraceProvider.get(), lockScreenStateUtilProvider.get(), powerManagerProvider.get(), launcherUtilProvider.get(), configurationStateRepositoryProvider.get());
  }
}
