/*
 * Builds the LockScreenServiceUtil used by the graph. The instance get resolves all six providers
 * and hands the values to the static createLockScreenServiceUtil, which callers can also use
 * directly with ready values. The helper returns the concrete LockScreenServiceUtilImpl, and get
 * widens it to the interface.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineScope

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideLockscreenServiceUtilFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
  private val settingsPreferencesProvider: Provider<CacheSettingsPreferencesDataSource>,
  private val coroutineScopeProvider: Provider<CoroutineScope>,
  private val androidVersionUtilProvider: Provider<AndroidVersionUtil>,
  private val permissionUtilProvider: Provider<PermissionUtil>,
  private val remoteConfigProvider: Provider<HeadlinesRemoteConfig>,
) : Factory<LockScreenServiceUtil> {
  override fun `get`(): LockScreenServiceUtil {
    // Kotlin evaluates arguments left to right, so the providers are queried in the order listed.
    // If one provider throws, get exits before any later provider is touched and before an
    // implementation is built.
    return createLockScreenServiceUtil(module, contextProvider.get(),
        settingsPreferencesProvider.get(), coroutineScopeProvider.get(),
        androidVersionUtilProvider.get(), permissionUtilProvider.get(),
        remoteConfigProvider.get())
  }

  /**
   * JvmStatic makes the build step callable as a plain static method from Java as well as from
   * Kotlin, without going through the provider fields.
   */
  public companion object {
    @JvmStatic
    public fun createLockScreenServiceUtil(
      module: UtilsModule,
      context: Context,
      settingsPreferences: CacheSettingsPreferencesDataSource,
      coroutineScope: CoroutineScope,
      androidVersionUtil: AndroidVersionUtil,
      permissionUtil: PermissionUtil,
      remoteConfig: HeadlinesRemoteConfig,
    ): LockScreenServiceUtilImpl =
        // coroutineScope is accepted but not handed to the implementation
        LockScreenServiceUtilImpl(context, settingsPreferences, androidVersionUtil,
            permissionUtil, remoteConfig)
  }
}
