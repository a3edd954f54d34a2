package com.lanvora.headlines.v2.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the slide transitions of the NavHost: AppNavigator picks one before each navigation and
 * MainActivity applies the one last emitted.
 */
class TransitionsManager @Inject internal constructor(
    private val lockscreenVariantProviderRepository: LockscreenVariantProviderRepository,
) {
    private val transitionEvents = MutableSharedFlow<TransitionEffect>(extraBufferCapacity = 1)

    /** Screens slide sideways: forward from the right, back from the left. */
    private val defaultTransition = TransitionEffect(
        enter = { slideInHorizontally(tween(transitionDuration(false))) { it } },
        exit = { slideOutHorizontally(tween(transitionDuration(false))) { -it } },
        popEnter = { slideInHorizontally(tween(transitionDuration(false))) { -it } },
        popExit = { slideOutHorizontally(tween(transitionDuration(false))) { it } },
    )

    /** To and from the lock screen the screens cross-fade. */
    private val lockScreenTransition = TransitionEffect(
        enter = { fadeIn(tween(transitionDuration(true))) },
        exit = { fadeOut(tween(transitionDuration(true))) },
        popEnter = { fadeIn(tween(transitionDuration(true))) },
        popExit = { fadeOut(tween(transitionDuration(true))) },
    )

    /** Under the discovery layout, settings slide up over the lock screen and back down. */
    private val discoverySettingsTransition = TransitionEffect(
        enter = { slideInVertically(tween(transitionDuration(true))) { it } },
        exit = { slideOutVertically(tween(transitionDuration(true))) { -it } },
        popEnter = { slideInVertically(tween(transitionDuration(true))) { -it } },
        popExit = { slideOutVertically(tween(transitionDuration(true))) { it } },
    )

    fun getTransitionEffect(): TransitionEffect = defaultTransition

    fun getTransitionEventFlows(): Flow<TransitionEffect> = transitionEvents

    /** Lock-screen transitions run longer, the more so under the discovery layout. */
    fun transitionDuration(isLockScreenTransition: Boolean): Int = when {
        !isLockScreenTransition -> DEFAULT_DURATION_MS
        lockscreenVariantProviderRepository.isDiscoveryVariantStateFlow.value -> DISCOVERY_DURATION_MS
        else -> LOCK_SCREEN_DURATION_MS
    }

    fun setDefaultTransition() {
        transitionEvents.tryEmit(defaultTransition)
    }

    fun setLockScreenTransition() {
        transitionEvents.tryEmit(lockScreenTransition)
    }

    fun setDiscoverySettingsTransition() {
        transitionEvents.tryEmit(discoverySettingsTransition)
    }

    companion object {
        private const val DEFAULT_DURATION_MS = 300
        private const val LOCK_SCREEN_DURATION_MS = 400
        private const val DISCOVERY_DURATION_MS = 500
    }
}
