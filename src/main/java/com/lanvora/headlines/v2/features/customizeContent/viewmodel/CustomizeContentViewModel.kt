/*
 * Drives a topic-selection screen through an Orbit container whose state holds the screen config,
 * the topic list with its selection flags, an update flag and a snackbar message. On each UI
 * subscription, two intents collect the config flow and the topics flow. Each topics emission is
 * merged with toggles the user already made, and the raw emission is kept in originalResult as the
 * baseline for change detection. User actions toggle topics, go back, or send the selection,
 * online to the server or offline to local storage. Leaving the screen is signalled through Back
 * or Updated side effects.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.customizeContent.R
import com.lanvora.headlines.v2.features.customizeContent.model.mappers.toTrackedTopics
import com.lanvora.headlines.v2.features.customizeContent.model.mappers.toUpdateTopics
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

@HiltViewModel
class CustomizeContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getTopicsUtil: GetTopicsUtil,
    private val setTopicsUtil: SetTopicsUtil,
    private val eventsTracker: CustomizeContentEventsTracker,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val errorMsgUtil: SnackBarMsgStateProvider,
    private val configurationRepository: CustomizeScreenConfigRepository,
    private val topicsChangeUtil: TopicsChangeUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    lockscreenVariantProvider: LockscreenVariantProviderRepository,
    appInfoUtil: AppInfoUtil,
) : ViewModel(), ContainerHost<CustomizeContentScreenState, CustomizeContentSideEffect> {
    /**
     * Baseline selection from the last non-empty topics emission; it stays null until the first
     * one arrives, and while null isTopicsChanged returns false, so no update is offered.
     */
    private var originalResult: List<TopicModel>? = null

    /**
     * Both flags in the initial state copy the discovery-variant StateFlow value once, at
     * construction, so later changes to that flow are not seen here; the trailing block launches
     * the two collecting intents.
     */
    override val container: Container<CustomizeContentScreenState, CustomizeContentSideEffect> =
        OrbitContainerFactory.createSavedStateContainer(
            this,
            initialState = CustomizeContentScreenState(
                isBackgroundImageSupported = lockscreenVariantProvider.isDiscoveryVariantStateFlow.value,
                isDiscoveryLockscreenVariant = lockscreenVariantProvider.isDiscoveryVariantStateFlow.value,
            ),
            savedStateHandle = savedStateHandle,
        ) {
            // Get the screen configuration
            intent(registerIdling = true) {
                // Collection runs only while the UI is subscribed and restarts on resubscription,
                // so the flows are collected again each time the screen comes back.
                repeatOnSubscription {
                    configurationRepository.getScreenConfigFlow().collect { result ->
                        if (result is DomainResult.Success)
                            reduce {
                                state.copy(
                                    personalizeScreenConfigModel = result.value
                                )
                            }
                        // A failure after a config has loaded is only logged, so the screen keeps
                        // showing the last good config.
                        if (result is DomainResult.Failure) {
                            Timber.d(
                                result.failureReason.error,
                                "Personalize Topics - Error in fetching screen config"
                            )
                            // Only a failure before any config has loaded is tracked and shown as
                            // the connection snackbar.
                            if (state.personalizeScreenConfigModel == null) {
                                val snackBarMsgState = errorMsgUtil.getConnectionMessage()
                                eventsTracker.trackTopicsError(
                                    action = "load",
                                    message = snackBarMsgState.trackingMessage
                                )
                                reduce {
                                    state.copy(
                                        snackBarMsgState = snackBarMsgState
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Get All the topics with selected topics
            intent(registerIdling = true) {
                repeatOnSubscription {
                    getTopicsUtil.getTopicsFlow().collect { result ->
                        if (result is DomainResult.Success) {
                            var res = result.value
                            // An empty success is ignored entirely: state, baseline and tracking
                            // stay unchanged.
                            if (res.isNotEmpty()) {

                                // originalResult is still null only before the first non-empty
                                // emission, so the view event is tracked once per ViewModel.
                                if (originalResult == null) {
                                    eventsTracker.trackTopicsView()
                                }
                                // If topics are available, merge them with the current user selections.
                                // Create a map for quick lookup of states based on topic id using the incoming result.
                                val stateMap = res.associateBy { it.id }.toMutableMap()

                                // If the current state is not empty, compare with the incoming result.
                                if (state.topics.isNotEmpty()) {
                                    // Current state wins over the incoming selection: if topic A
                                    // arrives unselected but the user had toggled it on, A stays
                                    // selected. Topics absent from the current state take the
                                    // incoming value as is.
                                    val topicsMap = state.topics.associateBy { it.id }

                                    // Check each model in the incoming result against the current state.
                                    // If there is a difference in the states, update the stateMap.
                                    res.forEach { firstModel ->
                                        val currentModel = topicsMap[firstModel.id]
                                        if (currentModel != null && currentModel.isSelected != firstModel.isSelected) {
                                            stateMap[firstModel.id] = firstModel.copy(isSelected = currentModel.isSelected)
                                        }
                                    }

                                    // The map keeps the incoming order, since associateBy builds
                                    // an insertion-ordered map and replacing a value keeps its
                                    // position; topics with duplicate ids collapse to the last
                                    // one.
                                    res = stateMap.values.toList()
                                }
                                // The incoming result, without any kept toggles, becomes the new
                                // baseline that isTopicsChanged compares against.
                                originalResult = result.value
                                // With a count of 0 the size check always passes, so this flag
                                // equals isTopicsChanged(res), comparing the kept toggles against
                                // the new baseline.
                                reduce {
                                    state.copy(
                                        topics = res,
                                        isUpdateAvailable = hasMinimumSelection(
                                            0,
                                            res
                                        )
                                    )
                                }
                            }
                        }
                        if (result is DomainResult.Failure) {
                            Timber.d(
                                result.failureReason.error,
                                "Customize Topics - Error in fetching topics"
                            )
                            // Like the config error, the snackbar appears only while no topics are
                            // shown; later failures leave the list untouched.
                            if (state.topics.isEmpty()) {
                                val snackBarMsgState = errorMsgUtil.getConnectionMessage()
                                eventsTracker.trackTopicsError(
                                    action = "load",
                                    message = snackBarMsgState.trackingMessage
                                )
                                reduce {
                                    state.copy(
                                        snackBarMsgState = snackBarMsgState
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }


    /*
     * Once user clicks on update button, need to call API for updating topics and go back to previous screen
     */
    private suspend fun SimpleSyntax<CustomizeContentScreenState, CustomizeContentSideEffect>.updateTopics() {
        // Offline, the selection is saved locally and the screen still closes with Updated;
        // online, only a successful server call closes it.
        if (connectionTypeUtil.isConnected()) {
            when (val result = setTopicsUtil.setTopics(state.topics.toUpdateTopics())) {
                is DomainResult.Success -> {
                    eventsTracker.trackTopicsUpdate(state.topics.toTrackedTopics())
                    // Content is marked ready to load before the side effect, so it is already set
                    // when the screen reacts to Updated.
                    lockScreenStateUtil.setLockScreenContentReadyToLoad(ready = true)
                    postSideEffect(CustomizeContentSideEffect.Updated)
                }

                is DomainResult.Failure -> {
                    // On server failure no side effect is posted, so the user stays on the screen
                    // with the error snackbar and can retry.
                    eventsTracker.trackTopicsError(
                        action = "update",
                        message = "Something went wrong"
                    )
                    reduce {
                        state.copy(
                            snackBarMsgState = SnackBarMsgStateProvider.ofResId(R.string.something_went_wrong)
                        )
                    }
                }
            }
        } else {
            // The offline path records both an error event and an update event for the same
            // action.
            eventsTracker.trackTopicsError(
                action = "update",
                message = "You're not connected to the internet"
            )
            eventsTracker.trackTopicsUpdate(state.topics.toTrackedTopics())
            setTopicsUtil.saveTopicsLocally(state.topics.toUpdateTopics())
            lockScreenStateUtil.setLockScreenContentReadyToLoad(ready = true)
            postSideEffect(CustomizeContentSideEffect.Updated)
        }
    }

    /*
    *    Compare original and changed list of topics, and if there is a change in selection, then return true
    */
    fun isTopicsChanged(newTopics: List<TopicModel>): Boolean =
        originalResult?.any { originalTopic ->
            originalTopic.isSelected !=
                newTopics.first { it.id == originalTopic.id }.isSelected
        } ?: false

    /*
    *    Return true if at least selectedCount topics are selected and the selection has changed
    */

    fun hasMinimumSelection(
        selectedCount: Int,
        topics: List<TopicModel>
    ): Boolean =
        topics.filter { it.isSelected }.size >= selectedCount && isTopicsChanged(topics)

    /**
     * isTopicsChanged looks up every baseline id with first, so any topic list passed to it must
     * contain all ids from originalResult; a missing id throws NoSuchElementException.
     */
    internal fun onAction(action: CustomizeAction) {
        when (action) {
            is TopicClick -> intent(registerIdling = true) {
                reduce {
                    // Toggle the clicked topic and recompute whether an update is available
                    val updatedTopics = state.topics.map {
                        if (it.id == action.topicModel.id) it.copy(isSelected = !it.isSelected) else it
                    }
                    state.copy(
                        topics = updatedTopics,
                        isUpdateAvailable = isTopicsChanged(updatedTopics)
                    )
                }
            }

            // Going back also marks lock screen content ready to load, the same as a completed
            // update, but nothing is sent or saved.
            BackAction -> intent(registerIdling = true) {
                eventsTracker.trackBackClick()
                lockScreenStateUtil.setLockScreenContentReadyToLoad(ready = true)
                postSideEffect(CustomizeContentSideEffect.Back)
            }

            UpdateAction -> intent(registerIdling = true) {
                // The tracked label falls back to DEFAULT_UPDATE_LABEL when no config, action
                // button or label is present.
                val label =
                    state.personalizeScreenConfigModel?.actionButton?.label
                        ?: DEFAULT_UPDATE_LABEL
                eventsTracker.trackButtonClick(label)
                // When the selection equals the baseline, the click is tracked but nothing is sent
                // and no side effect is posted, so the screen stays open.
                if (isTopicsChanged(state.topics)) {
                    updateTopics()
                }
            }
        }
    }

    companion object {
        /**
         * Only a tracking label for the update click; the displayed button text comes from the
         * screen config.
         */
        const val DEFAULT_UPDATE_LABEL = "update"
    }
}
