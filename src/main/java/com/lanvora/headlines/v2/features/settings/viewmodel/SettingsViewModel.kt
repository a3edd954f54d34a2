/*
 * Drives the settings screen with an Orbit container. Repository flows feed the view state, and
 * user actions arrive through doAction or handleAction, where each becomes an intent that updates
 * state, records tracking events or posts a side effect for the screen to carry out. When the
 * container is set up, it starts long-running collections of the lock-screen enabled flag, the
 * headline-toggle visibility flag and the settings result; the settings result passes through
 * handleDomainResult and filterSections before it reaches state. Several fields have more than one
 * writer, so the latest write wins.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingInAppDestinationType
import com.lanvora.headlines.v2.features.settings.model.models.SettingSection
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val changeAppEnablementRepository: ChangeAppEnablementRepository,
    private val eventsTracker: SettingsEventTracker,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val webViewErrorTracker: WebViewErrorTracker,
    lockscreenVariantProvider: LockscreenVariantProviderRepository,
    private val appInfoUtil: AppInfoUtil,
    private val adMobInspector: AdMobInspector,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val onboardingUtil: OnboardingUtil,
) : ViewModel(),
    ContainerHost<SettingsViewState, SettingsSideEffects> {
    /**
     * The discovery-variant value is read once from its flow when the initial state is built;
     * later changes to that flow are not followed by this view model.
     */
    override val container: Container<SettingsViewState, SettingsSideEffects> =
        OrbitContainerFactory.createSavedStateContainer(
            this,
            initialState =
                SettingsViewState(
                    SettingsModel(),
                    SnackBarMsgState(),
                    null,
                    settingsRepository.getDebugInfo(),
                    true,
                    false,
                    false,
                    true,
                    false,
                    false,
                    lockscreenVariantProvider.isDiscoveryVariantStateFlow.value,
                ),
            savedStateHandle = savedStateHandle,
        ) {
            // Fills in the hard-disabled flag once, then follows the enabled flag (the disable page turns it off
            // behind this screen).
            intent(registerIdling = false) {
                // This read finishes before the collect below starts, so the hard-disabled flag is
                // in state before any enabled value arrives; the collect then suspends for the
                // life of the container.
                val debugMode = settingsRepository.isLockscreenHardDisabled()
                reduce { state.copy(isLockScreenHardDisabled = debugMode) }
                settingsRepository.isLockscreenEnabledFlow().collect { reduce { state.copy(isLockscreenEnabled = it) } }
            }

            intent {
                // distinctUntilChanged skips repeated equal values, so a flow that re-emits the
                // same flag causes no extra reduce; successful settings results also write
                // showHeadlineToggleItem.
                settingsRepository
                    .getShouldShowHeadlinesToggleItemFlow()
                    .distinctUntilChanged()
                    .collect { shouldShowHeadlinesToggle ->
                        reduce { state.copy(showHeadlineToggleItem = shouldShowHeadlinesToggle) }
                    }
            }

            intent {
                eventsTracker.trackCustomiseView()
            }

            intent {
                // Every emission, success or failure, goes through handleDomainResult, so a later
                // result replaces the model set by an earlier one.
                settingsRepository.getDomainResultFlow().collect { domainResult ->
                    handleDomainResult(domainResult = domainResult)
                }
            }
        }

    /**
     * Returns the injected inspector as is, for use after the ShowAdInspector side effect.
     */
    fun getAdMobInspector() = adMobInspector

    /** The screen's one entry: its actions, and the web page's errors. */
    fun doAction(action: Any) {
        // Actions of any other type match no branch and are ignored.
        when (action) {
            is SettingsAction -> handleAction(action)
            is WebViewData -> reportWebViewError(action)
        }
    }

    fun dismissBackgroundOpeningInApp() = closeWebView()

    internal fun handleAction(action: SettingsAction) {
        // Several action forms lead to the same handler: class instances are matched with is, and
        // the SettingsAction objects by equality.
        when (action) {
            is BackClicked, SettingsAction.OnBackClicked, SettingsAction.BackClicked -> backTapped()
            is OnCopyInfoClicked, SettingsAction.CopyToClipboard -> copyDebugMetadataToClipBoard()
            is HeadlineToggleItemClick -> headlineToggleTapped(action.item)
            is UserIdClick -> onUserIdTapped()
            is AdInspectorClicked -> showAdInspector()
            is LinkItemClick -> onLinkTapped(action.item)
            is PrivacySettingsClick -> onPrivacySettingsTapped(action.title)
            is NavigateToCustomizeScreen -> navigateToCustomizeScreen()
        }
    }

    private fun headlineToggleTapped(item: SettingActionItem.SwitchItem) {
        intent {
            // The tracking name follows the current state, so a tap while enabled is recorded as a
            // disable click. That tap changes no state here; the screen navigates away, and the
            // enabled flow collected at creation reports any change.
            if (state.isLockscreenEnabled) {
                trackSettingClick(item.disableTrackingName)
                postSideEffect(MoveToDisableSettings)
            } else {
                trackSettingClick(item.enableTrackingName)
                // Enablement is requested before state is set to enabled, and onboarding is
                // completed only after the state update.
                changeAppEnablementRepository.changeEnablement(
                    isLockScreenPurpose = true,
                )
                reduce {
                    state.copy(isLockscreenEnabled = true)
                }
                onboardingUtil.completeOnboarding()
            }
        }
    }

    private fun backTapped() {
        intent {
            // Lock-screen content is marked ready before NavigateBack is posted, so it is already
            // set when the screen leaves.
            eventsTracker.trackBack()
            lockScreenStateUtil.setLockScreenContentReadyToLoad(ready = true)
            postSideEffect(NavigateBack)
        }
    }

    private fun onPrivacySettingsTapped(title: String) {
        intent {
            trackSettingClick(title = title)
            postSideEffect(MoveToPrivacySettings)
        }
    }

    private fun onUserIdTapped() {
        intent {
            eventsTracker.trackUserIdClick()
            // A user-id tap and a copy-info tap end in the same snackbar state; only the user-id
            // tap records a tracking event.
            showCopiedToClipboard()
        }
    }

    private fun copyDebugMetadataToClipBoard() {
        intent {
            showCopiedToClipboard()
        }
    }

    internal fun closeWebView() {
        intent {
            postSideEffect(CloseWebView)
        }
    }

    private fun navigateToCustomizeScreen() {
        intent {
            postSideEffect(MoveToPersonalizeSettings)
        }
    }

    private fun showAdInspector() {
        intent {
            postSideEffect(ShowAdInspector)
        }
    }

    private fun onLinkTapped(item: SettingActionItem.LinkItem) {
        intent {
            // The click is tracked with the item's tracking name before the item's URL is sent to
            // be opened in the web view.
            trackSettingClick(item.trackingName)
            postSideEffect(OpenLinkOnWebView(item.url))
        }
    }

    private fun trackSettingClick(title: String) = eventsTracker.trackSettingClick(title)

    fun reportWebViewError(webViewData: WebViewData) {
        // This runs directly on the caller's thread, not as an intent, and leaves state unchanged.
        webViewErrorTracker.trackPageError(webViewData)
    }

    /**
     * As an extension on SimpleSyntax, this can only be called inside an intent block, where
     * reduce is available.
     */
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.showCopiedToClipboard() {
        reduce {
            state.copy(
                snackBarMsgState = SnackBarMsgStateProvider.ofResId(R.string.copied_to_clipboard),
            )
        }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.handleDomainResult(
        domainResult: DomainResult<SettingsModel>,
    ) {
        when (domainResult) {
            // Show Model
            is DomainResult.Success -> {
                val settingsModel = domainResult.value
                // Sections are filtered with the discovery flag already in state, and the filtered
                // list replaces the model's own sections in the stored copy.
                val sections = filterSections(state.isDiscoveryLockscreenVariant, settingsModel)
                reduce {
                    state.copy(
                        settingsModel = settingsModel.copy(sections = sections),
                        showHeadlineToggleItem = settingsModel.showHeadlinesToggleItem,
                        shouldShowPrivacySettings = settingsModel.hasConsent,
                    )
                }
            }

            is DomainResult.Failure -> {
                val errorMsgProvider = domainResult.failureReason
                Timber.d(errorMsgProvider.error, "Settings Configuration Fetch failed")
                // The connection snackbar is shown only while no sections have loaded yet. For
                // example, if an earlier success stored 3 sections, a later failure is only logged
                // and the old model stays on screen.
                if (state.settingsModel.sections.isEmpty()) {
                    val errorMsgState = snackBarMsgStateProvider.getConnectionMessage()
                    eventsTracker.trackConnectionError(errorMsgState.trackingMessage)
                    reduce {
                        state.copy(snackBarMsgState = errorMsgState)
                    }
                }
            }

            else -> Unit
        }
    }

    // Drops the personalize destination items unless the repository flag keeps them.
    private fun filterSections(
        shouldFilterSection: Boolean,
        settingsModel: SettingsModel,
    ): List<SettingSection> {
        // Three cases. With the discovery flag true and the remote flag enabled, the sections are
        // kept as they are. With the discovery flag true and the remote flag off, personalize
        // items are removed. With the discovery flag false, the sections are kept. The remote flag
        // is read again on each call.
        return when {
            shouldFilterSection && settingsRepository.isRemoteConfigFlagEnabled() ->
                settingsModel.sections
            shouldFilterSection -> {
                val itemType = SettingInAppDestinationType.IN_APP_DESTINATION_TYPE_PERSONALIZE
                // Only items are removed, never sections. For example, a section holding a
                // personalize destination and a link keeps just the link, and a section holding
                // only a personalize destination stays in the list with no items.
                settingsModel.sections.map { section ->
                    val filteredItems =
                        section.items.filterNot { item ->
                            item is SettingActionItem.InAppDestinationItem &&
                                item.destinationType == itemType
                        }
                    section.copy(items = filteredItems)
                }
            }

            else -> settingsModel.sections
        }
    }
}
