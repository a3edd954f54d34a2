/*
 * Supplies the attribution wrapper to the singleton graph. It is built from the system measurement
 * service only on devices that pass the API and extension check. On any other device, or if
 * building throws, the provider logs the error and supplies null.
 */
package com.lanvora.lib.ads.attribution.modules

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object AttributionModule {

  @Provides
  fun provideAttributionWrapper(@ApplicationContext context: Context): AttributionWrapper? {
    val attributionWrapper = try {
      // Throwing on an unsupported device sends that case into the same catch, so both failure
      // paths end in a null wrapper.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && app.platform.compat.InsetsCompat.getSdkExtensionVersion() >= 4) {
        AttributionWrapper(context.getSystemService(MeasurementManager::class.java))
      } else throw Exception("Attribution not compatible")
    } catch (t: Throwable) {
      Timber.d(t, "Error in getting measurement manager")
      null
    }
    return attributionWrapper
  }
}
