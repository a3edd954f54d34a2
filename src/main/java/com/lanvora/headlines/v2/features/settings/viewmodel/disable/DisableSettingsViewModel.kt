/*
 * Drives an Orbit-based screen for disabling the app. When the container is created, it loads the
 * disable settings into state, then replaces them with any model kept in the SavedStateHandle.
 * User intents reduce that state and post side effects for the view. Each accepted feedback edit
 * is pushed into a text flow, and a debounced collector saves the current state model back to the
 * SavedStateHandle.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
@OptIn(FlowPreview::class)
internal class DisableSettingsViewModel @Inject constructor(
    private val disableSettingsRepository: DisableSettingsRepository,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val eventTracker: DisablePageEventTracker,
    private val savedStateHandle: SavedStateHandle,
    private val stringResolver: StringResolver,
    private val ioDispatcher: CoroutineDispatcher,
    appInfoUtil: AppInfoUtil,
    private val lockscreenVariantProvider: LockscreenVariantProviderRepository,
) : ViewModel(), ContainerHost<DisablePageViewState, DisablePageSideEffects> {

    /**
     * Used only as a save trigger; the text itself is never stored here, only the state model.
     * Because a StateFlow skips equal values, re-sending the same text does not trigger another
     * save.
     */
    private val _feedbackText = MutableStateFlow("")
    private val feedbackText: StateFlow<String> = _feedbackText.asStateFlow()

    init {
        // Persist the model once the feedback text stops changing
        viewModelScope.launch(ioDispatcher) {
            // The initial empty value also passes the debounce, so one save runs about 500 ms
            // after start. With keystrokes at 0, 200 and 400 ms, a single save follows at about
            // 900 ms.
            feedbackText.debounce(500)
                .collect {
                    saveDisableSettingsModelState()
                }
        }
    }

    /**
     * Both flags are read once, when the container is built. Later changes to the variant flow do
     * not reach this state.
     */
    override val container: Container<DisablePageViewState, DisablePageSideEffects> =
        OrbitContainerFactory.createTestContainer(
            this,
            DisablePageViewState(
                isCustomSystemColorSupported = lockscreenVariantProvider.isDiscoveryVariantStateFlow.value,
                isDiscoveryLockscreenVariant = lockscreenVariantProvider.isDiscoveryVariantStateFlow.value,
            ),
        ) {
            // Runs when the container is first used: it loads the data and records the view event.
            intent(true) {
                getViewData()
                eventTracker.trackOffboardView()
            }
        }

    /**
     * On a non-success result, the state stays as it was and no saved model is restored.
     */
    private suspend fun SimpleSyntax<DisablePageViewState, DisablePageSideEffects>.getViewData() =
        disableSettingsRepository.getDisableSettings()
            .also { result ->
                if (result is DomainResult.Success) {
                    reduce {
                        state.copy(disableSettingsModel = result.value)
                    }
                    // This launches a separate intent after the reduce, so a model restored from
                    // saved state overrides the freshly fetched one.
                    updateDisablePageModel()
                }
            }

    // Restores a model kept in the saved state, if one was stored
    private fun updateDisablePageModel() = intent(true) {
        // When the key is absent, the fetched model is kept.
        if (savedStateHandle.contains(KEY_DISABLE_SETTINGS_STATE)) {
            val savedModel = savedStateHandle.get<DisableSettingsModel>(KEY_DISABLE_SETTINGS_STATE)
            reduce {
                state.copy(disableSettingsModel = savedModel)
            }
        }
    }

    /**
     * Does nothing while no model is in state.
     */
    internal fun saveDisableSettingsModelState() = intent(true) {
        state.disableSettingsModel?.let { model ->
            savedStateHandle[KEY_DISABLE_SETTINGS_STATE] = model
        }
    }

    fun onCancel() = intent(true) {
        eventTracker.trackCancelClick()
        postSideEffect(OnCancelAction)
    }

    fun onDisable() = intent(true) {
        // The enablement change happens before tracking and before the view is told to act.
        changeAppEnablementUtil.changeEnablement(false)
        eventTracker.trackDisableConfirmation(state.disableSettingsModel)

        postSideEffect(OnDisableAction)
    }

    fun onFeedbackOptionSelected(feedbackOption: FeedbackOption) = intent(true) {
        reduce {
            // This reduce runs even when no model is loaded. Only the option-specific update below
            // needs a model.
            state.onOptionSelected()
        }
        state.disableSettingsModel?.let { model ->
            reduce {
                state.onFeedbackOptionSelected(
                    feedbackOption, model, stringResolver, viewModel = this@DisableSettingsViewModel
                )
            }
        }
        // Short pause before asking the view to snap to the bottom
        delay(100)
        postSideEffect(SnapToBottomAction)
    }

    fun onFeedbackValueChange(charLimit: Int, value: String) = intent(true) {
        // With no model loaded, the edit is dropped and the text flow is not updated, so no save
        // follows.
        state.disableSettingsModel
            ?.let { model ->
                reduce {
                    state.onFeedbackValueChange(
                        charLimit,
                        value, model, eventTracker, viewModel = this@DisableSettingsViewModel
                    )
                }
                _feedbackText.value = value
            }
    }

    private companion object {
        /**
         * The same key is used to both save and restore the model in the SavedStateHandle.
         */
        private const val KEY_DISABLE_SETTINGS_STATE = "KEY_DISABLE_SETTINGS_STATE"
    }
}
