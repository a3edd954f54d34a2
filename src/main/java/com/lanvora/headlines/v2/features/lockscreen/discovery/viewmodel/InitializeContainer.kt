package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Loads the lock screen configuration. When blur applies and the wallpaper is
 * accessible, the cached wallpaper is shown and the cache is refreshed.
 */
internal fun DiscoveryLockScreenViewModel.getConfiguration() = intent {
    val shouldBlur = modularRepository.shouldApplyBlur()
    if (shouldBlur && wallpaperUtil.getWallpaperDrawable() != null) {
        // The nested intent runs on its own, so reading the cached wallpaper does not hold up the
        // cache refresh or the configuration load.
        intent {
            val bitmap = wallpaperRepository.loadBlurredWallpaperFromCache()
            reduce { state.copy(blurredWallpaper = bitmap) }
        }
        refreshWallpaperCache(this@getConfiguration)
    }
    lockscreenConfigRepository.getCachedConfiguration()
        ?.let { configuration ->
            reduce {
                state.copy(
                    unlockMechanism = configuration.unlockMechanismModel,
                    colorSchemeModel = configuration.webViewColorSchemeModel,
                    aiChatBarConfig = configuration.aiChatBarModel?.let { AiChatBarConfig(it) },
                    gestureBlockConfig = configuration.gestureBlockConfig,
                    enableBlur = shouldBlur,
                )
            }
        }
}

/** Starts the work that runs once the orbit container is created. */
internal fun DiscoveryLockScreenViewModel.initializeLaunchEffects() {
    getConfiguration()
    intent { RefreshContentStateAction(this@initializeLaunchEffects)(this) }
    lockScreenEventsTracker.trackLockScreenShown()
    intent { ObserveNetworkIfNeededAction(this@initializeLaunchEffects)(this) }
    intent { ObserveOnAdLoadFailureAction(this@initializeLaunchEffects)(this) }
}
