/*
 * Drives the privacy settings screen through an Orbit container whose state is restored from the
 * SavedStateHandle. When the container is created, it loads the settings model from the
 * repository. UI events enter through dispatchAction or the public dialog and web view methods,
 * and each runs as an Orbit intent. Those intents either change the view state with reduce (dialog
 * shown, loading flag, snackbar) or post a one-off side effect (back navigation, opening or
 * closing a web view, the second consent layer). A consent response is written to UserCentrics,
 * Firebase analytics and CMPCore together, and web view callbacks are passed to the interceptor
 * and the error tracker.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.extensions.EMPTY
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToUserCentricsSecondLayer
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.OpenLinkOnWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsSideEffects
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventsTracker: SettingsEventTracker,
    private val repository: PrivacySettingsRepository,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val webViewErrorTracker: WebViewErrorTracker,
    private val webViewRequestInterceptor: WebViewRequestInterceptor,
    private val cmpCore: CMPCore,
    appInfoUtil: AppInfoUtil,
    lockscreenVariantProvider: LockscreenVariantProviderRepository,
) : ViewModel(), ContainerHost<PrivacySettingsViewState, SettingsSideEffects> {
    /**
     * The initial state has no dialog, an empty model and a default snackbar state. The
     * consent-required flag and the lockscreen discovery variant are read once here, taking the
     * StateFlow's current value, so later changes to either are not reflected in this state.
     */
    override val container: Container<PrivacySettingsViewState, SettingsSideEffects> =
        OrbitContainerFactory.createSavedStateContainer(
            this,
            PrivacySettingsViewState(
                PrivacySettingsDialogNavigation.Nothing,
                PrivacySettingsModel(
                    headerTitle = String.EMPTY,
                    actionItems = emptyList(),
                    deleteDataDialogConfig = DialogConfig(),
                ),
                SnackBarMsgState(),
                false,
                cmpCore.isConsentRequired(),
                null,
                false,
                false,
                lockscreenVariantProvider.isDiscoveryVariantStateFlow.value,
                true,
                false,
                false,
                false,
            ),
            savedStateHandle,
        ) {
            // This block runs on container creation. Its reduce replaces only
            // privacySettingsModel, so every other field keeps its initial or restored value.
            intent {
                eventsTracker.trackLoadStarted()
                repository.loadPrivacySettings().let { model ->
                    reduce { state.copy(privacySettingsModel = model) }
                }
            }
        }

    /**
     * Both tracking calls run for every response, but only ACCEPT and DENY change anything. Any
     * other response is logged and tracked without saving or revoking consent.
     */
    private suspend fun applyConsent(
        consentResponse: UserCentrics.ConsentResponse,
    ) {
        eventsTracker.trackConsentResponse(consentResponse)

        Timber.d("consent response : $consentResponse")
        when (consentResponse) {
            UserCentrics.ConsentResponse.ACCEPT -> {
                // Accepting grants consent in three places: explicit UserCentrics consent,
                // Firebase analytics, and both CMPCore analytics and marketing. DENY mirrors this
                // by revoking or disabling each one.
                userCentrics.saveConsent(UserCentrics.ConsentType.EXPLICIT)
                firebaseUtil.setAnalyticsEnabled(true)
                cmpCore.saveConsent(analytics = true, marketing = true)
            }

            UserCentrics.ConsentResponse.DENY -> {
                userCentrics.revokeConsent(UserCentrics.ConsentType.EXPLICIT)
                firebaseUtil.setAnalyticsEnabled(false)
                cmpCore.saveConsent(analytics = false, marketing = false)
            }

            else -> {}
        }

        eventsTracker.trackConsentApplied(consentResponse)
    }

    /**
     * The back event is tracked before the NavigateBack effect is posted.
     */
    private suspend fun SimpleSyntax<PrivacySettingsViewState, SettingsSideEffects>.navigateBack() {
        eventsTracker.trackBack()
        postSideEffect(NavigateBack)
    }

    private suspend fun SimpleSyntax<PrivacySettingsViewState, SettingsSideEffects>.onDeleteDataItemClicked(
        item: SettingActionItem.DialogItem,
    ) {
        eventsTracker.trackSettingClick(item.id, item.title)
        // The delete dialog is driven by state rather than a side effect, so it stays requested
        // until cancelDeletingData or confirmDeletingData resets it to Nothing.
        reduce { state.copy(dialogNavigation = PrivacySettingsDialogNavigation.MoveToDeleteDataDialog) }
        eventsTracker.trackDeleteDialogShown()
    }

    private suspend fun SimpleSyntax<PrivacySettingsViewState, SettingsSideEffects>.onDoNotSellDataClicked(
        item: SettingActionItem.InAppDestinationItem,
    ) {
        eventsTracker.trackSettingClick(item.id, item.title)
        // isLoading stays true until an OnCCPAResponse action arrives through dispatchAction.
        // trackDoNotSellResult runs right after the effect is posted, before any response exists.
        reduce { state.copy(isLoading = true) }
        postSideEffect(MoveToUserCentricsSecondLayer)

        eventsTracker.trackDoNotSellResult()
    }

    private suspend fun SimpleSyntax<PrivacySettingsViewState, SettingsSideEffects>.onLinkItemClicked(
        item: SettingActionItem.LinkItem,
    ) {
        eventsTracker.trackSettingClick(item.id, item.title)
        postSideEffect(OpenLinkOnWebView(item.url))
    }

    /**
     * The tracking id comes from the currently loaded model. Before loading finishes, it comes
     * from the default DialogConfig.
     */
    fun cancelDeletingData() = intent {
        eventsTracker.trackDialogButtonClick(buttonId = state.privacySettingsModel.deleteDataDialogConfig.cancelButton.trackingId)
        reduce { state.copy(dialogNavigation = PrivacySettingsDialogNavigation.Nothing) }
    }

    fun closeWebView() = intent {
        postSideEffect(CloseWebView)
    }

    /**
     * Confirming tracks the confirm button and the confirmation. A single reduce then closes the
     * dialog and sets the snackbar to the data-deletion-requested state, so the UI sees both
     * changes together.
     */
    fun confirmDeletingData() = intent {
        eventsTracker.trackDialogButtonClick(
            buttonId = state.privacySettingsModel.deleteDataDialogConfig.confirmButton.trackingId
        )
        eventsTracker.trackDeleteDataConfirmed()

        reduce {
            state.copy(
                dialogNavigation = PrivacySettingsDialogNavigation.Nothing,
                snackBarMsgState = snackBarMsgStateProvider.dataDeletionRequestedState(),
            )
        }
    }

    /**
     * Delegates URL loading decisions to the shared interceptor, passing the WebView through.
     */
    fun onWebViewUrlLoading(view: WebView?, url: String) {
        webViewRequestInterceptor.handleUrl(view, url)
    }

    /**
     * Only the request is handed to the interceptor.
     */
    fun onWebViewRequest(view: WebView?, request: WebResourceRequest?) {
        webViewRequestInterceptor.handleRequest(request)
    }

    /**
     * Each action is handled inside one intent, so the private handlers can call reduce and
     * postSideEffect on this container.
     */
    fun dispatchAction(action: SettingsAction) = intent {
        when (action) {
            is DoNotSellDataItemClick -> onDoNotSellDataClicked(action.item)
            is DeleteItemClicked -> onDeleteDataItemClicked(action.item)
            is PrivacyBackClicked -> navigateBack()
            is OnCCPAResponse -> {
                // Consent is applied before isLoading is cleared, ending the loading state started
                // by onDoNotSellDataClicked.
                applyConsent(action.consentResponse)
                reduce { state.copy(isLoading = false) }
            }
            is LinkItemClick -> onLinkItemClicked(action.item)
        }
    }

    /**
     * Page errors from the web view are reported straight to the error tracker, without touching
     * view state.
     */
    fun logWebViewError(webViewData: WebViewData) {
        webViewErrorTracker.trackPageError(webViewData)
    }
}
