/*
 * Builds NetworkStateLogger instances for the dependency graph. The constructor stores seven
 * providers, and each get() call pulls one value from every provider and passes them straight into
 * the NetworkStateLogger constructor. Calls share no state beyond the stored providers. Whether
 * two loggers share a NetworkMonitor, CoroutineScope or any other collaborator depends on the
 * providers handed in, not on this class.
 */
package com.lanvora.headlines.v2.wifi.duration;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStateLogger_Factory implements Factory<NetworkStateLogger> {
  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  private Provider<CacheSessionDataSource> sessionDataSourceProvider;

  private Provider<TimeUtil> timeUtilProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<CoroutineScope> coroutineScopeIoProvider;

  /**
   * Only stores the providers and reads none of them, so every dependency lookup waits until get()
   * runs.
   */
  public NetworkStateLogger_Factory(Provider<NetworkMonitor> networkMonitorProvider, Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider, Provider<CacheSessionDataSource> sessionDataSourceProvider, Provider<TimeUtil> timeUtilProvider, Provider<HeadlinesRemoteConfig> remoteConfigProvider, Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.propertiesLoggerProvider = propertiesLoggerProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public NetworkStateLogger get() {
    // Each provider is read once, in field order, and its value is passed by position, so this
    // order must track the NetworkStateLogger constructor's parameter list. An exception thrown by
    // any provider leaves this call without building a logger.
    return new NetworkStateLogger(networkMonitorProvider.get(), connectionTypeUtilProvider.get(), propertiesLoggerProvider.get(), sessionDataSourceProvider.get(), timeUtilProvider.get(), remoteConfigProvider.get(), coroutineScopeIoProvider.get());
  }
}
