/*
 * Immutable state for the landing screen: loaded content, error and splash flags, and an optional
 * video player. Updates go through copy-based helpers that return new instances. The secondary
 * constructor builds the starting state.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

@OptIn(UnstableApi::class)
data class LandingViewState(
    val appLanding: AppLandingModel?,
    val isDeviceTablet: Boolean,
    val isCustomSystemColorSupported: Boolean,
    val shouldShowSplash: Boolean,
    val isErrorState: Boolean,
    val errorType: ErrorType,
    val isDiscoveryLockscreenVariant: Boolean,
    val exoPlayer: ExoPlayer?,
    val progressUiState: ProgressUiState = ProgressUiState.Loading,
    val isVideoLoadedCompletely: Boolean = false,
) {
    /**
     * Any variant other than DISCOVERY_MODULE_BOTTOM, including null, clears the discovery flag.
     */
    fun withLockscreenState(variant: LayoutVariantModel?) =
        copy(isDiscoveryLockscreenVariant = variant == LayoutVariantModel.DISCOVERY_MODULE_BOTTOM)

    /**
     * If appLanding is still null, the state is copied unchanged, so the enabled value is lost
     * until content is present.
     */
    fun withLockscreenEnabled(enabled: Boolean) = copy(appLanding = appLanding?.copy(isLockscreenEnabled = enabled))

    /**
     * Starting state: splash shown, no content, no player, no error, phone layout and progress set
     * to Loading.
     */
    constructor(
        isCustomSystemColorSupported: Boolean,
        isDiscoveryLockscreenVariant: Boolean
    ) : this(
        appLanding = null,
        isDeviceTablet = false,
        isCustomSystemColorSupported = isCustomSystemColorSupported,
        shouldShowSplash = true,
        isErrorState = false,
        errorType = ErrorType.NOTHING,
        isDiscoveryLockscreenVariant = isDiscoveryLockscreenVariant,
        exoPlayer = null
    )
}
