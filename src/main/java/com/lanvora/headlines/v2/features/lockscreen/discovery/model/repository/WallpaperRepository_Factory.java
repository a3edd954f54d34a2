/*
 * Dagger factory that builds a new WallpaperRepository on each get() call. It resolves all seven
 * providers inline, in the constructor's argument order: two coroutine dispatchers, then the
 * wallpaper, cache, device-info, image and blur helpers.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.model.repository;

import com.lanvora.headlines.v2.core.utils.BitmapBlurUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.ImageUtil;
import com.lanvora.headlines.v2.core.utils.WallpaperUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheWallpaperDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperRepository_Factory implements Factory<WallpaperRepository> {
    private Provider<BitmapBlurUtil> bitmapBlurUtilProvider;
    private Provider<CacheWallpaperDataSource> cacheWallpaperDataSourceProvider;
    private Provider<CoroutineDispatcher> defaultDispatcherProvider;
    private Provider<DeviceInfoUtil> deviceInfoUtilProvider;
    private Provider<ImageUtil> imageUtilProvider;
    private Provider<CoroutineDispatcher> ioDispatcherProvider;
    private Provider<WallpaperUtil> wallpaperUtilProvider;

    @Override
    public WallpaperRepository get() {
        // Both dispatcher providers yield CoroutineDispatcher, so only argument position keeps the
        // IO dispatcher first and the default dispatcher second; swapping them compiles without
        // error. Java evaluates arguments left to right, so the providers are queried in this
        // order.
        return new WallpaperRepository(this.ioDispatcherProvider.get(), this.defaultDispatcherProvider.get(), this.wallpaperUtilProvider.get(), this.cacheWallpaperDataSourceProvider.get(), this.deviceInfoUtilProvider.get(), this.imageUtilProvider.get(), this.bitmapBlurUtilProvider.get());
    }
}
