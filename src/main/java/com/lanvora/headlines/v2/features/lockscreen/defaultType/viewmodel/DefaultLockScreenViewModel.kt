/*
 * Runs the default lock screen through an Orbit container that holds LockScreenViewState and emits
 * LockScreenSideEffects for the UI to act on. On creation it refreshes the content token, reads
 * the configuration, starts its observers and loads the pre-click screen. After that, UI events
 * arrive through onAction and the public WebView callbacks, and each runs as a container intent.
 * Content loads set the MPU and banner slots to Loading, fetch a screen model and its two items,
 * then turn the results and the connectivity flag into slot and error states. Ad events start or
 * stop load timers, open ad URLs or pull the next item from the waterfall. Link clicks choose
 * between a browser, another app and the lockscreen WebView.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.content.Intent
import android.view.InputEvent
import android.webkit.URLUtil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content.DefaultContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.contentItemToWebViewData
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.KebabMenuItemClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.TokenType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.MakePhoneCall
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.OpenBrowser
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.OpenCamera
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.Unlock
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.lib.ads.attribution.AttributionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Hilt supplies every collaborator. savedStateHandle is read once, for navigationSource, and is
 * not kept as a field.
 */
@HiltViewModel
class DefaultLockScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    internal val eventsTracker: LockScreenEventsTracker,
    private val contentMixProcessor: DefaultContentMixProcessor,
    private val contentLoader: DefaultContentLoader,
    internal val networkMonitor: NetworkMonitor,
    private val adLoadTimer: AdLoadTimer,
    private val throttler: ThrottleUtil,
    internal val lockScreenStateUtil: LockScreenStateUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val bottomScreenActionsUtil: BottomScreenActionsUtil,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
    internal val onboardingUtil: OnboardingUtil,
    private val uriUtil: UriUtil,
    private val coroutineScope: CoroutineScope,
    internal val defaultDispatcher: CoroutineDispatcher,
    internal val dynamicStatusBarNotificationsUtil: DynamicStatusBarNotificationsUtil,
    internal val statusBarNotificationsListener: StatusBarNotificationsListener,
    private val cmpCore: CMPCore,
    private val performanceTraces: FirebasePerformanceTraces,
    private val chipRepository: ChipsRepository,
    internal val chipsEventTracker: ChipsEventTracker,
    private val screenInteractionStore: ScreenInteractionStore,
    appInfoUtil: AppInfoUtil,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val attributionHandler: AttributionHandler,
    private val providerAddOnTrackerUtil: ProviderAddOnTrackerUtil<ContentItemModel>,
    private val googleNativeAdWrapper: GoogleNativeAdWrapper
) : ViewModel(),
    ContainerHost<LockScreenViewState, LockScreenSideEffects> {

    // Starts false and only the network collectors change it. A screen failure before the first
    // emission is therefore reported as General, not Offline.
    internal var isDeviceOffline: Boolean = false
    // Copied from the configuration in getConfiguration and read on content clicks to set
    // isFastClickEnabled on the WebView data. It stays false when no configuration is returned.
    private var isFastClickWebViewEnabled: Boolean = false
    // Also copied from the configuration. It is passed to every impression call, both for first
    // loads and for waterfall fallbacks.
    private var shouldUseImpressionTrackerUrls: Boolean = false

    // Any exception thrown while reading the "source" entry is swallowed, so the source is then
    // null. A null source never matches the customize content route, so it does not hide the more
    // news button.
    private val navigationSource: String? =
        runCatching { savedStateHandle.get<String>("source") }.getOrNull()

    // The onCreate block runs its steps in order with this as the syntax. Steps wrapped in intent
    // are launched and not awaited, while the plain suspend calls finish before the next line
    // starts.
    override val container: Container<LockScreenViewState, LockScreenSideEffects> =
        OrbitContainerFactory.create(this, LockScreenViewState(isLoading = false)) {
            // This collector is launched in viewModelScope, not as an intent, so it does not hold
            // up the rest of onCreate. Loads that run before its first emission see the default
            // false.
            viewModelScope.launch {
                networkMonitor.observeConnectivity().collect { isOnline -> isDeviceOffline = !isOnline }
            }
            // The token refresh is awaited first, so the configuration request and the pre-click
            // load below start only after it returns.
            refreshContentToken()
            // The configuration is read before the observers start, so they see its state.
            getConfiguration(this)
            // Each of these calls is launched in its own intent, so none of them delays the
            // permission check, badge, privacy string and content load that follow.
            intent(registerIdling = true) { observeOnBoardingComplete(this@DefaultLockScreenViewModel) }
            intent(registerIdling = true) { observeStatusBarNotifications(this) }
            intent(registerIdling = true) { observeNotificationPermissionState(this@DefaultLockScreenViewModel) }
            intent(registerIdling = true) { getChips(this) }
            intent(registerIdling = true) { observeRefreshContentState(this) }
            intent(registerIdling = true) { DefaultLockScreenViewModelObserveConnectivityChangesAction(this@DefaultLockScreenViewModel)(this) }
            // Stores the current notification access state in the repository. The badge check on
            // the next line asks the listener for the access state again rather than reading it
            // back.
            verifyNotificationReadPermissionState()
            handleNotificationIconBadgeDisplay(this, statusBarNotificationsListener.isNotificationAccessEnabled())
            // The privacy string is read from the consent core once, at creation. Nothing in this
            // class refreshes it later.
            getPrivacyString(this)
            // The pre-click load is the last step and runs inside onCreate itself, so it uses the
            // configuration and impression settings already applied above.
            getPreClickContent(this)
        }

    // UI collectors should use this flow instead of container.stateFlow. It holds back a state for
    // the delay that getDebounceDelay returns for that state, and drops the state if a newer one
    // arrives first.
    @OptIn(FlowPreview::class)
    val debouncedViewState: Flow<LockScreenViewState> = container.stateFlow
        .debounce(::getDebounceDelay)

    // Loading states are debounced so that quick loading/loaded transitions do not flicker
    private fun getDebounceDelay(viewState: LockScreenViewState): Long =
        if (viewState.mpuState is ContentState.Loading || viewState.bannerState is ContentState.Loading) {
            // Example: the MPU goes to Loading and, 20 ms later, to Loaded. The Loading state
            // would wait 50 ms, so it is replaced before it is emitted, and Loaded is emitted at
            // once because its delay is 0.
            VIEW_STATE_DEBOUNCE
        } else {
            0L
        }

    override fun onCleared() {
        Timber.d("View Model is getting cleared")
        // viewModelScope is already cancelled here, so the injected scope is used
        coroutineScope.launch {
            googleNativeAdWrapper.destroy()
        }
    }

    private suspend fun refreshContentToken() {
        contentRequestTokenRefresher.refreshToken(TokenType.CONTENT_TOKEN)
    }

    // Without a configuration the fallback unlock mechanism is shown with no top-right action, and
    // the error is Offline or General as the connection says. The impression and fast click
    // settings then keep their defaults.
    private suspend fun getConfiguration(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        // The fallback unlock mechanism from the repository still goes through getUnlockMechanism
        // below, so its bottom actions are resolved the same way as a configured one.
        val configuration = lockscreenConfigurationRepository.getConfiguration()
        if (configuration == null) {
            val unlockMechanism = lockscreenConfigurationRepository.getUnlockMechanism()
            syntax.reduce {
                val errorState = if (isDeviceOffline) {
                    logError(OFFLINE_ERROR_MESSAGE, null)
                    ErrorState.Offline
                } else {
                    logError(LOCKSCREEN_CONFIG_ERROR_MESSAGE, null)
                    ErrorState.General
                }
                state.copy(errorState = errorState, unlockMechanism = getUnlockMechanism(unlockMechanism), topRightActionItem = ItemNothing)
            }
            return
        }
        // These two settings go to fields rather than the view state; only click handling and
        // impression tracking in this class read them.
        shouldUseImpressionTrackerUrls = configuration.useImpressionTrackerUrls
        isFastClickWebViewEnabled = configuration.isFastClickWebViewEnabled
        // Only the fields listed are replaced. Chips, slot states, badges and errorState keep
        // their current values.
        syntax.reduce {
            state.copy(
                unlockMechanism = getUnlockMechanism(configuration.unlockMechanismModel),
                topRightActionItem = configuration.topRightActionItemVariant,
                kebabMenuToolTip = configuration.kebabMenuToolTip,
                customizeTopicsToolTip = configuration.customizeMenuToolTip,
                moreNewsButton = configuration.moreNewsButtonModel,
                dynamicNotificationsEnabled = configuration.displayNotificationsShortcut,
                colorSchemeModel = configuration.webViewColorSchemeModel,
            )
        }
    }

    // A failure is only logged, so the chips keep their previous list.
    private suspend fun getChips(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        when (val result = chipRepository.fetchChips()) {
            is DomainResult.Success -> syntax.reduce { state.copy(chips = result.value) }
            is DomainResult.Failure -> Timber.e("Couldn't fetch chips ${result.failureReason.error}")
        }
    }

    // The refresh observer's pre-click load runs in its own intent and is awaited, so the
    // tracking after it follows the load.
    internal suspend fun refreshContent() {
        intent(registerIdling = true) { getPreClickContent(this) }.join()
    }

    // Loads the post-click screen through getScreenModel and has no throttle of its own.
    // getMoreNews adds a throttle for the more news button.
    internal suspend fun getPostClickContent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) = getScreenModel(
        syntax = syntax, userAction = UserActionModel.POST_CLICK, getScreenModel = {
            contentLoader.loadPostClickScreen()
        })

    // The Retry action, refreshContent and the creation load all use PRE_CLICK_ACTION_ID, so
    // ThrottleUtil decides for all of them together under a single key.
    private suspend fun getPreClickContent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) = throttler.throttle(PRE_CLICK_REQUEST_THROTTLE_TIMEOUT, PRE_CLICK_ACTION_ID) {
        getScreenModel(
            syntax = syntax, userAction = UserActionModel.PRE_CLICK, getScreenModel = {
                contentLoader.loadPreClickScreen()
            })
    }

    // Every more news click uses MORE_NEWS_ACTION_ID with a window separate from the pre-click
    // one. A more news request and a pre-click request therefore do not share a throttle key.
    private suspend fun getMoreNews(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) = throttler.throttle(MORE_NEWS_THROTTLE_TIMEOUT, MORE_NEWS_ACTION_ID) {
        getPostClickContent(syntax)
    }

    // Takes the syntax as a parameter so it can be run from onCreate and also from an intent
    // elsewhere in the module.
    internal suspend fun getPrivacyString(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        val privacyString = cmpCore.getUsPrivacyString()
        Timber.d("US privacy string $privacyString")
        syntax.reduce { state.copy(privacyString = privacyString) }
    }

    // Shared by the pre-click and post-click loads. It marks both slots Loading, asks
    // getScreenModel for a screen, and then sets either both slots to Empty with an error or the
    // per-slot results. It finishes by stopping the matching performance trace.
    private suspend fun getScreenModel(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        userAction: UserActionModel,
        getScreenModel: suspend () -> ScreenModel?
    ) {
        // Both slots show Loading before the request starts, which is also when debouncedViewState
        // holds states back.
        syntax.reduce {
            state.copy(mpuState = ContentState.Loading, bannerState = ContentState.Loading)
        }
        // This event is tracked for pre-click and post-click loads alike, before the outcome is
        // known.
        eventsTracker.trackGetMoreNews()

        // A null screen model is the only failure case at this stage. Both slots become Empty, the
        // error depends on the connectivity flag, and the mix processor is not updated.
        val screenModel = getScreenModel()
        if (screenModel == null) {
            syntax.reduce {
                val errorState = when (isDeviceOffline) {
                    true -> {
                        logError(OFFLINE_ERROR_MESSAGE, null)
                        ErrorState.Offline
                    }
                    false -> {
                        logError(LOCKSCREEN_SCREEN_FETCH_ERROR_MESSAGE, null)
                        ErrorState.General
                    }
                }
                state.copy(
                    mpuState = ContentState.Empty,
                    bannerState = ContentState.Empty,
                    errorState = errorState
                )
            }
            // The trace stops with the error flag set, and trackMoreNewsLoaded is skipped.
            trackPerformanceLoad(userAction = userAction, isError = true)
        } else {
            // fetchAndTrack returns the loaded items. Each slot's state is set separately through
            // its callback, so a slot can leave Loading before this method continues.
            val defaultContent: DefaultContent = fetchAndTrack(
                screenModel = screenModel,
                onMpuLoaded = { contentType ->
                    intent(registerIdling = true) {
                        reduce { state.copy(mpuState = contentType.toContentState()) }
                        trackContentLoaded(contentType, LayoutItemTypeModel.MPU)
                    }
                },
                onBannerLoaded = { contentType ->
                    intent(registerIdling = true) {
                        reduce { state.copy(bannerState = contentType.toContentState()) }
                        trackContentLoaded(contentType, LayoutItemTypeModel.BANNER)
                    }
                }
            )

            // Example: a null MPU with a loaded banner gives isError false, so the error state
            // becomes None even when offline. Both slots null while offline gives Offline, and
            // both null while online gives General.
            val isError: Boolean = defaultContent.mpuContent == null && defaultContent.bannerContent == null

            syntax.reduce {
                val errorState = when {
                    isError && isDeviceOffline -> {
                        logError(OFFLINE_ERROR_MESSAGE, null)
                        ErrorState.Offline
                    }
                    isError && !isDeviceOffline -> {
                        // This is the only logError call in the class that passes a screen model,
                        // so only this case also logs an exception carrying the model through
                        // Timber.
                        logError("$LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE - $BOTH_MPU_AND_BANNER", screenModel)
                        ErrorState.General
                    }
                    else -> ErrorState.None
                }
                state.copy(errorState = errorState)
            }

            // update the screen
            contentMixProcessor.updateScreen(screenModel)
            // The trace stops after the mix processor has the new screen. It uses the same isError
            // as above, so a screen with one filled slot counts as a success.
            trackPerformanceLoad(userAction = userAction, isError = isError)

            if (isError.not()) {
                // Tracked only when at least one slot has content.
                eventsTracker.trackMoreNewsLoaded()
            }
        }
    }

    // The ad config is looked up by adConfigIndex before getScreenModel calls updateScreen for
    // this screen. The lookup therefore reads the mix processor as it was before this screen.
    private suspend fun fetchAndTrack(
        screenModel: ScreenModel,
        onMpuLoaded: (ContentType?) -> Unit,
        onBannerLoaded: (ContentType?) -> Unit,
    ): DefaultContent {
        val adConfig: AdConfigModel = contentMixProcessor.getAdConfig(screenModel.adConfigIndex)
        return contentLoader.loadContent(
            viewModelScope,
            screenModel,
            adConfig,
            onMpuLoaded,
            onBannerLoaded
        )
    }

    // A null result maps to Empty and anything else to Loaded. A slot that gets a result therefore
    // never stays in Loading.
    private fun ContentType?.toContentState(): ContentState =
        if (this == null) ContentState.Empty else ContentState.Loaded(this)

    // Records one view event, the provider view timestamp when the item is a ContentItemModel, and
    // one impression. For a first load, the third argument to trackContentView is always false,
    // unlike in the waterfall path.
    private suspend fun trackContentLoaded(
        contentType: ContentType?,
        layoutItemType: LayoutItemTypeModel,
    ) {
        if (contentType == null) {
            eventsTracker.trackContentView(layoutItemType, getLayoutPosition(layoutItemType), false)
        } else {
            eventsTracker.trackContentTypeView(contentType, getLayoutPosition(layoutItemType))
        }
        (contentType?.item as? ContentItemModel)?.let { providerAddOnTrackerUtil.recordViewTimestamp(it) }
        // The impression is tracked even when contentType is null, with the slot position and the
        // configured impression URL setting.
        eventsTracker.trackImpression(
            contentType,
            getLayoutPosition(layoutItemType),
            shouldUseImpressionTrackerUrls
        )
    }

    // Runs inside the intent that onAction starts, so every branch shares one syntax and reads the
    // state as it is when that branch runs. Action types not listed fall through to else and are
    // ignored.
    private suspend fun handleAction(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        action: LockScreenAction,
    ) {
        when (action) {
            is AdContentEventAction -> handleAdEvent(syntax, action.event, action.position)
            is MpuClick ->
                handleContentItemClick(syntax, action.contentItem, action.inputEvent)
            is KebabMenuItemClick -> onMenuItemClick(syntax, action.actionItemType)
            is LockScreenAction.CustomizeContentIconClick -> onCustomizeTopics(syntax, CustomizeTopicsSource.PENCIL_ICON)
            is LockScreenAction.CustomizeTopicsToolTipClick -> onCustomizeTopics(syntax, CustomizeTopicsSource.TOOL_TIP)
            is LockScreenAction.BottomLeftIconClick -> handleBottomLeftAction(syntax)
            is LockScreenAction.BottomRightIconClick ->
                when (syntax.state.unlockMechanism.bottomRightAction) {
                    // UNLOCK unlocks with the configured unlock type.
                    BottomRightActionModel.CAMERA -> openCamera(syntax)
                    BottomRightActionModel.BROWSER -> openBrowser(syntax)
                    BottomRightActionModel.UNLOCK -> handleUnlock(syntax, syntax.state.unlockMechanism.unlockType)
                    else -> Unit
                }
            is LockScreenAction.UnlockAction -> handleUnlock(syntax, action.unlockType)
            is LockScreenAction.UserInteraction -> onUserInteraction(syntax)
            is LockScreenAction.KebabMenuClick -> showKebabMenu(syntax)
            is NotificationsClick -> openNotifications(syntax, action.isNavigateToSettings)
            is LockScreenAction.NotificationEnableButtonClick -> openNotificationSettings(syntax)
            is LockScreenAction.NotificationMaybeLaterButtonClick -> handleMaybeLaterNotification(syntax)
            is LockScreenAction.MoreNewsClick -> getMoreNews(syntax)
            is LockScreenAction.Retry -> getPreClickContent(syntax)
            is LockScreenAction.MoreNewsButtonVisibilityChanged ->
                updateMoreNewsButtonVisibility(syntax, action.isVisible)
            is LockScreenAction.ChipClicked ->
                DefaultLockScreenViewModelChipClickAction(this, action.chipModel, action.index)(syntax)
            else -> Unit
        }
    }

    // bottomLeftAction was resolved earlier by getUnlockMechanism. DIAL tracks the call click and
    // asks the UI to dial, BROWSER reuses openBrowser, and any other value does nothing.
    private suspend fun handleBottomLeftAction(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        when (syntax.state.unlockMechanism.bottomLeftAction) {
            BottomLeftActionModel.DIAL -> {
                eventsTracker.trackCallClick()
                syntax.postSideEffect(MakePhoneCall)
            }
            BottomLeftActionModel.BROWSER -> openBrowser(syntax)
            else -> {}
        }
    }

    private suspend fun openBrowser(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // The browser click is tracked whether or not a default browser intent exists. When none
        // exists, the WebView fallback is tracked as well.
        val browserIntent: Intent? = intentHandlerUtil.getDefaultBrowserIntent()
        eventsTracker.trackBrowserClick()
        if (browserIntent != null) {
            syntax.postSideEffect(OpenBrowser(intent = browserIntent))
        } else {
            eventsTracker.trackWebViewFallback()
            // Handle the case where there is no default browser set
            val webviewData = WebViewData(
                url = "http://www.google.com",
                webViewColorScheme = syntax.state.colorSchemeModel,
            )
            // Timber.tag applies only to the next log call on this thread, so it has to come
            // directly before Timber.d. The same pairing appears wherever this class logs WebView
            // openings.
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen as default browser fallback - $webviewData")
            syntax.postSideEffect(
                OpenLinkOnLockScreen(webviewData)
            )
        }
    }

    // Handles a click on a content item. It resolves the click URL, records attribution and the
    // click, and then opens the item either in the lockscreen WebView or through openLink.
    private suspend fun handleContentItemClick(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        contentItem: ContentItemModel,
        inputEvent: InputEvent?,
    ) {
        // apply provider add-on trackers to the click URL if provided
        val clickUrl = providerAddOnTrackerUtil.appendClickCoordinates(contentItem, null, null)
        // Attribution receives the item's attribution URL and the raw input event, which may be
        // null when the click did not carry one.
        attributionHandler.handleClickAttribution(contentItem.googleAttributionUrl, inputEvent)

        // The WebView data is built from the item, then its URL is replaced with clickUrl and fast
        // click is set from the configuration. The WebView and browser paths therefore open the
        // same URL.
        val webViewData = contentItem.contentItemToWebViewData(syntax.state.colorSchemeModel).copy(
            url = clickUrl,
            isFastClickEnabled = isFastClickWebViewEnabled
        )

        // The click is tracked before the open path is chosen, so it is counted whichever way the
        // item opens.
        eventsTracker.trackContentClick(contentItem, getLayoutPosition(contentItem.layoutItemTypeModel), null)

        // Items flagged showOnLockscreen go straight to the lockscreen WebView, without any check
        // for a browser.
        if (contentItem.showOnLockscreen) {
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen for content item click - $webViewData")
            syntax.postSideEffect(
                OpenLinkOnLockScreen(
                    webViewData = webViewData,
                )
            )
        } else {
            // isAppLink is passed as tryWebViewFallback, so app links are first checked with
            // canHandleUrl before the default browser check.
            openLink(
                syntax = syntax,
                url = clickUrl,
                webViewData = webViewData,
                tryWebViewFallback = contentItem.isAppLink,
            )
        }
    }

    // Any user interaction marks the tooltip as shown in the repository and hides it in state,
    // whether or not it was visible.
    private suspend fun onUserInteraction(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        lockscreenConfigurationRepository.markToolTipShown()
        syntax.reduce { state.copy(showToolTip = false) }
    }

    // Called by the UI once the message has been shown. It runs as its own intent, so the caller
    // does not need a coroutine.
    fun clearSnackBarMessage() {
        intent(registerIdling = true) { reduce { state.copy(snackBarMessage = null) } }
    }

    // ActionItem entries are handled by their action: topics opens customize content with the
    // kebab menu source, settings tracks and posts Settings, and other actions do nothing. A
    // DialogItem opens the notification dialog.
    private suspend fun onMenuItemClick(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        actionItemType: ActionItemType
    ) {
        when (actionItemType) {
            is ActionItem -> {
                when (actionItemType.action) {
                    ItemAction.ACTION_TOPICS -> {
                        onCustomizeTopics(
                            syntax = syntax, source = CustomizeTopicsSource.KEBAB_MENU
                        )
                    }
                    ItemAction.ACTION_SETTINGS -> {
                        eventsTracker.trackSettingsMenuClick()
                        syntax.postSideEffect(Settings)
                    }
                    else -> {
                        // Do Nothing
                    }
                }
            }
            is DialogItem -> {
                // After posting the dialog side effect, this branch tracks a dismissal and clears
                // the notification icon badge in both state and repository.
                eventsTracker.trackNotificationDialogMenuClick()
                syntax.postSideEffect(LockScreenSideEffects.OpenNotificationDialog)
                eventsTracker.trackNotificationDialogDismissed()
                hideNotificationIconBadge(syntax)
            }
        }
    }

    // Tracks the click under its source, one tracker call for each of the three sources. It then
    // marks the lock screen inactive and asks the UI to open customize content.
    private suspend fun onCustomizeTopics(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        source: CustomizeTopicsSource
    ) {
        when (source) {
            CustomizeTopicsSource.KEBAB_MENU -> eventsTracker.trackCustomizeTopicsMenuClick()
            CustomizeTopicsSource.PENCIL_ICON -> eventsTracker.trackCustomizeTopicsPencilIconClick()
            CustomizeTopicsSource.TOOL_TIP -> eventsTracker.trackCustomizeTopicsToolTipClick()
        }
        // The lock screen is marked inactive before the side effect is posted, so the flag is
        // already false when the UI receives it.
        lockScreenStateUtil.setLockScreenActive(false)
        syntax.postSideEffect(OpenCustomizeContent)
    }

    // Both bottom actions are computed from the model as passed in. All other fields are copied
    // unchanged, so the configured and fallback mechanisms are resolved the same way.
    fun getUnlockMechanism(
        unlockMechanism: UnlockMechanismModel,
    ): UnlockMechanismModel {
        val bottomRightAction = bottomScreenActionsUtil.getBottomRightAction(unlockMechanism)
        return unlockMechanism.copy(
            bottomLeftAction = bottomScreenActionsUtil.getBottomLeftAction(unlockMechanism),
            bottomRightAction = bottomRightAction
        )
    }

    // Opening the menu writes false through setKebabRedDotState, so the red dot is hidden in state
    // and in the repository.
    private suspend fun showKebabMenu(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        eventsTracker.trackKebabMenuOpened()
        setKebabRedDotState(syntax, false)
    }

    internal suspend fun setKebabRedDotState(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        isVisible: Boolean,
    ) {
        // The repository write runs in a separate intent that is not awaited, so the state change
        // below does not wait for storage.
        intent(registerIdling = true) {
            lockscreenConfigurationRepository.setKebabRedDotVisible(isVisible)
        }
        syntax.reduce { state.copy(showKebabRedDot = isVisible) }
    }

    private suspend fun updateMoreNewsButtonVisibility(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        isVisible: Boolean,
    ) {
        val moreNewsButton: MoreNewsButtonModel? = syntax.state.moreNewsButton
        // Nothing changes when the configuration has no button or the button is disabled. Example:
        // an enabled button with isVisible true but opened from the customize content route ends
        // up with isVisible false.
        if (moreNewsButton != null && moreNewsButton.isEnabled) {
            // the button stays hidden when the screen was opened from the customize content route
            val updatedButton = moreNewsButton.copy(
                isVisible = isVisible && navigationSource != NavRoute.CustomizeContent.route
            )
            syntax.reduce { state.copy(moreNewsButton = updatedButton) }
        }
    }

    // Shows the badge only when notification access is missing and the repository allows it. The
    // badge is then set in state and also stored as visible.
    internal suspend fun handleNotificationIconBadgeDisplay(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        hasPermission: Boolean,
    ) {
        if (hasPermission) return
        val showIconBadge = lockscreenConfigurationRepository.shouldShowNotificationIconBadge()
        if (showIconBadge.not()) return
        syntax.reduce { state.copy(showNotificationIconBadge = true) }
        lockscreenConfigurationRepository.setNotificationIconBadgeVisible(true)
    }

    // Reads the listener's access state and stores it in the repository, so other code can read
    // the permission from there.
    private suspend fun verifyNotificationReadPermissionState() {
        val result = statusBarNotificationsListener.isNotificationAccessEnabled()
        lockscreenConfigurationRepository.setNotificationReadPermissionGranted(result)
        Timber.d("isPermissionGranted: notification permission granted : $result")
    }

    // Tracks the click, asks the UI to open notification settings, and then records the
    // notification prompt as handled in the repository.
    private suspend fun openNotificationSettings(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        eventsTracker.trackNotificationSettingsClick()
        syntax.postSideEffect(LockScreenSideEffects.OpenNotificationSettings)
        lockscreenConfigurationRepository.markNotificationPromptHandled()
    }

    // Receives the action's isNavigateToSettings as isFromDialog. The value is passed on in
    // OpenNotifications and, when true, also triggers tracking of a dialog dismissal.
    private suspend fun openNotifications(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        isFromDialog: Boolean
    ) {
        eventsTracker.trackNotificationsClick()
        syntax.postSideEffect(LockScreenSideEffects.OpenNotifications(isFromDialog))
        hideNotificationIconBadge(syntax)
        if (isFromDialog) {
            eventsTracker.trackNotificationDialogDismissed()
        }
    }

    // Closes the dialog and hides the badge, then records the prompt as handled. This is the same
    // repository mark that openNotificationSettings sets.
    private suspend fun handleMaybeLaterNotification(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        eventsTracker.trackNotificationMaybeLaterClick()
        syntax.postSideEffect(LockScreenSideEffects.CloseNotificationDialog)
        hideNotificationIconBadge(syntax)
        lockscreenConfigurationRepository.markNotificationPromptHandled()
    }

    // State is updated first and storage second, so the UI hides the badge before the repository
    // write finishes.
    private suspend fun hideNotificationIconBadge(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        syntax.reduce { state.copy(showNotificationIconBadge = false) }
        lockscreenConfigurationRepository.setNotificationIconBadgeVisible(false)
    }

    // Handles one ad event for the item at itemPositionInFeed. Load events drive the timers and
    // the waterfall, click and open events may open a URL or unlock, and unlisted events are only
    // tracked.
    private suspend fun handleAdEvent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        adEvent: AdContentEvent,
        itemPositionInFeed: Int,
    ) {
        // Every ad event is tracked with its feed position before any branch below runs.
        eventsTracker.trackAdEvent(adEvent, itemPositionInFeed)

        when (adEvent) {
            is AdContentEvent.OnAdStartedLoading -> {
                val adContent = adEvent.adContentItem
                when (adContent) {
                    is SdkAdContentItemModel, is MarkupAdContentItemModel -> {
                        // Only SDK and markup ads are timed. If the timer expires, the slot gets
                        // its fallback content before the failed-to-load event is tracked.
                        adLoadTimer.startTimer(adContent) {
                            // The timeout callback starts a new intent because it fires from the
                            // timer, outside this syntax.
                            intent(registerIdling = true) {
                                DefaultLockScreenViewModelAdLoadingTimeoutAction(this@DefaultLockScreenViewModel, adContent)(this)
                            }
                        }
                    }
                    else -> Unit
                }
            }
            is AdContentEvent.OnAdLoaded -> adEvent.adContentItem?.let { adLoadTimer.stopTimer(it) }
            is AdContentEvent.OnAdClicked.Mraid -> {
                // Mraid clicks carry their own click URL. isWebView decides whether the lockscreen
                // WebView opens it in performance-monitored mode.
                openAdUrl(
                    syntax = syntax,
                    url = adEvent.clickUrl,
                    performanceMonitored = adEvent.adContentItem.isWebView
                )
            }
            is AdContentEvent.OnAdClicked.Regular -> {
                // Native ads open their own click URL. SDK ads post Unlock only when their source
                // is a FrontendSourceModel other than Admob, so Admob and sources of other types
                // do nothing here.
                when (val adContent = adEvent.adContentItem) {
                    is NativeAdContentItemModel -> openAdUrl(
                        syntax = syntax,
                        url = adContent.nativeAd.clickUrl,
                        performanceMonitored = adContent.isWebView
                    )
                    is SdkAdContentItemModel -> {
                        val adProvider = adContent.sdkAd.source
                        when {
                            adProvider is FrontendSourceModel && (adProvider != FrontendSourceModel.Admob) -> {
                                syntax.postSideEffect(Unlock)
                            }
                        }
                    }
                    else -> Unit
                }
            }
            is AdContentEvent.OnAdOpened -> {
                // Handled like the SDK case of a regular click: a FrontendSourceModel source other
                // than Admob unlocks, and any other source or ad type does nothing.
                val adContent = adEvent.adContentItem
                when (adContent) {
                    is SdkAdContentItemModel -> {
                        val adProvider = adContent.sdkAd.source
                        when {
                            adProvider is FrontendSourceModel && (adProvider != FrontendSourceModel.Admob) -> {
                                syntax.postSideEffect(Unlock)
                            }
                        }
                    }
                    else -> Unit
                }
            }
            is AdContentEvent.OnAdFailedToLoad -> {
                val adContent = adEvent.adContentItem
                // A null item, or one already marked as timed out, is skipped here, which leaves a
                // timed-out slot to the timeout action.
                if ((adContent != null) && !adContent.wasTimedOut) {
                    adLoadTimer.stopTimer(adContent)
                    loadFallbackContent(syntax = syntax, adContent = adContent)
                }
            }
            else -> { }
        }
    }

    // Records a failed-to-load event with a null second argument and a position taken from the
    // item's layout type. It does not touch state or timers.
    internal suspend fun trackAdFailedToLoad(adContent: AdContentItemModel) = eventsTracker.trackAdEvent(
        AdContentEvent.OnAdFailedToLoad(adContent, null),
        getLayoutPosition(adContent.type)
    )

    // Replaces a failed ad with the next item from the waterfall for its slot. INVALID and any
    // other layout type are ignored. The error state is computed from this slot alone.
    internal suspend fun loadFallbackContent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        adContent: AdContentItemModel,
    ) {
        val layoutItemType = adContent.type
        when (layoutItemType) {
            LayoutItemTypeModel.INVALID -> {}
            LayoutItemTypeModel.MPU -> loadNextContentFromWaterfall(
                syntax = syntax,
                adContent = adContent,
                layoutItemType = layoutItemType,
                updateStateLoading = { syntax.state.copy(mpuState = ContentState.Loading) },
                updateStateAd = { mpuState ->
                    val isEmpty = mpuState is ContentState.Empty
                    val errorState = when {
                        // Example: the MPU fallback comes back empty while online, which gives
                        // General even if the banner is loaded. A filled fallback sets the error
                        // state to None and clears any earlier error.
                        isEmpty && !isDeviceOffline -> {
                            logError("$LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE - $MPU", null)
                            ErrorState.General
                        }
                        isEmpty && isDeviceOffline -> {
                            logError(OFFLINE_ERROR_MESSAGE, null)
                            ErrorState.Offline
                        }
                        else -> ErrorState.None
                    }
                    syntax.state.copy(mpuState = mpuState, errorState = errorState)
                }
            )
            LayoutItemTypeModel.BANNER -> loadNextContentFromWaterfall(
                syntax = syntax,
                adContent = adContent,
                layoutItemType = layoutItemType,
                updateStateLoading = { syntax.state.copy(bannerState = ContentState.Loading) },
                updateStateAd = { bannerState ->
                    val isEmpty = bannerState is ContentState.Empty
                    val errorState = when {
                        isEmpty && !isDeviceOffline -> {
                            logError("$LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE - $BANNER", null)
                            ErrorState.General
                        }
                        isEmpty && isDeviceOffline -> {
                            logError(OFFLINE_ERROR_MESSAGE, null)
                            ErrorState.Offline
                        }
                        else -> ErrorState.None
                    }
                    syntax.state.copy(bannerState = bannerState, errorState = errorState)
                }
            )
            else -> {}
        }
    }

    // Sets the slot to Loading, asks the loader for the next item after adContent, tracks the
    // view, and applies the slot's new state through updateStateAd. It then records the provider
    // timestamp and the impression.
    private suspend fun loadNextContentFromWaterfall(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        adContent: AdContentItemModel,
        layoutItemType: LayoutItemTypeModel,
        updateStateLoading: () -> LockScreenViewState,
        updateStateAd: (ContentState) -> LockScreenViewState
    ) {
        syntax.reduce { updateStateLoading() }
        val contentType: ContentType? = contentLoader.loadNextContent(adContent)
        // Unlike first loads, where trackContentView always gets false, this flag is true for
        // banner slots.
        val isBannerRequested = adContent.type == LayoutItemTypeModel.BANNER
        if (contentType == null) {
            eventsTracker.trackContentView(
                layoutItemType,
                getLayoutPosition(layoutItemType),
                isBannerRequested
            )
        } else {
            eventsTracker.trackContentTypeView(
                contentType,
                getLayoutPosition(layoutItemType)
            )
        }
        // The slot result is applied before the impression is tracked, in the same order that
        // trackContentLoaded uses for first loads.
        syntax.reduce { updateStateAd(contentType.toContentState()) }

        // load add-ons for impression if provided
        contentType?.let {
            val impressionTracker = it.item as? ContentItemModel
            if (impressionTracker != null) {
                providerAddOnTrackerUtil.recordViewTimestamp(impressionTracker)
            }
        }

        eventsTracker.trackImpression(
            contentType,
            getLayoutPosition(layoutItemType),
            shouldUseImpressionTrackerUrls
        )
    }

    // Tracking positions: MPU is 0, BANNER is 1, and every other type has no position (null).
    private fun getLayoutPosition(layoutType: LayoutItemTypeModel): Int? = when (layoutType) {
        LayoutItemTypeModel.MPU -> 0
        LayoutItemTypeModel.BANNER -> 1
        else -> null
    }

    /**
     * Opens the URL of an ad. When [performanceMonitored] is set, the lockscreen WebView is used in
     * performance monitoring mode; non-web URIs are handed to a suitable app.
     */
    suspend fun openAdUrl(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        url: String,
        performanceMonitored: Boolean
    ) {
        // The WebView data carries the current color scheme, so the ad page matches the lock
        // screen colors.
        val webViewData = WebViewData(
            url = url,
            webViewColorScheme = syntax.state.colorSchemeModel
        )
        when {
            performanceMonitored -> {
                Timber.tag(TAG)
                Timber.d("Opening WebView on lockscreen with Ad URL - $webViewData")
                syntax.postSideEffect(
                    OpenLinkOnLockScreen(
                        webViewData = webViewData.copy(isAdsEnabled = true),
                    )
                )
            }
            else -> when {
                // Only http and https URLs go through openLink, with no canHandleUrl check. Any
                // other scheme, for example sms:, is handed to a suitable app.
                !URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url) -> syntax.postSideEffect(
                    OpenUriWithSuitableApp(
                        url = url
                    )
                )
                else -> openLink(
                    syntax = syntax, url = url, webViewData = webViewData, tryWebViewFallback = false
                )
            }
        }
    }

    /**
     * Opens the URL using the browser. If the browser is not available, lockscreen webview will be
     * used as a fallback.
     */
    suspend fun openLink(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        url: String,
        webViewData: WebViewData,
        tryWebViewFallback: Boolean,
    ) {
        // Picks the first branch that applies, in order: an app-link check with canHandleUrl, then
        // the default browser check, then the lockscreen WebView as the last resort.
        when {
            // The first two branches post the same side effect. The flag only adds canHandleUrl as
            // another way to reach the browser before the default browser check.
            tryWebViewFallback && intentHandlerUtil.canHandleUrl(url) -> {
                syntax.postSideEffect(OpenLinkOnBrowser(url = url))
            }
            intentHandlerUtil.canOpenDefaultBrowser() -> {
                syntax.postSideEffect(OpenLinkOnBrowser(url = url))
            }
            else -> {
                // Logs a throwable carrying the WebView data and tracks the fallback before the
                // WebView is opened.
                Timber.e(Throwable("App failed to resolve intent. Opening in WebView instead - $webViewData"))
                eventsTracker.trackWebViewFallback()
                syntax.postSideEffect(
                    OpenLinkOnLockScreen(
                        webViewData = webViewData,
                    )
                )
            }
        }
    }

    // Tracks the unlock type and posts Unlock. The same Unlock side effect is posted by non-Admob
    // SDK ad clicks, but those skip this tracking.
    private suspend fun handleUnlock(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        unlockType: UnlockType,
    ) {
        eventsTracker.trackUnlock(unlockType)
        syntax.postSideEffect(Unlock)
    }

    // Sets only the error state to Offline. The MPU and banner states keep their values.
    fun internetConnectionLostOnWebView() {
        intent(registerIdling = true) {
            reduce { state.copy(errorState = ErrorState.Offline) }
        }
    }

    // Each WebView callback wraps one tracker call in an intent, so callers from the UI do not
    // need to be in a coroutine.
    fun trackWebViewLoadError(webViewData: WebViewData) {
        intent(registerIdling = true) {
            eventsTracker.trackWebViewLoadError(webViewData)
        }
    }

    fun trackWebViewLoadFinish(webViewData: WebViewData) {
        intent(registerIdling = true) {
            eventsTracker.trackWebViewLoadFinish(webViewData)
        }
    }

    fun trackWebViewLoading(webViewData: WebViewData) {
        intent(registerIdling = true) {
            eventsTracker.trackWebViewLoading(webViewData)
        }
    }

    // closedWithFallBack is passed through to the tracker unchanged, along with the WebView data
    // and action type.
    fun onPageClose(
        webViewData: WebViewData,
        actionType: WebViewActionType,
        closedWithFallBack: Boolean
    ) {
        intent(registerIdling = true) {
            eventsTracker.trackWebViewClose(webViewData, actionType, closedWithFallBack)
        }
    }

    fun onPageBack(
        webViewData: WebViewData,
        actionType: WebViewActionType
    ) {
        intent(registerIdling = true) {
            eventsTracker.trackWebViewBack(
                webViewData, actionType
            )
        }
    }

    // Single entry point for UI actions. Each action gets its own intent, and handleAction
    // dispatches on the action's type.
    fun onAction(action: LockScreenAction) {
        intent(registerIdling = true) { handleAction(syntax = this, action = action) }
    }

    // Tracks the camera click before asking the UI to open the camera.
    private suspend fun openCamera(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        eventsTracker.trackCameraClick()
        syntax.postSideEffect(OpenCamera)
    }

    // Every call tracks a blank lock screen event. A Timber exception is logged only when a screen
    // model is given.
    private fun logError(errorMsg: String, screenModel: ScreenModel?) {
        eventsTracker.trackBlankLockScreen(errorMsg)
        screenModel?.let {
            Timber.e(Exception("Blank LockScreen - $screenModel"), errorMsg)
        }
    }

    // Stops the trace named for the user action. Any other user action leaves every trace as it
    // is.
    private fun trackPerformanceLoad(
        userAction: UserActionModel,
        isError: Boolean,
    ) {
        when (userAction) {
            UserActionModel.PRE_CLICK -> performanceTraces.stopTrace("lockscreen_initial_load", isError)
            UserActionModel.POST_CLICK -> performanceTraces.stopTrace("lockscreen_more_news_load", isError)
            else -> Unit
        }
    }

    // These getters expose the injected instances themselves, not copies.
    public fun getConnectionTypeUtil(): ConnectionTypeUtil = connectionTypeUtil

    fun getScreenInteractionStore(): ScreenInteractionStore = screenInteractionStore

    companion object {
        private const val TAG = "DefaultLSViewModel"
        /**
         * Throttle windows passed to ThrottleUtil, each paired with its action id below.
         */
        private const val PRE_CLICK_REQUEST_THROTTLE_TIMEOUT = 1000L
        private const val MORE_NEWS_THROTTLE_TIMEOUT = 500L
        /**
         * Debounce delay for loading states, in milliseconds, as Flow.debounce expects.
         */
        private const val VIEW_STATE_DEBOUNCE = 50L
        private const val PRE_CLICK_ACTION_ID = "pre_click"
        private const val INITIAL_REQUEST_TIMEOUT = 10_000L
        /**
         * Appended to the content fetch message to name the slot that came back empty: one slot,
         * or both.
         */
        private const val MPU = "mpu"
        private const val BANNER = "banner"
        private const val BOTH_MPU_AND_BANNER = "both"
        private const val MORE_NEWS_ACTION_ID = "more_news"
        /**
         * These messages go to trackBlankLockScreen through logError.
         */
        private const val OFFLINE_ERROR_MESSAGE = "Unable to connect to the internet"
        private const val LOCKSCREEN_CONFIG_ERROR_MESSAGE = "Unable to fetch lockscreen config"
        private const val LOCKSCREEN_SCREEN_FETCH_ERROR_MESSAGE = "Unable to fetch screen model"
        private const val LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE = "Unable to fetch content"
    }
}
