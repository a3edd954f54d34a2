/*
 * Drives the onboarding dialog flow, including the welcome, upgrade, CCPA consent and prominent
 * disclosure screens, as an Orbit container whose state holds the ordered destinations and the
 * dialog models. When the container is set up it reads the dialog and campaign models into state
 * and shows the first destination. UI actions enter through onAction, which runs each one in an
 * intent, records analytics, writes opt-in, opt-out, attempt and consent results to the
 * repositories, and posts side effects such as closing the activity or opening links. Most actions
 * end in onContinue, which moves to the next destination in shownDestinations order; reaching
 * NOTHING triggers the one-time completion record and finish event.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.model.onboarding.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventParamsProvider
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.model.models.InitialOnboardingModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingEventParams
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

@HiltViewModel
class DialogOnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onBoardingRepository: OnboardingRepository,
    private val onboardingCampaignRepository: OnboardingCampaignRepository,
    private val eventsTracker: OnboardingEventsTracker,
    private val onboardingEventParamsProvider: OnboardingEventParamsProvider,
    private val permissionUtil: PermissionUtil,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val cmpCore: CMPCore,
    private val appInfoUtil: AppInfoUtil,
    private val webViewRequestInterceptor: WebViewRequestInterceptor,
    private val lockScreenStateUtil: LockScreenStateUtil,
) : ViewModel(), ContainerHost<OnboardingViewState, OnboardingSideEffects> {

    /**
     * Set to true by the welcome continue, remind-me-later and cancel handlers so that
     * onUserHomeDismiss ignores the stop that follows a dismissal through the UI. Neither flag is
     * part of the saved container state, so a new ViewModel instance starts both at false.
     */
    private var isOnboardDismissViaScreenAction: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Makes home-dismiss handling run at most once per ViewModel: onUserHomeDismiss sets it after
     * handling a dismissal and also when it skips one.
     */
    private var isStoppedOnce: MutableState<Boolean> = mutableStateOf(false)

    // The container persists the view state in the savedStateHandle.
    override val container: Container<OnboardingViewState, OnboardingSideEffects> =
        OrbitContainerFactory.createSavedStateContainer(
            viewModel = this,
            initialState = OnboardingViewState(
                LinkedHashSet(),
                OnboardingDialogDestination.NOTHING,
                null,
                null,
                null,
                null,
                false,
                false,
                WelcomeDialogVariantModel.DEFAULT,
                false,
                false,
                null,
                false
            ),
            savedStateHandle = savedStateHandle,
        ) {
            // Both models are read from their repositories and passed in together. The campaign
            // model can override the welcome dialog and decides hasCampaign.
            updateOnboardingFlow(
                syntax = this,
                onboardingDialogModel = onBoardingRepository.getOnboardingDialogModel(),
                onboardingCampaignModel = onboardingCampaignRepository.getOnboardingCampaignModel(),
            )
        }

    // region Navigation
    /**
     * Find next destination in onboarding flow.
     */
    private fun findNextDestination(
        shownDestinations: Set<OnboardingDialogDestination>,
        current: OnboardingDialogDestination
    ): OnboardingDialogDestination {
        // Next destination is selected based on the order of the [OnboardingViewState.shownDestinations].
        return shownDestinations
            .filterIndexed { index, _ -> index > shownDestinations.indexOf(current) } // Keep all after the current.
            .firstOrNull() ?: OnboardingDialogDestination.NOTHING // NOTHING if none left.
    }
    // endregion

    // region Events tracking
    // region CCPA
    private suspend fun onCCPAShown() {
        eventsTracker.trackCCPAView()
    }

    /**
     * Records the CCPA continue, stores that the CCPA dialog was shown, then advances the flow. It
     * is reached both after implicit consent and after an explicit consent response.
     */
    private suspend fun onCCPAContinue(syntax: OnboardingSyntax) = with(syntax) {
        eventsTracker.trackCCPAContinue(OnboardingEventsTracker.Companion.ClickEventTitle.Continue.title)
        onBoardingRepository.markCcpaConsentShown()
        onContinue(syntax = syntax)
    }

    /**
     * Implicitly accepts cmp consents on user consent of non-negotiable cookies
     */
    private suspend fun onCCPAWithoutExplicitConsent () {
        // When the CMP does not require consent, nothing is saved. Otherwise the user gets
        // Usercentrics consent of type IMPLICIT and the CMP stores analytics on, marketing off.
        if (!cmpCore.isConsentRequired()) {
            return
        }

        // Implicitly accept Usercentrics consent on user consent of non-negotiable cookies
        userCentrics.saveConsent(type = UserCentrics.ConsentType.IMPLICIT)
        // Firebase Analytics is enabled on user consent of non-negotiable cookies
        cmpCore.saveConsent(
            analytics = true,
            marketing = false
        )
    }

    private suspend fun onCCPALinkClick(
        syntax: OnboardingSyntax,
        ctaText: String,
        fallbackUrl: String
    ) = with(syntax) {
        eventsTracker.trackCCPALinkClick(ctaText)
        // A non-empty URL opens as a link, with the lockscreen and browser fallback rules. An
        // empty URL opens the CCPA second layer and resets the tracked CMP consent, so the answer
        // given there is recorded fresh.
        when {
            fallbackUrl.isNotEmpty() -> openLinkWithFallback(syntax, fallbackUrl)
            else -> {
                postSideEffect(ShowCCPASecondLayer())
                eventsTracker.resetCmpConsent()
            }
        }
    }

    /**
     * Public, and also reached through OnCCPAResponse. The response is recorded before any consent
     * changes and tracked after them. ACCEPT and NO_INTERACTION both turn analytics on with
     * marketing off and differ only in the Usercentrics consent type (EXPLICIT vs IMPLICIT). DENY
     * revokes consent and turns analytics off. Any other response changes no consent but is still
     * recorded and tracked.
     */
    suspend fun onCCPAConsentResponse(response: UserCentrics.ConsentResponse) {
        eventsTracker.recordCmpConsent(response)

        when(response) {
            UserCentrics.ConsentResponse.ACCEPT -> {
                userCentrics.saveConsent(type = UserCentrics.ConsentType.EXPLICIT)
                // Activate Firebase Analytics
                firebaseUtil.setAnalyticsEnabled(true)
                // Consent for ad personalisation false, analytics true
                cmpCore.saveConsent(analytics = true, marketing = false)
            }

            UserCentrics.ConsentResponse.DENY -> {
                userCentrics.revokeConsent(type = UserCentrics.ConsentType.EXPLICIT)
                // De-activate Firebase Analytics
                firebaseUtil.setAnalyticsEnabled(false)
                // Consent for ad personalisation false, analytics false
                cmpCore.saveConsent(analytics = false, marketing = false)
            }

            UserCentrics.ConsentResponse.NO_INTERACTION -> {
                userCentrics.saveConsent(type = UserCentrics.ConsentType.IMPLICIT)
                // Activate Firebase Analytics
                firebaseUtil.setAnalyticsEnabled(true)
                // Consent for ad personalisation false, analytics true
                cmpCore.saveConsent(analytics = true, marketing = false)
            }

            else -> {}
        }

        eventsTracker.trackCmpConsent(response)
    }
    // endregion

    // region Welcome
    private suspend fun onWelcomeShown(syntax: OnboardingSyntax) {
        // The iteration is incremented before the events are built, so both view and start events
        // report the new value; a stored iteration of 2 becomes 3 and both events carry 3.
        setIteration(syntax)
        eventsTracker.trackWelcomeView(getOnboardingEventParams(syntax))
        eventsTracker.trackOnboardStart(getOnboardingEventParams(syntax))
    }

    private suspend fun onWelcomeContinue(syntax: OnboardingSyntax, encourageUse: Boolean) =
        with(syntax) {
            // Marked before any suspend call, so a home action arriving while this runs is already
            // ignored by onUserHomeDismiss.
            isOnboardDismissViaScreenAction.value = true
            onBoardingRepository.setOnboardDismissedState(isPromoLink = state.hasCampaign)
            trackWelcomeContinue(syntax = syntax, encourageUse = encourageUse)

            if (state.hasCampaign) {
                onboardingCampaignRepository.updateCampaignState()
            }

            when {
                // With the box checked the user is opted in and the activity stays open. Without
                // it the user is opted out and CloseActivity is posted. In both cases onAction
                // calls onContinue afterwards, so the flow still advances after an opt-out.
                encourageUse -> {
                    handleOnboardingStateForContinueWithOptIn()
                }

                else -> {
                    handleOnboardingStateForContinueWithOptOut()
                    postSideEffect(CloseActivity)
                }
            }
        }

    private suspend fun onWelcomeRemindMeLater(syntax: OnboardingSyntax) = with(syntax) {
        Timber.tag("Onboarding").d("onWelcome Remind Me Later")
        isOnboardDismissViaScreenAction.value = true
        if (state.hasCampaign) {
            onboardingCampaignRepository.updateCampaignState()
        }
        onBoardingRepository.setOnboardDismissedState(isPromoLink = state.hasCampaign)

        // The attempt check runs after the dismissed state is stored. Its result drives both the
        // opt-out-or-final-attempt decision and the tracked last-attempt time.
        val hasAttemptLeft = onBoardingRepository.isAttemptAvailable()
        handleOnboardingStateForCancelOrRemindMeLaterOrHomeDismiss(hasAttemptLeft)
        trackWelcomeRemindMeLater(syntax = syntax, hasAttemptLeft = hasAttemptLeft)
        postSideEffect(CloseActivity)
    }

    /**
     * Same steps as remind-me-later; only the tracking event differs, since it is built as a
     * background tap that did not continue.
     */
    private suspend fun onWelcomeCancelled(syntax: OnboardingSyntax) = with(syntax) {
        Timber.tag("Onboarding").d("onWelcome Cancelled")
        isOnboardDismissViaScreenAction.value = true
        if (state.hasCampaign) {
            onboardingCampaignRepository.updateCampaignState()
        }
        onBoardingRepository.setOnboardDismissedState(isPromoLink = state.hasCampaign)
        val hasAttemptLeft = onBoardingRepository.isAttemptAvailable()
        handleOnboardingStateForCancelOrRemindMeLaterOrHomeDismiss(hasAttemptLeft)
        trackWelcomeCancelled(syntax = syntax, hasAttemptLeft = hasAttemptLeft)
        postSideEffect(CloseActivity)
    }

    private suspend fun onWelcomeTermsClicked(
        syntax: OnboardingSyntax,
        ctaText: String,
        fallbackUrl: String
    ) = with(syntax) {
        // The link click is tracked before the link opens, using the same lockscreen and browser
        // fallback rules as the other links.
        eventsTracker.trackWelcomeLinkOpen(ctaText)
        openLinkWithFallback(syntax, fallbackUrl)
    }
    // endregion

    private suspend fun trackWelcomeCancelled(
        syntax: OnboardingSyntax,
        hasAttemptLeft: Boolean
    ) = with(syntax) {
        // Cancel is reported with isBgTap true and isContinued false. The last-attempt time
        // follows getInitialOnboardingLastAttemptTime, so it is null only when attempts remain and
        // the first attempt is no longer available.
        val eventParams = onboardingEventParamsProvider.buildEventMap(
            initialOnboardingModel = InitialOnboardingModel(
                welcomeDialog = state.welcomeDialog,
                initialOnboardingLastAttemptTime = getInitialOnboardingLastAttemptTime(
                    hasAttemptLeft
                )
            ),
            isBgTap = true,
            onboardingEventParams = getOnboardingEventParams(syntax),
            isContinued = false
        )

        eventsTracker.trackOnboardClick(eventParams)
    }

    private suspend fun trackWelcomeRemindMeLater(
        syntax: OnboardingSyntax,
        hasAttemptLeft: Boolean
    ) = with(syntax) {
        val initialOnboardingModel = InitialOnboardingModel(
            welcomeDialog = state.welcomeDialog,
            initialOnboardingLastAttemptTime = getInitialOnboardingLastAttemptTime(
                hasAttemptLeft
            )
        )
        val onboardingEventParams = getOnboardingEventParams(syntax)
        // Falls back to the welcome dialog of the initial onboarding model.
        val welcomeDialog: WelcomeDialogModel? =
            onboardingEventParams.welcome ?: initialOnboardingModel.welcomeDialog
        // hasCampaign is true when the welcome dialog has campaign content, and null otherwise.
        val eventTitle = onboardingEventParamsProvider.buildEventTitle(
            isRemindMeLater = true,
            hasCampaign = if (welcomeDialog?.campaignContent != null) true else null
        )

        // The CTA text is always the remind-me-later title and the button type the literal
        // "button", whatever welcome variant was shown.
        val eventsMap = onboardingEventParamsProvider.buildRemindMeLaterMap(
            ctaText = OnboardingEventsTracker.Companion.ClickEventTitle.RemindMeLater.title,
            eventTitle = eventTitle,
            onboardingEventParams = onboardingEventParams,
            buttonType = "button",
            initialOnboardingLastAttemptTime = initialOnboardingModel.initialOnboardingLastAttemptTime
        )

        eventsTracker.trackOnboardClick(eventsMap)
    }

    private suspend fun trackWelcomeContinue(
        syntax: OnboardingSyntax,
        encourageUse: Boolean
    ) =  with(syntax) {
        // The last-attempt time is requested with false, so it is always the stored last attempt
        // time and never null from the attempt rule.
        val initialOnboardingModel = InitialOnboardingModel(
            welcomeDialog = state.welcomeDialog,
            initialOnboardingLastAttemptTime = getInitialOnboardingLastAttemptTime(false)
        )

        val resultMap = onboardingEventParamsProvider.buildWelcomeMap(
            encourageUse = encourageUse,
            initialOnboardingModel = initialOnboardingModel,
            onboardingEventParams = getOnboardingEventParams(syntax),
        )

        eventsTracker.trackOnboardClickEvent(resultMap)
    }

    private suspend fun trackOnHomeDismiss(
        syntax: OnboardingSyntax,
        hasAttemptLeft: Boolean,
        isContinued : Boolean
    ) = with(syntax) {
        // Differs from the cancel event only in isBgTap being false. isContinued is passed through
        // from onUserHomeDismiss: true on the opt-in branch, false otherwise.
        val eventParams = onboardingEventParamsProvider.buildEventMap(
            initialOnboardingModel = InitialOnboardingModel(
                welcomeDialog = state.welcomeDialog,
                initialOnboardingLastAttemptTime = getInitialOnboardingLastAttemptTime(
                    hasAttemptLeft
                )
            ),
            isBgTap = false,
            onboardingEventParams = getOnboardingEventParams(syntax),
            isContinued = isContinued
        )
        eventsTracker.trackOnboardClick(eventParams)
    }

    private suspend fun onUpgradeDialogShown() {
        // The upgrade dialog starts the onboard without event params, unlike the welcome dialog,
        // which passes the iteration and campaign fields.
        eventsTracker.trackOnboardStart(null)
        eventsTracker.trackUpgradeShow()
    }

    private suspend fun onUpgradeContinue() {
        eventsTracker.trackUpgradeContinue()
        onBoardingRepository.markUpgradeShown()
    }

    // region Telephony permissions
    private suspend fun onProminentDisclosureShown() {
        eventsTracker.trackProminentDisclosureShow()
    }

    private suspend fun onProminentDisclosureContinue(syntax: OnboardingSyntax) = with(syntax) {
        eventsTracker.trackProminentDisclosureContinue()

        // The disclosure is stored as shown before the permission request is posted. onAction
        // handles both OnTelephonyPermissionAccepted and OnTelephonyPermissionDenied by tracking
        // and calling onContinue, so the flow moves on either way.
        onBoardingRepository.markProminentDisclosureShown()
        postSideEffect(
            RequestTelephonyPermissions(
                permissions = permissionUtil.getRequiredPermissions()
            )
        )
    }

    private suspend fun onProminentDisclosurePrivacyPolicy(
        syntax: OnboardingSyntax,
        ctaText: String,
        privacyPolicyUrl: String
    ) {
        eventsTracker.trackProminentDisclosurePrivacyPolicy(ctaText)
        openLinkWithFallback(syntax, privacyPolicyUrl)
    }
    // endregion
    // endregion

    /**
     * onUserHomeDismiss
     * This function is called when the user dismisses the onboarding screen by pressing the home button.
     */
    private suspend fun onUserHomeDismiss(syntax: OnboardingSyntax)  = with(syntax) {
        // With the screen off the method returns without setting isStoppedOnce, so a later home
        // action with the screen on is still handled.
        if (lockScreenStateUtil.getDeviceScreenState() == DeviceScreenState.SCREEN_OFF) return@with
        // Once the dialog was dismissed through a screen action, or a home dismissal was already
        // handled, nothing more is written or tracked. The flag is set anyway so later calls also
        // skip.
        if (isOnboardDismissViaScreenAction.value || isStoppedOnce.value) {
            isStoppedOnce.value = true
            return@with
        }

        /** set true if user already dismissed, else set false and check for attempts
         * -and then update state
         */

        onBoardingRepository.setOnboardDismissedState(isPromoLink = state.hasCampaign)

        // This reads the view state's isDismissed, not the repository value stored just above.
        // When true, the home action counts as an opt-in and is tracked as continued with no
        // attempts left. Otherwise attempts are checked as for cancel.
        if (state.isDismissed) {
            handleOnboardingStateForContinueWithOptIn()
            trackOnHomeDismiss(syntax, hasAttemptLeft = false, isContinued = true)
        } else {
            val attemptAvailable: Boolean = onBoardingRepository.isAttemptAvailable()
            handleOnboardingStateForCancelOrRemindMeLaterOrHomeDismiss(attemptAvailable)
            trackOnHomeDismiss(syntax, attemptAvailable, false)
        }

        if (state.hasCampaign) {
            onboardingCampaignRepository.updateCampaignState()
        }
        // CloseActivity is posted before the flow advances, so for a dismissed user onContinue
        // still updates the destination and can mark onboarding complete after the close request.
        postSideEffect(CloseActivity)

        // if user dismissed and then navigated outside the app
        if (state.isDismissed) {
            // complete the whole flow by moving to next dialog destination
            onContinue(syntax = syntax)
        }

        isStoppedOnce.value = true
    }

    /**
     * handleOnboardingStateForCancelOrRemindMeLaterOrHomeDismiss
     * This function is called when user dismisses the onboarding screen by pressing back button or
     * remind me later button or when opts out by pressing Onboard or HomeScreen and in all these cases
     * we have to check if there are any attempts left or not and update the final attempt state accordingly.
     * @param hasAttemptLeft : Boolean
     * if hasAttemptLeft is true, then we will update the final attempt state,
     * else we will opt out from the whole app
     */
    private suspend fun handleOnboardingStateForCancelOrRemindMeLaterOrHomeDismiss(hasAttemptLeft: Boolean) {
        Timber.tag("Onboarding").d("hasAttemptLeft = $hasAttemptLeft")
        // The attempt state is always updated with false first. When no attempts remain, the
        // opt-out handler then calls updateAttemptState(true) and sets the final attempt state to
        // false.
        onBoardingRepository.updateAttemptState(false)
        if (hasAttemptLeft.not()) { // meaning user does not have any attempts left
            Timber.tag("Onboarding").d("OPTED OUT")
            handleOnboardingStateForContinueWithOptOut()
            return
        }

        // final attempt has not been opted by user
        updateInitialOnboardingFinalAttemptState(true)
    }

    /**
     * handleOnboardingStateForContinueWithOptIn
     * This function is called when user opts in from the onboarding screen.
     */
    private suspend fun handleOnboardingStateForContinueWithOptIn() {
        // Opt-in clears the stored onboarding state first. It then updates the attempt state,
        // enables the app with the ONBOARDING trigger, clears the final attempt flag and finally
        // marks the opt-in.
        onBoardingRepository.clearOnboardingState()
        onBoardingRepository.updateAttemptState(true)
        changeAppEnablementUtil.changeEnablement(
            enable = true,
            trigger = ChangeAppEnablementUtil.Trigger.ONBOARDING
        )
        updateInitialOnboardingFinalAttemptState(false)
        onBoardingRepository.markOptIn()
        Timber.tag("Onboarding").d("OPTED IN")
    }

    /**
     * handleOnboardingStateForContinueWithOptOut
     * This function is called when user opts out from the onboarding screen.
     */
    private suspend fun handleOnboardingStateForContinueWithOptOut() {
        Timber.tag("Onboarding").d("OPTED OUT _ DISABLED Lockscreen")
        // update last attempt time
        onBoardingRepository.updateAttemptState(true)
        // The enablement change is tracked only when the campaign repository reports no pending
        // opt-out, which avoids a second tracked disable for the same opt-out.
        changeAppEnablementUtil.changeEnablement(
            enable = false,
            trigger = ChangeAppEnablementUtil.Trigger.ONBOARDING,
            trackEvent = !onboardingCampaignRepository.isOptOutPending()
        )

        updateInitialOnboardingFinalAttemptState(false)
    }

    /**
     * setIteration
     * This function is used to set the iteration for the onboarding events.
     * If the campaign is in progress, then we will increment the campaign iteration,
     * else we will increment the default onboarding iteration.
     */
    private suspend fun setIteration(syntax: OnboardingSyntax) = with(syntax) {
        // Campaign and default onboarding keep separate counters; only the one matching
        // hasCampaign moves, e.g. a campaign iteration of 0 becomes 1 while the default counter
        // stays unchanged.
        if (state.hasCampaign) {
            val campaignIteration = onboardingCampaignRepository.getCampaignIteration() + 1
            onboardingCampaignRepository.setCampaignIteration(campaignIteration)
        } else {
            val iteration = onBoardingRepository.getIteration() + 1
            onBoardingRepository.setIteration(iteration)
        }
    }

    /**
     * Forwards the WebView and URL to the shared interceptor; this method returns no value.
     */
    fun shouldOverrideUrlLoading(view: WebView?, url: String) {
        webViewRequestInterceptor.handleUrl(view, url)
    }

    /**
     * Only the request is forwarded to the interceptor.
     */
    fun interceptWebResourceRequest(view: WebView?, request: WebResourceRequest?) {
        webViewRequestInterceptor.handleRequest(request)
    }

    // region Orbit state management
    fun onAction(action: OnBoardingAction) = intent {
        when (action) {
            is OnWelcomeContinue -> {
                onWelcomeContinue(syntax = this, encourageUse = action.isChecked)
                // The welcome handler may already have posted CloseActivity; the flow still
                // advances to the next destination here.
                onContinue(syntax = this)
            }
            is OnWelcomeTermsClicked -> {
                onWelcomeTermsClicked(syntax = this, ctaText = action.title, fallbackUrl = action.url)
            }
            is OnWelcomeCancelled -> {
                onWelcomeCancelled(syntax = this)
            }
            is OnWelcomeRemindMeLater -> {
                onWelcomeRemindMeLater(syntax = this)
            }
            is OnUpgradeContinue -> {
                onUpgradeContinue()
                onContinue(syntax = this)
            }
            is OnCCPAContinue -> {
                // Implicit consent is saved before the continue is tracked and the flow advances,
                // so continuing without opening the second layer counts as consent whenever the
                // CMP requires it.
                onCCPAWithoutExplicitConsent()
                onCCPAContinue(syntax = this)
            }
            is OnCCPALinkClick -> {
                onCCPALinkClick(syntax = this, ctaText = action.title, fallbackUrl = action.url)
            }
            is OnProminentDisclosurePrivacyPolicy -> {
                onProminentDisclosurePrivacyPolicy(
                    syntax = this,
                    ctaText = action.title,
                    privacyPolicyUrl = action.url
                )
            }
            is OnProminentDisclosureContinue -> {
                onProminentDisclosureContinue(syntax = this)
            }
            is OnTelephonyPermissionAccepted -> {
                eventsTracker.trackTelephonyPermissionAccepted()
                onContinue(syntax = this)
            }
            is OnTelephonyPermissionDenied -> {
                eventsTracker.trackTelephonyPermissionDenied()
                onContinue(syntax = this)
            }
            is OnCloseWebView, is OnBackPressed -> {
                postSideEffect(CloseWebView)
            }
            is OnOpenedExternalBrowser -> {
                postSideEffect(OpenedExternalBrowser)
            }
            is OnCCPAResponse -> {
                // An explicit answer from the second layer is saved, then handled like a plain
                // CCPA continue, but without the implicit consent step.
                onCCPAConsentResponse(response = action.response)
                onCCPAContinue(syntax = this)
            }

            is OnUserHomeAction -> {
                onUserHomeDismiss(syntax = this)
            }
            // The flow is loaded when the container is created; web page events change nothing.
            is OnCreated, is OnMessageReceived, is OnWebPageStarted, is OnWebPageError -> Unit
        }
    }

    // Intended for use in automated tests only
    fun onContinueForTest() = intent {
        onContinue(syntax = this)
    }

    private suspend fun getOnboardingEventParams(syntax: OnboardingSyntax): OnboardingEventParams = with(syntax){
        // The iteration comes from the campaign counter when a campaign is active and from the
        // default counter otherwise. A missing campaign gives empty strings for name, id and run
        // id, while locale, welcome and analytics metadata stay null.
        OnboardingEventParams(
            iteration = if (state.hasCampaign) {
                onboardingCampaignRepository.getCampaignIteration()
            } else onBoardingRepository.getIteration(),
            hasCampaign = state.hasCampaign,
            campaign = state.campaign?.campaignName ?: "",
            campaignId = state.campaign?.campaignId ?: "",
            locale = state.campaign?.locale,
            welcome  = state.campaign?.welcomeDialog,
            initialOnboardingCampaignTime = onBoardingRepository.getLastShownTime(),
            runId = state.campaign?.runId ?: "",
            analyticsMetadata = state.campaign?.analyticsMetadata,

            )
    }

    private suspend fun getInitialOnboardingLastAttemptTime(hasAttemptLeft: Boolean): Long? {
        // Returns null only when attempts remain and the first attempt is no longer available. For
        // example, hasAttemptLeft true with the first attempt used gives null, while
        // hasAttemptLeft false always gives the stored last attempt time.
        if (hasAttemptLeft && onBoardingRepository.isFirstAttemptAvailable().not()) {
            return null
        } else {
            return onBoardingRepository.getLastAttemptTime()
        }
    }
    // endregion

    // Side effects helpers
    // region Common side effects helpers
    private suspend fun onContinue(syntax: OnboardingSyntax) = with(syntax) {
        Timber.tag("Onboarding").d("onContinue")
        // The reduce must run before showDestination and the completion check, which both read the
        // updated state.destination. For example, with destinations [WELCOME, CCPA] and current
        // CCPA, the next is NOTHING: nothing is shown, and the completion check records
        // completion.
        val nextDestination = findNextDestination(state.shownDestinations, state.destination)
        reduce { state.copy(destination = nextDestination) }
        showDestination(syntax = this, destination = state.destination)
        checkAndUpdateIfOnboardingComplete(this@with, state.destination)
    }

    /**
     * updateOnboardingFlow
     * This function is called when the onboarding models are loaded.
     * It updates the state and shows the current destination.
     */
    private suspend fun updateOnboardingFlow(
        syntax: OnboardingSyntax,
        onboardingDialogModel: OnboardingDialogModel,
        onboardingCampaignModel: OnboardingCampaignModel
    ) = with(syntax) {
        // Wrapping the list in a LinkedHashSet keeps its order and drops duplicates, and
        // findNextDestination relies on that order. hasCampaign is true only when the campaign
        // model carries a welcome dialog, and that dialog then replaces the default one.
        reduce {
            state.copy(
                shownDestinations = LinkedHashSet(onboardingDialogModel.onboardingDialogDestinations),
                destination = onboardingDialogModel.destination,
                welcomeDialog = onboardingCampaignModel.welcomeDialog ?: onboardingDialogModel.welcomeDialogModel,
                upgradeDialog = onboardingDialogModel.upgradeDialogModel,
                ccpaDialog = onboardingDialogModel.ccpaDialogModel,
                prominentDisclosureDialog = onboardingDialogModel.prominentDisclosureDialogModel,
                isLockscreen = onboardingDialogModel.showOnLockscreen,
                welcomeDialogVariant = onboardingDialogModel.welcomeDialogVariant,
                hasCampaign = onboardingCampaignModel.welcomeDialog != null,
                campaign = onboardingCampaignModel,
            )
        }

        val dest = state.destination

        // Only the initial destination is shown here; the completion check runs only from
        // onContinue, so a flow that starts at NOTHING is not marked complete at this point.
        showDestination(syntax = this, destination = dest)
    }

    private suspend fun checkAndUpdateIfOnboardingComplete(
        syntax: OnboardingSyntax,
        currentResult: OnboardingDialogDestination
    ) {
        val isOnboardingComplete = onBoardingRepository.isOnboardingComplete()
        // Completion is stored and the finish event sent once: when the destination is NOTHING and
        // the repository does not yet report onboarding as complete.
        if (currentResult != OnboardingDialogDestination.NOTHING || isOnboardingComplete) return

        // Completion is stored before the finish event is built, so a later call with NOTHING
        // returns early and sends no second finish event.
        onBoardingRepository.setOnboardingComplete()

        val onboardingEventParams = getOnboardingEventParams(syntax)
        val initialOnboardingModel = InitialOnboardingModel(
            welcomeDialog = syntax.state.welcomeDialog,
            initialOnboardingLastAttemptTime = getInitialOnboardingLastAttemptTime(false)
        )
        // The finish event is always built as if the user encouraged use, with the stored last
        // attempt time.
        val eventMap = onboardingEventParamsProvider.buildWelcomeMap(
            encourageUse = true,
            initialOnboardingModel = initialOnboardingModel,
            onboardingEventParams = onboardingEventParams
        )

        eventsTracker.trackOnboardFinish(eventMap)
    }

    /**
     * updateInitialOnboardingFinalAttemptState
     * This function is called when we need to update the final attempt state of the onboarding.
     */
    private suspend fun updateInitialOnboardingFinalAttemptState(hasAttemptLeft: Boolean) {
        // All three conditions must hold: with attempts left, the final attempt enabled and the
        // first attempt already used the flag is true; if any of them fails it is false.
        val finalAttempt =
            hasAttemptLeft && onBoardingRepository.isFinalAttemptEnabled() && onBoardingRepository.isFirstAttemptAvailable()
                .not()
        onBoardingRepository.setFinalAttemptState(finalAttempt)
    }

    private suspend fun showDestination(syntax: OnboardingSyntax, destination: OnboardingDialogDestination) {

        // Only shown-events are tracked here; the dialogs themselves are rendered from state. CCPA
        // calls the tracker directly, and NOTHING or any other destination does nothing.
        when (destination) {
            OnboardingDialogDestination.WELCOME -> onWelcomeShown(syntax)
            OnboardingDialogDestination.UPGRADE -> onUpgradeDialogShown()
            OnboardingDialogDestination.CCPA -> eventsTracker.trackCCPAView()
            OnboardingDialogDestination.PROMINENT_DISCLOSURE -> onProminentDisclosureShown()
            OnboardingDialogDestination.NOTHING -> Unit
            else -> Unit
        }
    }

    private suspend fun openLinkWithFallback(syntax: OnboardingSyntax, url: String) = with(syntax) {
        when {
            // On the lockscreen links always open in the in-app WebView. Otherwise the external
            // browser is used when an app can handle the URL; if none can, the failure is logged
            // and tracked and the link falls back to the in-app WebView.
            state.isLockscreen -> postSideEffect(OpenLinkOnLockscreen(url, null))
            intentHandlerUtil.canHandleUrl(url) -> postSideEffect(OpenLinkOnExternalBrowser(url))
            else -> {
                Timber.e(Throwable("App failed to resolve intent for $url. Opened in WebView instead."))
                lockScreenErrorTracker.trackWebViewFallback()

                 postSideEffect(OpenLinkOnLockscreen(url, null))
            }
        }
    }
    // endregion


}
