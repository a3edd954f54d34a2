/*
 * Keeps the main activity's Orbit state in step with repository flows. On container creation it
 * starts three collectors: two keep the lockscreen layout variant and the onboarding flag in
 * state, and the variant collector and a third one log the variant and the dynamic-notification
 * setting. The initial state records whether live wallpaper is supported. Public methods forward
 * the activity's lifecycle state, switch between lock-screen and landing destinations with a
 * matching side effect, record notification clicks, and hold a deep-link intent until the UI
 * clears it.
 */
package com.lanvora.headlines.v2.activities

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.WallpaperUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

@HiltViewModel
internal class MainViewModel @Inject constructor(
    private val repository: MainConfigurationRepository,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val notificationEventsTracker: NotificationEventsTracker,
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val configPropertyLogger: ConfigPropertyLogger,
    private val lockScreenVariantModel: LockScreenVariantModel,
    wallpaperUtil: WallpaperUtil,
) : ViewModel(), ContainerHost<MainActivityViewState, MainActivitySideEffects> {

    override val container: Container<MainActivityViewState, MainActivitySideEffects> =
        OrbitContainerFactory.createContainer(
            this,
            MainActivityViewState(
                isReadWallpaperAllowed = wallpaperUtil.isLiveWallpaperSupported(),
            ),
        ) {
            // These three intents write disjoint parts of state (variant, onboarding flag,
            // nothing), so their start order does not affect the result.
            initLayoutVariant()
            observeOnBoardingComplete()
            trackDynamicNotificationEnabled()
        }

    private fun initLayoutVariant() =
        intent {
            // repeatOnSubscription collects only while the container has subscribers and restarts
            // on resubscribe, so the fallback fetch can run again after the UI returns.
            repeatOnSubscription {
                lockscreenConfigRepository.observeLockscreenVariant().collect { layoutVariantModel ->
                    // Fall back to the configured variant when none has been emitted
                    val layoutVariant = layoutVariantModel ?: getLockScreenVariantOrDefault()
                    reduce {
                        state.copy(lockscreenVariant = layoutVariant)
                    }
                    // Logged after the reduce and on every emission, with no distinctUntilChanged,
                    // so a repeated variant is logged again.
                    configPropertyLogger.logLayoutVariant(layoutVariant)
                }
            }
        }

    private fun observeOnBoardingComplete() =
        intent {
            repeatOnSubscription {
                // Identical consecutive values are dropped, so true, true, false causes two
                // reduces.
                repository.observeOnBoardingComplete()
                    .distinctUntilChanged()
                    .collect { isOnBoardingCompleted ->
                        reduce {
                            state.copy(isOnBoardingCompleted = isOnBoardingCompleted)
                        }
                    }
            }
        }

    private fun trackDynamicNotificationEnabled() =
        intent {
            repeatOnSubscription {
                // Logs only on change, but a resubscription restarts the collection, so the
                // current value is logged once more.
                lockscreenConfigRepository.observeDynamicNotificationsEnabled()
                    .distinctUntilChanged()
                    .collect { dynamicNotificationsEnabled ->
                        configPropertyLogger.logDynamicNotificationsEnabled(dynamicNotificationsEnabled)
                    }
            }
        }

    /**
     * Never fails outward: a Failure is logged at debug level and replaced by the variant held in
     * lockScreenVariantModel.
     */
    private suspend fun getLockScreenVariantOrDefault(): LayoutVariantModel {
        return when (val lockScreenVariant = lockscreenConfigRepository.getDomainResult(Unit)) {
            is DomainResult.Failure -> {
                Timber.d(
                    lockScreenVariant.failureReason.error,
                    "Lockscreen Variant via Config - Fetch Failed",
                )
                lockScreenVariantModel.layoutVariant
            }

            is DomainResult.Success -> {
                lockScreenVariant.value.layoutVariant
            }
        }
    }

    fun updateActivityState(activityState: ActivityState) {
        // Runs directly on the caller, not inside an Orbit intent, so it applies immediately.
        lockScreenStateUtil.setActivityState(activityState)
    }

    fun updateDestinationAndActivityState(showLockScreen: Boolean) = intent {
        // Only the show branch is guarded. Repeated hide calls post HideActivityOnLockScreen each
        // time.
        if (showLockScreen) {
            // If activity is already on lock screen, do nothing
            if (state.isSetShowWhenLocked)
                return@intent

            postSideEffect(ShowActivityOnLockScreen)
            // Two separate reduces let observers briefly see the flag updated while
            // startDestination still holds the old route.
            reduce { state.copy(isSetShowWhenLocked = true) }
            reduce { state.copy(startDestination = NavRoute.LockScreen.route) }
        } else {
            postSideEffect(HideActivityOnLockScreen)
            reduce { state.copy(isSetShowWhenLocked = false) }
            reduce { state.copy(startDestination = NavRoute.AppLanding.route) }
        }
    }

    /**
     * track notification details for Analytics
     */
    fun notificationEventTracker(title: String, message: String, destination: String) =
        intent {
            // Wrapped in an intent, so tracking runs in the container's scope rather than on the
            // caller.
            notificationEventsTracker.trackNotificationClick(title, message, destination)
        }

    fun passDeepLinkIntent(intent: Intent) = intent {
        // The intent stays in state until setDeepLinkIntentConsumed nulls it; a second call before
        // that replaces the pending one.
        reduce { state.copy(deepLinkIntent = intent) }
    }

    fun setDeepLinkIntentConsumed() = intent {
        reduce { state.copy(deepLinkIntent = null) }
    }
}
