/*
 * Produces ForegroundServiceMonitorWorker instances by pairing a caller's Context and
 * WorkerParameters with one value from each of two providers: a FirebaseUserPropertiesLogger and a
 * LockScreenServiceUtil.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForegroundServiceMonitorWorker_Factory {
  private Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  private Provider<LockScreenServiceUtil> lockscreenServiceUtilProvider;

  public ForegroundServiceMonitorWorker newInstanceOfForegroundServiceMonitorWorker(
      Context context, WorkerParameters params) {
    // Reads both providers on every call, so each worker gets whatever instance each provider
    // returns at that moment.
    return new ForegroundServiceMonitorWorker(context, params, propertiesLoggerProvider.get(), lockscreenServiceUtilProvider.get());
  }
}
