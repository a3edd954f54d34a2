/*
 * Builds WallpaperUtil on top of PermissionUtil, AndroidVersionUtil, HeadlinesRemoteConfig and a
 * WallpaperManager. get resolves the four providers and passes them to the static
 * createWallpaperUtil. That helper returns a concrete WallpaperUtilImpl, which get exposes as the
 * interface.
 */
package com.lanvora.headlines.v2.di.modules

import android.app.WallpaperManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.WallpaperUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.WallpaperUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideWallpaperUtilFactory(
  private val module: UtilsModule,
  private val permissionUtilProvider: Provider<PermissionUtil>,
  private val androidVersionUtilProvider: Provider<AndroidVersionUtil>,
  private val remoteConfigProvider: Provider<HeadlinesRemoteConfig>,
  private val wallpaperManagerProvider: Provider<WallpaperManager>,
) : Factory<WallpaperUtil> {
  override fun `get`(): WallpaperUtil {
    // The WallpaperManager provider is queried last, after the permission, version and remote
    // config providers. This matches the order of the constructor's arguments.
    return createWallpaperUtil(module, permissionUtilProvider.get(),
        androidVersionUtilProvider.get(), remoteConfigProvider.get(),
        wallpaperManagerProvider.get())
  }

  /**
   * The static helper accepts ready values, so the same construction can run outside the provider
   * path. It passes its four dependencies to WallpaperUtilImpl positionally, in the order
   * declared.
   */
  public companion object {
    @JvmStatic
    public fun createWallpaperUtil(
      module: UtilsModule,
      permissionUtil: PermissionUtil,
      androidVersionUtil: AndroidVersionUtil,
      remoteConfig: HeadlinesRemoteConfig,
      wallpaperManager: WallpaperManager,
    ): WallpaperUtilImpl = WallpaperUtilImpl(permissionUtil, androidVersionUtil, remoteConfig,
        wallpaperManager)
  }
}
