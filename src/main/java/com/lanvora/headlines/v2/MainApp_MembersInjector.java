/*
 * MainApp_MembersInjector holds static setters, one per @Inject field of MainApp. Each assigns the
 * given value straight to that field, with no checks. InjectedFieldSignature names the field each
 * setter writes, and the private constructor means the class is never instantiated.
 */
package com.lanvora.headlines.v2;

import androidx.hilt.work.HiltWorkerFactory;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.WorkersUtil;
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.listeners.ActivityLifecycleListener;
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel;
import com.lanvora.headlines.v2.utils.NotificationsUtil;
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class MainApp_MembersInjector {
  private MainApp_MembersInjector() {
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.workerFactory")
  public static void injectWorkerFactory(MainApp instance, HiltWorkerFactory workerFactory) {
    // workManagerConfiguration builds a new Configuration around this factory on every read.
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.applicationScope")
  public static void injectApplicationScope(MainApp instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.notificationsUtil")
  public static void injectNotificationsUtil(MainApp instance, NotificationsUtil notificationsUtil) {
    // onCreate calls deleteLegacyChannels on this instance.
    instance.notificationsUtil = notificationsUtil;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.deviceInfoUtil")
  public static void injectDeviceInfoUtil(MainApp instance, DeviceInfoUtil deviceInfoUtil) {
    // onCreate hands this instance to both CrashlyticsTree and NimbusSdk, so both read device
    // details from the same util.
    instance.deviceInfoUtil = deviceInfoUtil;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.appInfoUtil")
  public static void injectAppInfoUtil(MainApp instance, AppInfoUtil appInfoUtil) {
    // onCreate passes this to NimbusSdk along with deviceInfoUtil.
    instance.appInfoUtil = appInfoUtil;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.activityLifecycleListener")
  public static void injectActivityLifecycleListener(MainApp instance,
      ActivityLifecycleListener activityLifecycleListener) {
    // onCreate registers this listener for activity lifecycle callbacks.
    instance.activityLifecycleListener = activityLifecycleListener;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.intentFunnel")
  public static void injectIntentFunnel(MainApp instance, ScreenIntentFunnel intentFunnel) {
    instance.intentFunnel = intentFunnel;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.integrationMethodLogger")
  public static void injectIntegrationMethodLogger(MainApp instance,
      IntegrationMethodLogger integrationMethodLogger) {
    instance.integrationMethodLogger = integrationMethodLogger;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.googleNativeAdWrapper")
  public static void injectGoogleNativeAdWrapper(MainApp instance,
      GoogleNativeAdWrapper googleNativeAdWrapper) {
    instance.googleNativeAdWrapper = googleNativeAdWrapper;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.networkStateLogger")
  public static void injectNetworkStateLogger(MainApp instance, NetworkStateLogger networkStateLogger) {
    // onCreate calls startLogging on it after the start-up task has run.
    instance.networkStateLogger = networkStateLogger;
  }

  @InjectedFieldSignature("com.lanvora.headlines.v2.MainApp.workersUtil")
  public static void injectWorkersUtil(MainApp instance, WorkersUtil workersUtil) {
    // onCreate calls scheduleContentWorkers on it right after the events recovery work is
    // scheduled.
    instance.workersUtil = workersUtil;
  }
}
