/*
 * Runs the landing screen's state machine on Orbit MVI: the container starts in a splash state,
 * and its creation block starts several independent intents. These intents fetch the landing
 * model, track the lockscreen variant and whether the lockscreen is enabled, and react to
 * connectivity changes. A five-second timeout turns a still-missing model into an error state, and
 * a retry (manual or on reconnect) resets the state, cancels the pending fetch and starts both the
 * fetch and the timeout again. User actions arrive through handleAction and leave the view model
 * as tracked events and navigation side effects.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.ProgressUiState
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

@HiltViewModel
class GenericLandingViewModel @Inject constructor(
    private val appLandingRepository: AppLandingRepository,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val eventsTracker: AppLandingEventsTracker,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    appInfoUtil: AppInfoUtil,
    private val networkMonitor: NetworkMonitor,
    private val lockscreenVariantProvider: LockscreenVariantProviderRepository,
    private val onboardingUtil: OnboardingUtil,
) : ViewModel(), ContainerHost<LandingViewState, AppLandingSideEffects> {

    /**
     * Holds the job of the latest landing-model fetch, so a retry can cancel it before starting a
     * new one and a stale result cannot overwrite the reset state.
     */
    private var landingPageConfigRequestJob: Job? = null

    /**
     * The initial state reads the discovery-variant flow's current value once at construction;
     * later changes reach the state only through the variant collector below.
     */
    override val container: Container<LandingViewState, AppLandingSideEffects> = OrbitContainerFactory.createTestContainer(
        this,
        LandingViewState(
            false,
            lockscreenVariantProvider.isDiscoveryVariantStateFlow.value,
        ),
    ) {
        // The creation block's steps each launch their own intent, so the collectors, the fetch
        // and the timeout run concurrently rather than one after another.
        intent {
            // repeatOnSubscription collects only while the UI is subscribed to the container and
            // restarts collection on each new subscription.
            repeatOnSubscription {
                lockscreenVariantProvider.lockscreenVariantFlow.collect { lockscreenState ->
                    reduce { state.withLockscreenState(lockscreenState) }
                }
            }
        }
        this.setDeviceType()
        // The returned job is kept so doRetry can cancel this first fetch.
        landingPageConfigRequestJob = getViewData()
        intent {
            repeatOnSubscription {
                networkMonitor.observeConnectivity().collect { handleConnectivity(it) }
            }
        }
        // The timeout is started after the fetch, so a fast cache hit sets the model first and the
        // timeout then returns at once.
        checkConfigFetchStatus()
        intent {
            repeatOnSubscription {
                // distinctUntilChanged drops repeated equal values, so the state is reduced only
                // when the enabled flag actually changes.
                appLandingRepository.getLockscreenEnabledFlow().distinctUntilChanged().collect { lockscreenEnabled ->
                    reduce { state.withLockscreenEnabled(lockscreenEnabled) }
                }
            }
        }
        trackLandingShown()
    }

    /**
     * The tablet flag is read once during creation and is not observed afterwards.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.setDeviceType() {
        val isDeviceTablet = deviceInfoUtil.isDeviceTablet()
        reduce { state.copy(isDeviceTablet = isDeviceTablet) }
    }

    private fun trackLandingShown() {
        eventsTracker.trackSettingsView()
    }

    /**
     * Does nothing once a model is loaded. Otherwise it keeps an error type already set (for
     * example NO_INTERNET_CONNECTION from the connectivity observer) and falls back to
     * GENERIC_ERROR only when the type is NOTHING, then hides the splash and progress.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.updateErrorState() {
        if (state.appLanding == null) {
            Timber.tag(TAG).d("updateErrorState as model is null")
            val errorType = if (state.errorType == ErrorType.NOTHING) {
                ErrorType.GENERIC_ERROR
            } else {
                state.errorType
            }
            reduce {
                state.copy(
                    appLanding = null,
                    errorType = errorType,
                    progressUiState = ProgressUiState.Done,
                    shouldShowSplash = false,
                    isErrorState = true,
                )
            }
        }
    }

    /**
     * If the fetch has not produced a model within the wait, this intent shows an error. For
     * example, a fetch finishing after 3 seconds sets the model, so the check after 5 seconds
     * finds it and leaves the state alone.
     */
    private fun checkConfigFetchStatus() {
        intent {
            if (state.appLanding != null) return@intent
            reduce { state.copy(progressUiState = ProgressUiState.Loading) }
            Timber.tag(TAG).d("Wait started for 5 secs")
            // MAX_TIME_SPLASH_SCREEN_SHOWN is 5_000 ms, so this suspends this intent for 5
            // seconds.
            delay(MAX_TIME_SPLASH_SCREEN_SHOWN)
            Timber.tag(TAG).d("Wait is over, update error state if applicable")
            updateErrorState()
        }
    }

    /**
     * Resets the state to the same splash-and-loading shape used while the first fetch runs, then
     * repeats the fetch-plus-timeout pair the creation block starts.
     */
    private fun doRetry() {
        intent {
            reduce {
                state.copy(
                    appLanding = null,
                    errorType = ErrorType.NOTHING,
                    progressUiState = ProgressUiState.Loading,
                    shouldShowSplash = true,
                    isErrorState = false,
                )
            }
            landingPageConfigRequestJob?.cancel()
            landingPageConfigRequestJob = getViewData()
            checkConfigFetchStatus()
        }
    }

    /**
     * Returns the intent's Job so the caller can cancel the request. A Success whose value is null
     * changes nothing here, which leaves the model empty until the timeout turns that into an
     * error.
     */
    private fun getViewData() = intent {
        val result = appLandingRepository.getCachedOrRemoteDomainResult()
        if (result is DomainResult.Success) {
            val landingModel = result.value
            Timber.tag(TAG).d("getViewData - onSuccess")
            if (landingModel != null) {
                reduce { state.copy(appLanding = landingModel, shouldShowSplash = false) }
            }
        }
        if (result is DomainResult.Failure) {
            Timber.tag(TAG).d("getViewData - onError")
            updateErrorState()
        }
    }

    /**
     * Traced cases: online with errorType NOTHING returns at once. Offline, or online while
     * errorType is anything other than NO_INTERNET_CONNECTION, sets NO_INTERNET_CONNECTION. Only
     * an online event while NO_INTERNET_CONNECTION is set reaches the recovery path below.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.handleConnectivity(
        hasConnection: Boolean,
    ) {
        if (hasConnection && state.errorType == ErrorType.NOTHING) {
            return
        }
        if (!hasConnection || state.errorType != ErrorType.NO_INTERNET_CONNECTION) {
            Timber.tag(TAG).d("No connection - offline")
            reduce { state.copy(errorType = ErrorType.NO_INTERNET_CONNECTION) }
            return
        }
        Timber.tag(TAG).d("doRetry - offline to online")
        // The error is cleared before any retry, so a screen that already has a model simply drops
        // the error while keeping its content.
        reduce { state.copy(errorType = ErrorType.NOTHING, progressUiState = ProgressUiState.Loading) }
        if (state.appLanding == null) {
            doRetry()
        }
    }

    /**
     * Every branch that does work wraps it in its own intent, so this can be called from the UI
     * without suspending.
     */
    fun handleAction(action: LandingAction) {
        when (action) {
            is HeadlinesButtonClick -> {
                // If Headlines is already enabled, this performs like the "Lockscreen" button
                // If disabled, this button enables Headlines, and then stays on this view
                val isEnabled = action.shouldStayOnThisPage
                // Only the true branch posts a side effect. The false branch enables the app and
                // completes onboarding without navigating, so the screen stays put.
                intent {
                    if (isEnabled) {
                        appLandingRepository.setLockscreenEnabled(true)
                        eventsTracker.trackLockscreenClick()
                        postSideEffect(MoveToLockscreen)
                    } else {
                        changeAppEnablementUtil.changeEnablement(true)
                        eventsTracker.trackEnableHeadlinesClick()
                        onboardingUtil.completeOnboarding()
                    }
                }
            }

            is LandingItemClick -> {
                // Only the topics and settings item actions are handled; each records its click
                // before posting the navigation side effect.
                when (action.itemAction) {
                    ItemAction.ACTION_TOPICS -> {
                        intent {
                            eventsTracker.trackTopicsClick()
                            postSideEffect(MoveToCustomizeContent)
                        }
                    }

                    ItemAction.ACTION_SETTINGS -> {
                        intent {
                            eventsTracker.trackSettingsClick()
                            postSideEffect(MoveToSettings)
                        }
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            is RetryClick -> {
                // Same path as the automatic retry on reconnect, but it runs regardless of whether
                // a model is already loaded.
                doRetry()
            }
        }
    }

    companion object {
        private const val TAG = "GenericLandingViewModel"

        /**
         * Milliseconds, passed to delay in checkConfigFetchStatus.
         */
        private const val MAX_TIME_SPLASH_SCREEN_SHOWN = 5_000L
    }
}
