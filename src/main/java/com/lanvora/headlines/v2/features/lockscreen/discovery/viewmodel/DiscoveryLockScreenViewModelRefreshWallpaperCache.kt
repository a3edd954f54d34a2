package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import android.os.Build
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reloads the lock screen wallpaper from the wallpaper repository and stores
 * it in the state when one is available.
 *
 * Only runs on Android 14 (API 34) and newer.
 */
internal suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.refreshWallpaperCache(viewModel: DiscoveryLockScreenViewModel) {
    with(viewModel) {
        // Below API 34 the repository is never called and the current wallpaper stays in state.
        if (Build.VERSION.SDK_INT < 34) return
        val wallpaperBitmap = wallpaperRepository.refreshWallpaper()
        // A null result keeps the previous wallpaper instead of clearing it.
        if (wallpaperBitmap != null) {
            reduce {
                state.copy(blurredWallpaper = wallpaperBitmap)
            }
        }
    }
}
