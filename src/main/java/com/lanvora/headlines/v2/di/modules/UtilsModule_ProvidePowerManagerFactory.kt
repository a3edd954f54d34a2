/*
 * Exposes the platform PowerManager by looking it up as a system service on the provided Context
 * each time get runs.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import android.os.PowerManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvidePowerManagerFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
) : Factory<PowerManager> {
  override fun `get`(): PowerManager {
    val context = contextProvider.get()
    // "power" is the value of Context.POWER_SERVICE. If the lookup returns null, the cast to the
    // non-null PowerManager type throws instead of returning null.
    return context.getSystemService("power") as PowerManager
  }
}
