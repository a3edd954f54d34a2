/*
 * Drives a landing screen through an Orbit MVI container, holding screen data in LandingViewState
 * and sending navigation as AppLandingSideEffects. The block passed to the container factory
 * starts three pieces of work: a connectivity watcher, a collector of the repository's
 * landing-config flow, and a timed check that sets an error if no config has arrived within five
 * seconds. Each successful config is stored in state, and a separate intent then prepares the
 * video player. A retry cancels the config collector, makes a one-shot cached-or-remote request
 * instead, and restarts the timed check. UI events enter through handleAction, which turns item
 * clicks into tracking calls and navigation side effects.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.landing.model.ExoPlayerFactory
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.ExoPlayerReleased
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

@HiltViewModel
class CustomLandingViewModel @Inject constructor(
    private val appLandingRepository: AppLandingRepository,
    private val appLandingEventsTracker: AppLandingEventsTracker,
    appInfoUtil: AppInfoUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val networkMonitor: NetworkMonitor,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val exoPlayerFactory: ExoPlayerFactory,
) : ViewModel(), ContainerHost<LandingViewState, AppLandingSideEffects> {
    /**
     * The initial state has custom system colours and the discovery lockscreen variant switched
     * off. The trailing block registers the intents that load the config, watch the network and
     * time the wait for config.
     */
    override val container: Container<LandingViewState, AppLandingSideEffects> =
        OrbitContainerFactory.createTestContainer(
            this,
            LandingViewState(
                isCustomSystemColorSupported = false,
                isDiscoveryLockscreenVariant = false,
            ),
        ) {
            intent {
                // With Orbit, this collection runs only while the state is being observed, and it
                // starts again on each new subscription.
                repeatOnSubscription {
                    networkMonitor.observeConnectivity().collect { isConnected ->
                        if (isConnected && state.errorType == ErrorType.NOTHING) {
                            state.appLanding?.videoUrl?.let { videoUrlToPlay ->
                                intent { initMedia(videoUrlToPlay) }
                            }
                        } else if (!isConnected || state.errorType != ErrorType.NO_INTERNET_CONNECTION) {
                            Timber.tag(TAG).d("No connection - offline")
                            reduce {
                                state.copy(
                                    isVideoLoadedCompletely = true,
                                )
                            }
                        } else {
                            Timber.tag(TAG).d("doRetry - offline to online")
                            reduce {
                                state.copy(
                                    errorType = ErrorType.NOTHING,
                                    isVideoLoadedCompletely = false,
                                )
                            }
                            // only if there is no video URL, make a call to fetch new landing video URL
                            if (state.appLanding == null) {
                                intent {
                                    doRetry()
                                }
                            }
                        }
                    }
                }
            }
            // The job is kept so that doRetry can cancel this flow collection before it starts its
            // own request.
            landingPageConfigRequestJob =
                intent {
                    repeatOnSubscription {
                        appLandingRepository.getDomainResultFlow().collect { value: DomainResult<AppLandingModel> ->
                            when (value) {
                                is DomainResult.Failure -> {
                                    Timber.tag(TAG).d("getViewDataViaFlow - onError")
                                    // A failure does not remove a model that was stored earlier.
                                    // updateErrorState only sets an error while appLanding is
                                    // still null.
                                    updateErrorState(this@intent)
                                }
                                is DomainResult.Success -> {
                                    val appLandingModel = value.value
                                    Timber.tag(TAG)
                                        .d("getViewDataViaFlow - onSuccess")
                                    reduce {
                                        state.copy(
                                            appLanding = appLandingModel,
                                            errorType = ErrorType.NOTHING,
                                        )
                                    }
                                    // initialise the media if it is not initialised yet.
                                    val videoUrlToPlay = appLandingModel.videoUrl
                                    // initMedia runs in its own intent, so its one-second delay
                                    // does not hold up collection of later flow values.
                                    intent(true) {
                                        initMedia(videoUrlToPlay)
                                    }
                                }
                            }
                        }
                    }
                }

            // The view is tracked once, while the container is being set up.
            appLandingEventsTracker.trackSettingsView()
            intent {
                checkConfigFetchStatus()
            }
        }

    companion object {
        private const val TAG = "CustomLandingViewModel"
        /**
         * This is how long, in milliseconds, checkConfigFetchStatus waits before deciding on an
         * error.
         */
        const val MAX_TIME_SPLASH_SCREEN_SHOWN = 5000L
        /**
         * After the player is created, initMedia waits this many extra milliseconds before setting
         * isVideoLoadedCompletely.
         */
        const val EXTRA_SPLASH_TIME_FOR_LOADING_VIDEO = 1000L
    }

    // If title is null, then choosing the fallback according to the item action; otherwise empty
    private fun resolveItemTitle(title: String?, itemAction: ItemAction) = title ?: when (itemAction) {
        ItemAction.ACTION_TOPICS -> { "customize" }
        ItemAction.ACTION_LOCKSCREEN -> { "explore" }
        ItemAction.ACTION_SETTINGS -> { "settings" }
        else -> ""
    }

    /**
     * This holds the current config request, either the flow collector or a retry's one-shot
     * fetch. doRetry cancels it and replaces it.
     */
    private var landingPageConfigRequestJob: Job? = null

    /**
     * The error is cleared first, and the error state is read again only after the wait. Example:
     * after 5000 ms offline with no model, the error becomes NO_INTERNET_CONNECTION and
     * updateErrorState keeps it. If the device is online with no model, NOTHING becomes
     * GENERIC_ERROR. If a model arrived during the wait, the error is left as it is.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.checkConfigFetchStatus() {
        if (state.appLanding != null) {
            // landing page config received, stop checking the status.
            return
        }
        reduce {
            // resetting to NOTHING
            state.copy(
                errorType = ErrorType.NOTHING,
            )
        }
        Timber.tag(TAG).d("Wait started for 5 secs")
        delay(MAX_TIME_SPLASH_SCREEN_SHOWN)
        Timber.tag(TAG).d("Wait is over, update error state if applicable")
        if (!connectionTypeUtil.isConnected()) {
            reduce {
                state.copy(
                    errorType = ErrorType.NO_INTERNET_CONNECTION,
                )
            }
        }
        updateErrorState(this)
    }

    /**
     * This takes the syntax as a parameter so it can be called from different intent scopes. It
     * never replaces an error that is already more specific: NOTHING becomes GENERIC_ERROR, and
     * any other value stays the same.
     */
    private suspend fun updateErrorState(syntax: SimpleSyntax<LandingViewState, AppLandingSideEffects>) {
        if (syntax.state.appLanding == null) {
            Timber.tag(TAG).d("updateErrorState as model is null")
            syntax.reduce {
                state.copy(
                    errorType =
                        if (state.errorType == ErrorType.NOTHING) {
                            ErrorType.GENERIC_ERROR
                        } else {
                            state.errorType
                        },
                )
            }
        }
    }

    /**
     * A player is created once per state. Repeated calls, such as a connectivity change followed
     * by a config emission, only mark the video as loaded. After ExoPlayerReleased sets the player
     * to null, the next call creates a new one.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.initMedia(videoUrlToPlay: String) {
        if (state.exoPlayer != null) {
            // already inited
            reduce {
                state.copy(isVideoLoadedCompletely = true)
            }
            return
        }

        val exoPlayer = exoPlayerFactory.createPlayer(videoUrlToPlay)

        // The player is stored before the delay, so the UI can bind to it while
        // isVideoLoadedCompletely is still false.
        reduce {
            state.copy(exoPlayer = exoPlayer)
        }
        delay(EXTRA_SPLASH_TIME_FOR_LOADING_VIDEO)

        reduce {
            state.copy(isVideoLoadedCompletely = true)
        }
    }

    /**
     * This is the only public entry point for UI events. Each action runs in its own intent with
     * idling registration turned on.
     */
    fun handleAction(action: LandingAction) {
        when (action) {
            is LandingItemClick -> {
                intent(registerIdling = true) {
                    onLandingItemClicked(action.itemAction, action.title)
                }
            }

            is RetryClick -> {
                intent(registerIdling = true) {
                    doRetry()
                }
            }

            is ExoPlayerReleased -> {
                intent(true) {
                    // Clearing both fields lets a later initMedia build a fresh player and run the
                    // loading delay again.
                    reduce {
                        state.copy(
                            exoPlayer = null,
                            isVideoLoadedCompletely = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Each supported item runs in a further intent. Any ItemAction other than topics, settings or
     * lockscreen is ignored.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.onLandingItemClicked(
        itemAction: ItemAction,
        title: String?,
    ) {
        when(itemAction) {
            ItemAction.ACTION_TOPICS -> intent { onPersonalizeTopicsClick(itemAction, title) }
            ItemAction.ACTION_SETTINGS -> intent { onSettingsClick(itemAction, title) }
            ItemAction.ACTION_LOCKSCREEN -> intent { onExploreClick(itemAction, title) }
            else -> {}
        }
    }

    /**
     * After a retry, landing data comes from the one-shot getCachedOrRemoteDomainResult call
     * instead of the repository flow, because that collector is cancelled here. The five-second
     * check runs in parallel, so an error appears again if the fetch gives no model in time.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.doRetry() {
        reduce {
            state.copy(errorType = ErrorType.NOTHING)
        }
        landingPageConfigRequestJob?.cancel()
        landingPageConfigRequestJob = intent(registerIdling = true) {
            getViewData()
        }
        intent(registerIdling = true) {
            checkConfigFetchStatus()
        }
    }

    /**
     * A Success with a null value returns without changing state. In that case the parallel
     * checkConfigFetchStatus is what sets the error after its wait.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.getViewData() {
        when (val value = appLandingRepository.getCachedOrRemoteDomainResult()) {
            is DomainResult.Failure -> {
                Timber.tag(TAG).d("getViewData onRetry- onError")
                updateErrorState(this)
            }

            is DomainResult.Success -> {
                Timber.tag(TAG).d("getViewData onRetry - onSuccess")
                val appLandingModel = value.value ?: return
                updateSuccessState(this, appLandingModel)
            }
        }
    }

    /**
     * This does the same as the success branch of the flow collector: it stores the model, clears
     * the error, and starts media in a separate intent.
     */
    private suspend fun updateSuccessState(
        syntax: SimpleSyntax<LandingViewState, AppLandingSideEffects>,
        appLandingModel: AppLandingModel,
    ) {
        syntax.reduce {
            state.copy(
                appLanding = appLandingModel,
                errorType = ErrorType.NOTHING,
            )
        }

        // initialise the media if it is not initialised yet.
        val videoUrlToPlay = appLandingModel.videoUrl
        intent(true) {
            initMedia(videoUrlToPlay)
        }
    }

    /**
     * The lock screen is enabled in the repository before the click is tracked and before
     * navigation is posted.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.onExploreClick(
        action: ItemAction,
        title: String?,
    ) {
        appLandingRepository.setLockscreenEnabled(true)
        appLandingEventsTracker.trackSettingsItemClick(
            title = resolveItemTitle(title, action),
            itemAction = action,
        )
        postSideEffect(MoveToLockscreen)
    }


    /**
     * This tracks the click under the resolved title, then asks the UI to open content
     * customisation.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.onPersonalizeTopicsClick(
        action: ItemAction,
        title: String?,
    ) {
        appLandingEventsTracker.trackSettingsItemClick(
            title = resolveItemTitle(title, action),
            itemAction = action,
        )
        postSideEffect(MoveToCustomizeContent)
    }


    /**
     * This tracks the click under the resolved title, then asks the UI to open settings.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.onSettingsClick(
        action: ItemAction,
        title: String?,
    ) {
        appLandingEventsTracker.trackSettingsItemClick(
            title = resolveItemTitle(title, action),
            itemAction = action,
        )
        postSideEffect(MoveToSettings)
    }

}
