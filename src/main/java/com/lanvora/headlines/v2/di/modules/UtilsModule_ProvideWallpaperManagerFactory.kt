/*
 * Provides the platform WallpaperManager for the provided Context, looked up again on each get
 * call.
 */
package com.lanvora.headlines.v2.di.modules

import android.app.WallpaperManager
import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideWallpaperManagerFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
) : Factory<WallpaperManager> {
  override fun `get`(): WallpaperManager {
    val context = contextProvider.get()
    // The manager comes from WallpaperManager.getInstance rather than from a constructor. Its
    // lifetime is therefore handled by the platform, not by this factory.
    return WallpaperManager.getInstance(context)
  }
}
