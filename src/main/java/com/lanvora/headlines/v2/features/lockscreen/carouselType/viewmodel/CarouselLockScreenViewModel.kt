/*
 * Drives a lock-screen carousel of content cards. It loads the lock-screen configuration, fetches
 * a first batch of screens from the mix processor, loads each screen's content, and appends more
 * screens when few unseen cards remain after a carousel change. View actions reach
 * handleOtherAction, which runs on defaultDispatcher and routes them to handlers for ads, clicks,
 * WebView tracking, notifications, menu items, in-app review and in-app update. Screen state lives
 * in the Orbit container, and the mpuList field copies the carousel list so that onCleared can
 * return unseen articles and sponsored items to the processor. hasInitialFetchCompleted holds back
 * paging until processInitialContents has set the first list, and getInitialScreens clears it for
 * each new load.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.view.InputEvent
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content.CarouselContent
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.getContentImageSize
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.Settings
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.contentItemToWebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.tortaLioConfigToWebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockscreenViewModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateSource
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker
import com.lanvora.lib.ads.attribution.AttributionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

/**
 * Parent dependencies go to the super constructor together with a default state. The container
 * declared below starts instead from a state whose isLoading is true, so the first frame shows
 * loading before any configuration or content is known.
 */
@HiltViewModel
internal class CarouselLockScreenViewModel @Inject constructor(
    internal val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    internal val bottomScreenActionsUtil: BottomScreenActionsUtil,
    internal val intentHandlerUtil: AppIntentHandlerUtil,
    internal val eventsTracker: LockScreenEventsTracker,
    internal val lockScreenStateUtil: LockScreenStateUtil,
    internal val carouselContentMixProcessor: CarouselContentMixProcessor,
    internal val carouselContentLoader: CarouselContentLoader,
    internal val adLoadTimer: AdLoadTimer,
    internal val coroutineScope: CoroutineScope,
    val connectionTypeUtil: ConnectionTypeUtil,
    internal val onboardingUtil: OnboardingUtil,
    internal val dynamicStatusBarNotificationsUtil: DynamicStatusBarNotificationsUtil,
    internal val statusBarNotificationsListener: StatusBarNotificationsListener,
    internal val uriUtil: UriUtil,
    internal val cmpCore: CMPCore,
    val screenInteractionStore: ScreenInteractionStore,
    internal val performanceTraces: FirebasePerformanceTraces,
    internal val chipRepository: ChipsRepository,
    internal val chipsEventTracker: ChipsEventTracker,
    internal val inAppUpdateRepository: InAppUpdateRepository,
    internal val inAppUpdateTracker: InAppUpdateTracker,
    internal val aiChatEventTracker: AIChatEventTracker,
    internal val inAppReviewLoveDialogTracker: InAppReviewLoveDialogTracker,
    val inAppReviewLoveDialogManager: InAppReviewLoveDialogManager,
    appInfoUtil: AppInfoUtil,
    val idGeneratorUtil: IdGeneratorUtil,
    internal val valuationEngineRepository: ValuationEngineRepository,
    internal val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    internal val timeUtil: TimeUtil,
    internal val networkMonitor: NetworkMonitor,
    internal val defaultDispatcher: CoroutineDispatcher,
    internal val deviceInfoUtil: DeviceInfoUtil,
    internal val attributionHandler: AttributionHandler,
    internal val providerAddOnTrackerUtil: ProviderAddOnTrackerUtil<ContentItemModel>,
    internal val googleNativeAdWrapper: GoogleNativeAdWrapper
    /**
     * Note: Dependencies in parent class [com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockscreenViewModel] must be passed to the super constructor.
     */
) : LockscreenViewModel<CarouselLockScreenViewState>(
    state = CarouselLockScreenViewState(),
    lockScreenStateUtil = lockScreenStateUtil,
    eventsTracker = eventsTracker,
    intentHandlerUtil = intentHandlerUtil
) {

    // Tags, limits and log markers shared by the loading, paging and click paths below.
    companion object {
        private const val TAG = "CarouselLSViewModel"
        private const val MIN_INITIAL_SCREENS_COUNT = 2
        /**
         * Upper bound on the whole initial fetch in processInitialContents: the screen mix, the
         * loading of each screen's content, the state updates and the partial-load check. When it
         * expires, the load ends with BACKEND_ERROR or OFFLINE, depending on connectivity at that
         * moment.
         */
        private val INITIAL_SCREENS_REQUEST_TIMEOUT = 15.seconds
        /**
         * Message of the exception that is only passed to the partial-content debug log in
         * evaluatePartialLoad. It is never thrown.
         */
        private const val PARTIAL_ERROR_TAG = "Partial Content"
        private const val EMPTY_ERROR_TAG = "Empty Content"
        /**
         * Timber tag for clicks that handleContentItemClick drops because the item's gesture info
         * marks them as blocked.
         */
        private const val BLOCKED_CLICK_TAG = "BlockedClick"
    }

    // Copy of the carousel list kept outside the Orbit state. updateMpuList, setMpuListAndReduce
    // and addContent write it, and updateUnseenContents reads it from onCleared, which runs
    // outside any intent. It stays null until the first list is set.
    internal var mpuList: List<MpuContent>? = null
    // List position of the last entry in the most recent non-empty seenIndexes. It is -1 until
    // such a change arrives and is passed as-is to horizontal scroll tracking.
    internal var lastSeenIndex: Int = -1
    // Copied from the configuration in getConfiguration and forwarded to every impression event.
    // It is false until a configuration has loaded.
    private var shouldUseImpressionTrackerUrls = false
    private var layoutVariant: LayoutVariantModel? = null
    internal var isViewResumed = false
    // Copied from the configuration and placed into the WebViewData of each content item click. It
    // is false until a configuration has loaded.
    private var isFastClickWebViewEnabled = false

    /**
     * Whether the initial content fetch has completed for the current carousel load.
     *
     * Prevents [handleMpuCarouselItemChange] from requesting more screens before the initial
     * screens are loaded. It is reset in [getInitialScreens].
     */
    private var hasInitialFetchCompleted = false

    // The setup block first stores the US privacy string in state and then hands over to
    // runContainer, so that value is already set for whatever runContainer starts.
    override val container: Container<CarouselLockScreenViewState, LockScreenSideEffects> =
        OrbitContainerFactory.createContainer(
            this,
            CarouselLockScreenViewState(
                isLoading = true
            )
        ) {
            getPrivacyString(this)
            runContainer(this)
        }

    // The work is launched on the injected scope, not viewModelScope, because viewModelScope is
    // cancelled when the view model is cleared and the unseen items could then not be handed back.
    override fun onCleared() {
        coroutineScope.launch {
            updateUnseenContents()
        }
    }

    // Overrides the parent hook. Settings, customize-content and notification-settings paths pass
    // true; the swipe-up unlock passes false. Here it only acts when the in-app review love dialog
    // is showing: it tracks the close as "full_screen" or "unlock" and hides the dialog.
    override suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.closeLockScreen(
        fromKebabMenu: Boolean
    ) {
        val syntax = this
        if (syntax.state.showInAppReviewLoveDialog) {
            val closeLockScreenSource = if (fromKebabMenu) "full_screen" else "unlock"
            inAppReviewLoveDialogTracker.trackLockScreenClosed(closeLockScreenSource)
            syntax.reduce { state.copy(showInAppReviewLoveDialog = false) }
        }
    }

    // Every action runs inside withContext(defaultDispatcher), so long work such as the initial
    // fetch leaves the calling thread while still inside the caller's intent. Actions not matched
    // here fall to else and do nothing in this class.
    override suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.handleOtherAction(
        action: LockScreenAction
    ) {
        val syntax = this
        withContext(defaultDispatcher) {
            when (action) {
                is LockScreenAction.GetInitialContents -> {
                    // Resets the list and the error, starts the loading watchdog and then suspends
                    // until the first batch is set or fails.
                    getInitialScreens(syntax)
                }

                is LockScreenAction.GetMoreScreens -> {
                    getMoreScreens(syntax)
                }

                is GetConfiguration -> {
                    getConfiguration(syntax)
                }

                is UserInteractionAction -> {
                    // Both this action and LockScreenAction.UserInteraction below lead to
                    // onUserInteraction, so either clears the swipe and update badges.
                    onUserInteraction(syntax)
                }

                is AdContentEventAction -> {
                    handleAdEvent(syntax, action.event, action.position)
                }

                is AdaptiveBannerEventAction -> {
                    handleAdaptiveBannerEvent(syntax, action.event)
                }

                is ImageLoadEventAction -> {
                    handleImageLoadEvent(action.event, action.position)
                }

                is OnMpuCarouselItemChangeAction -> {
                    // Seen indexes are list positions. They drive impression tracking, seen
                    // marking and paging in handleMpuCarouselItemChange.
                    handleMpuCarouselItemChange(syntax, action.seenIndexes)
                }

                is MpuClick -> {
                    // Carousel card clicks carry their list position. Adaptive-banner content
                    // clicks also reach handleContentItemClick, but with a null position.
                    handleContentItemClick(
                        syntax = syntax,
                        contentItem = action.contentItem,
                        inputEvent = action.inputEvent,
                        position = action.position,
                        isFromAdaptiveBanner = action.isFromAdaptiveBanner
                    )
                }

                is PageBackAction -> {
                    onPageBack(action.webViewData, action.actionType)
                }

                is PageCloseAction -> {
                    onPageClose(action.webViewData, action.actionType)
                }

                is WebViewLoadingAction -> {
                    trackWebViewLoading(action.webViewData)
                }

                is WebViewLoadingFinishedAction -> {
                    trackWebViewLoadFinish(action.webViewData)
                }

                is WebViewLoadErrorAction -> {
                    trackWebViewLoadError(action.webViewData)
                }

                is LockScreenAction.UserScrolled -> {
                    // Scroll tracking reads lastSeenIndex, which is still -1 if no carousel change
                    // with indexes has been handled yet.
                    eventsTracker.trackHorizontalScroll(action.scrollDirection, lastSeenIndex, false)
                }

                is LockScreenAction.InAppReviewDialogPositiveAction -> {
                    // Starts its own intents instead of using syntax, so the dialog is hidden
                    // right away even though the review manager answers through callbacks.
                    handleInAppReviewPositiveAction()
                }

                is NotificationsClick -> openNotifications(syntax, action.isNavigateToSettings)
                is KebabMenuItemClick -> onMenuItemClick(syntax, action.actionItemType)
                is TortaLioLogoClick -> handleTortaLioLogoClick(syntax, action.tortaLioConfig)
                is LockScreenAction.KebabMenuClick -> eventsTracker.trackKebabMenuOpened()
                is LockScreenAction.ToolTipImpression -> eventsTracker.trackToolTipImpression()
                is LockScreenAction.CustomizeTopicsToolTipClick -> onCustomizeContent(syntax, CustomizeTopicsSource.TOOL_TIP)
                is LockScreenAction.CustomizeContentIconClick -> onCustomizeContent(syntax, CustomizeTopicsSource.PENCIL_ICON)
                is LockScreenAction.NotificationMaybeLaterButtonClick -> handleMaybeLaterNotification(syntax)
                is LockScreenAction.NotificationEnableButtonClick -> openNotificationSettings(syntax)
                is LockScreenAction.UserInteraction -> onUserInteraction(syntax)
                is LockScreenAction.OnLockScreenActivityResume -> observeNotificationPermissionState()
                is LockScreenAction.ChipClicked -> handleChipClicked(syntax, action.chipModel, action.index)
                is LockScreenAction.AIChatBarClicked -> handleAIChatBarClicked(syntax)
                is LockScreenAction.InAppReviewDialogNegativeAction -> handleInAppReviewNegativeAction(syntax)
                is LockScreenAction.InAppUpdateNowClick ->
                    syntax.applyInAppUpdateNow(action.inAppUpdateModel, this@CarouselLockScreenViewModel, InAppUpdateSource.DIALOG)
                is LockScreenAction.InAppUpdateToolTipClick ->
                    syntax.applyInAppUpdateNow(action.inAppUpdateModel, this@CarouselLockScreenViewModel, InAppUpdateSource.TOOL_TIP)
                is LockScreenAction.InAppUpdateChipClicked ->
                    syntax.applyInAppUpdateNow(action.inAppUpdateModel, this@CarouselLockScreenViewModel, InAppUpdateSource.CHIP)
                is LockScreenAction.InAppUpdateLaterClick ->
                    syntax.applyInAppUpdateLater(action.inAppUpdateModel, this@CarouselLockScreenViewModel) {
                        // Building the state from the current one keeps everything else and hides
                        // both the update tooltip and the update chip.
                        state.copy(showInAppUpdateTooltip = false, showInAppUpdateChip = false)
                    }
                else -> Unit
            }
        }
    }

    // Each ad event is tracked first. Only some kinds lead to more work: a timer for loading, an
    // unlock for opened or clicked frontend SDK ads other than Admob, URL opening for native and
    // MRAID clicks, and a content reload for load failures.
    private suspend fun handleAdEvent(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        adEvent: AdContentEvent,
        position: Int
    ) {
        eventsTracker.trackAdEvent(adEvent, position)
        when (adEvent) {
            is AdContentEvent.OnAdStartedLoading -> {
                // The timeout callback opens its own idling-registered intent instead of reusing
                // syntax, because it may run after this handler has returned.
                val adContentItem = adEvent.adContentItem
                // On timeout, the item is marked timed out and its slot gets the replacement
                // content before the failure is tracked with a null error.
                adLoadTimer.startTimer(
                    adContentItem = adContentItem,
                    onAdLoadingTimeout = {
                        intent(registerIdling = true) { handleAdLoadingTimeout(this, adContentItem, position) }
                    }
                )
            }
            is AdContentEvent.OnAdLoaded -> {
                // A loaded event with no item has nothing to key the timer on, so no timer is
                // stopped.
                adEvent.adContentItem?.let { adLoadTimer.stopTimer(adContentItem = it) }
            }
            is AdContentEvent.OnAdOpened -> when (val adContent = adEvent.adContentItem) {
                // Frontend SDK ads other than Admob unlock the screen when opened
                is SdkAdContentItemModel -> {
                    // Admob and backend-sourced SDK ads leave the lock screen in place when
                    // opened.
                    if (adContent.sdkAd.source is FrontendSourceModel && adContent.sdkAd.source != FrontendSourceModel.Admob) {
                        syntax.postSideEffect(LockScreenSideEffects.Unlock)
                    }
                }
                else -> Unit
            }
            is AdContentEvent.OnAdClicked.Regular -> when (val adContent = adEvent.adContentItem) {
                is NativeAdContentItemModel -> {
                    // Native ad clicks use the ad's click URL. openInWebView chooses the
                    // lock-screen WebView over the scheme-based routing in openUrl.
                    openUrl(
                        syntax = syntax,
                        url = adContent.nativeAd.clickUrl,
                        openInWebView = adContent.openInWebView
                    )
                }
                is SdkAdContentItemModel -> when (val feSourceModelType = adContent.sdkAd.source) {
                    is FrontendSourceModel -> {
                        // Only frontend SDK sources other than Admob unlock on a regular click.
                        // Backend sources do nothing further here.
                        if (feSourceModelType != FrontendSourceModel.Admob) {
                            syntax.postSideEffect(LockScreenSideEffects.Unlock)
                        }
                    }
                    is BackendSourceModel -> Unit
                }
                else -> Unit
            }
            is AdContentEvent.OnAdClicked.Mraid -> when (adEvent) {
                is AdContentEvent.OnAdClicked.Mraid.Picture,
                is AdContentEvent.OnAdClicked.Mraid.Video -> {
                    // Picture and video MRAID clicks are handled the same way: the event's own
                    // click URL opens as the ad item's openInWebView flag says.
                    openUrl(
                        syntax = syntax,
                        url = adEvent.clickUrl,
                        openInWebView = adEvent.adContentItem.openInWebView
                    )
                }
            }
            is AdContentEvent.OnAdFailedToLoad -> {
                // Items already flagged wasTimedOut are left to the timeout path. Otherwise the
                // timer is stopped and the slot's replacement content is loaded at the same
                // position.
                adEvent.adContentItem?.takeIf {
                    !it.wasTimedOut
                }?.let { adContent ->
                    adLoadTimer.stopTimer(adContentItem = adContent)
                    handleAdContentItem(
                        syntax = syntax,
                        adContentItem = adContent,
                        position = position
                    )
                }
            }
            else -> Unit
        }
    }

    // Tracks an OnAdFailedToLoad event with a null error for the slot at position. It does not
    // stop a timer or change the slot's content.
    internal suspend fun sendAdFailedToLoad(position: Int, adContentItem: AdContentItemModel) =
        eventsTracker.trackAdEvent(AdContentEvent.OnAdFailedToLoad(adContentItem, null), position)

    // Routes banner events: MRAID clicks open a URL, sponsored content goes through the normal
    // content-click path, logo clicks open the TortaLio page, and every other event is only
    // tracked.
    private suspend fun handleAdaptiveBannerEvent(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        adEvent: AdaptiveBannerEvent
    ) {
        when (adEvent) {
            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.Mraid -> {
                // Only MRAID banner clicks are tracked here. Sponsored clicks are tracked inside
                // handleContentItemClick with the BOTTOM_BANNER source, and TortaLio logo clicks
                // are not tracked.
                eventsTracker.trackAdaptiveBannerEvent(adEvent)
                // Passing openInWebView as true sends MRAID banner URLs straight to the
                // lock-screen WebView, skipping the scheme and browser checks in openUrl.
                openUrl(
                    syntax = syntax,
                    url = adEvent.url,
                    openInWebView = true
                )
            }
            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.Sponsored -> {
                // A null position together with isFromAdaptiveBanner set to true makes
                // handleContentItemClick track the click with the BOTTOM_BANNER source.
                handleContentItemClick(
                    syntax = syntax,
                    contentItem = adEvent.contentItem,
                    inputEvent = adEvent.inputEvent,
                    position = null,
                    isFromAdaptiveBanner = true
                )
            }
            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.TortaLioLogo -> {
                // Banner logo clicks follow the same WebView-or-browser choice as logo clicks sent
                // directly as TortaLioLogoClick.
                handleTortaLioLogoClick(syntax = syntax, tortaLioConfig = adEvent.tortaLioConfig)
            }
            else -> eventsTracker.trackAdaptiveBannerEvent(adEvent)
        }
    }

    // Only forwards image request, error and success events to tracking with their position. It
    // changes no state.
    private fun handleImageLoadEvent(
        imageLoadEvent: ImageLoadEvent,
        position: Int
    ) {
        when (imageLoadEvent) {
            is ImageLoadEvent.OnImageLoadRequest -> {
                eventsTracker.trackImageLoadRequest(imageLoadEvent.source, position)
            }
            is ImageLoadEvent.OnImageLoadError -> {
                eventsTracker.trackImageLoadError(
                    imageLoadEvent.source,
                    position,
                    imageLoadEvent.error
                )
            }
            is ImageLoadEvent.OnImageLoadSuccess -> {
                eventsTracker.trackImageLoadSuccess(imageLoadEvent.source, position)
            }
        }
    }

    // The dialog is hidden in its own intent without waiting for the review manager. The success
    // callback tracks the click and starts another intent for the unlock, and a failure is only
    // logged, so the dialog stays hidden in both cases.
    private fun handleInAppReviewPositiveAction() {
        intent {
            reduce { state.copy(showInAppReviewLoveDialog = false) }
        }
        // Once the review info is stored, the lock screen unlocks and opens the Play review flow.
        inAppReviewLoveDialogManager.handleLoveAppAction(
            { inAppReviewLoveDialogTracker.trackLoveAppClicked(); intent { sendUnlockForPlayStoreReview() } },
            { error: Throwable -> Timber.e(error) }
        )
    }

    // Runs the check that takes syntax inside a new intent, so it can be called from outside an
    // intent. handleMpuCarouselItemChange calls it after every non-empty carousel change.
    internal fun checkInAppReviewLoveDialogAvailability() {
        intent { checkInAppReviewLoveDialogAvailability(this) }
    }

    /** Keeps the kebab menu's red dot as the stored flag says. */
    internal fun observeKebabRedDotState() {
        intent {
            // repeatOnSubscription runs the collection only while the container has subscribers
            // and starts it again on the next subscription, so the flag is followed only while the
            // UI observes.
            repeatOnSubscription {
                lockscreenConfigurationRepository.observeKebabRedDotVisible().collect { visible ->
                    reduce { state.copy(showKebabRedDot = visible) }
                }
            }
        }
    }

    /** An immediate update that Play offers shows the update chip, and its tooltip until the prompt was shown. */
    internal fun verifyInAppUpdateAvailability() {
        // Stops at once when no update is available. A missing remote model falls back to a
        // default InAppUpdateModel. The tooltip needs both a tooltip in the model and the cached
        // update-info flag being false, while the chip is shown in every case that gets this far.
        intent {
            if (!inAppUpdateRepository.isUpdateAvailable()) return@intent
            val inAppUpdateModel = inAppUpdateRepository.loadRemoteConfigModel() ?: InAppUpdateModel()
            val showToolTip = inAppUpdateModel.toolTip != null && !inAppUpdateRepository.getCachedUpdateInfo()
            reduce {
                state.copy(inAppUpdateModel = inAppUpdateModel, showInAppUpdateChip = true, showInAppUpdateTooltip = showToolTip)
            }
        }
    }

    /** Clicks on the Google native ads of the carousel's pages go to the native ad tracker with their slot's ad. */
    internal fun observeGoogleNativeAdClicks() {
        // Each click is matched, by placement id, to the first GoogleNative slot in the current
        // state list. Clicks with no matching slot, or whose slot has a source that is not a
        // frontend source, are dropped without tracking.
        intent {
            googleNativeAdWrapper.adClicks.collect { click ->
                val adContentItem = state.mpuList.orEmpty().firstNotNullOfOrNull { mpuContent ->
                    (mpuContent.contentType as? ContentType.GoogleNative)?.item
                        ?.takeIf { it.adConfig.placementId == click.placementId }
                } ?: return@collect
                val source = adContentItem.adConfig.contentSource as? FrontendSourceModel ?: return@collect
                eventsTracker.trackGoogleNativeAdEvent(AdContentEvent.OnAdClicked.Regular(adContentItem), source)
            }
        }
    }

    // Closes the notification dialog and clears the icon badge before storing that the dialog was
    // handled. openNotificationSettings stores the same flag.
    private suspend fun handleMaybeLaterNotification(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        eventsTracker.trackNotificationMaybeLaterClick()
        syntax.postSideEffect(LockScreenSideEffects.CloseNotificationDialog)
        hideNotificationIconBadge(syntax)
        lockscreenConfigurationRepository.setNotificationDialogHandled()
    }

    private suspend fun handleNotificationIconBadgeDisplay(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        isIconBadgeHidden: Boolean
    ) {
        if (isIconBadgeHidden) return
        if (!lockscreenConfigurationRepository.shouldShowNotificationIconBadge()) return
        syntax.reduce { state.copy(isNotificationIconBadgeVisible = true) }
        lockscreenConfigurationRepository.setNotificationIconBadgeVisible(true)
    }

    // Clears the badge in state and then stores it as hidden. The notification, dialog-menu and
    // maybe-later paths call it.
    suspend fun hideNotificationIconBadge(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        syntax.reduce { state.copy(isNotificationIconBadgeVisible = false) }
        lockscreenConfigurationRepository.setNotificationIconBadgeVisible(false)
    }

    private suspend fun handleUnlockAction(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        eventsTracker.trackUnlock(UnlockType.SwipeUp)
        syntax.closeLockScreen(false)
        syntax.postSideEffect(LockScreenSideEffects.Unlock)
    }

    // Read once during container setup. The privacy string is logged at debug level and stored in
    // state; a null value is stored as it is.
    internal suspend fun getPrivacyString(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        val usPrivacyString = cmpCore.getUsPrivacyString()
        Timber.d("US privacy string $usPrivacyString")
        syntax.reduce { state.copy(usPrivacyString = usPrivacyString) }
    }

    /**
     * Fetch initial screens and process them
     */
    internal suspend fun getInitialScreens(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        // Reset flag: new carousel load/fetch session
        // Prevents early user swipes from triggering getMoreScreens before initial fetch completes
        hasInitialFetchCompleted = false
        // Clearing the list and the error before loading means a retry does not show old cards or
        // an old error while the new batch loads.
        syntax.reduce {
            state.copy(
                mpuList = null,
                errorState = Error.NOTHING
            )
        }
        Timber.tag(TAG)
        Timber.d("Carousel : getInitialScreens, loading is set to true")

        // The shimmer count is the pre-click count plus the post-click count of the display
        // policy. For example, 3 and 2 show 5 placeholder cards.
        val displayPolicyConfig = syntax.state.displayPolicyConfig
        val loadingStatePlaceholderCount =
            displayPolicyConfig.preClickCount + displayPolicyConfig.postClickCount

        reduceLoading(syntax, loadingStatePlaceholderCount)

        Timber.tag(TAG)
        Timber.d("Carousel : getInitialScreens. Before processing load timeout")
        // The watchdog must start before processInitialContents, because that call suspends until
        // the fetch ends or times out.
        showErrorStateOnLoadingTimeout(syntax)
        processInitialContents(syntax)
    }

    private fun showErrorStateOnLoadingTimeout(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        // This runs on the injected scope, so the delay does not hold up processInitialContents,
        // which runs right after it. The wait is the configuration's loading-state period; without
        // a positive one no error is shown. If the initial fetch is still running, OFFLINE is shown
        // even when the device is online.
        val maxLoadingStatePeriod = syntax.state.maxLoadingStatePeriodInMillis?.takeIf { it > 0L } ?: return
        // For example, with a period of 8000 ms and a fetch still running 8 s after this launch,
        // OFFLINE is set, while the fetch itself may go on up to its 15-second limit and later set
        // the list.
        coroutineScope.launch {
            // Shows an error if the initial screens are still loading once the timeout has passed
            delay(maxLoadingStatePeriod)
            // The check reads isLoading at the moment the delay ends. An initial load still in
            // progress then sets OFFLINE and hides the contents.
            if (syntax.state.isLoading && !hasInitialFetchCompleted) {
                syntax.reduce { withError(this, Error.OFFLINE) }
            }
        }
    }

    // Returns a copy in which only the error changes; isLoading and the list stay as they are.
    // Callers use it inside reduce.
    private fun withError(
        context: SimpleContext<CarouselLockScreenViewState>,
        error: Error
    ): CarouselLockScreenViewState {
        return context.state.copy(errorState = error)
    }

    suspend fun processInitialContents(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        // A failure here, including the timeout thrown by withTimeout, is logged and ends the
        // loading state with an error. Cancellation of the caller is passed on.
        runCatching {
            // wait for initial screens
            withTimeout(INITIAL_SCREENS_REQUEST_TIMEOUT) {
                // Position 0 and zero visible screens request the first batch. getMoreScreens
                // makes the same call later with the last card's screen index and the list size.
                val screens = carouselContentMixProcessor.getMoreScreens(0, 0)
                val initialMpuList = mapScreensToContent(screens)
                // Setting the list also ends loading, before the partial-load check below may add
                // an error.
                setMpuListAndReduce(syntax, initialMpuList)
                // Requested is the number of screens the processor returned, and received is the
                // size of the carousel list after conversion. For example, 5 screens that become 4
                // cards count as a partial load.
                evaluatePartialLoad(syntax, screens.size, initialMpuList.size)
                // Marked last and inside the timeout. If anything above throws or times out, the
                // flag stays false, so swipes do not page and the watchdog may still set OFFLINE.
                markInitialFetchCompleted()
            }
        }.onFailure { error ->
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            // Connectivity is read at the moment of failure: connected gives BACKEND_ERROR,
            // disconnected gives OFFLINE. Either way loading ends.
            val isOnline = connectionTypeUtil.isConnected()
            syntax.reduce {
                state.copy(
                    isLoading = false,
                    errorState = if (isOnline) Error.BACKEND_ERROR else Error.OFFLINE
                )
            }
            if (error is TimeoutCancellationException) {
                Timber.d(
                    error,
                    "Timeout exception while waiting for initial contents" +
                            "$error, connectionState=$isOnline"
                )
            } else {
                Timber.d(
                    error,
                    "Initial screen fetch failed due to error $error, connectionState=$isOnline"
                )
            }
        }
    }

    // Sets the flag only. Within this class, only getInitialScreens sets it back to false.
    fun markInitialFetchCompleted() {
        hasInitialFetchCompleted = true
    }

    /**
     * set isLoading and track analytics
     */
    suspend fun reduceLoading(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        loadingStatePlaceholderCount: Int
    ) {
        // While isLoading is true, getMoreScreens returns early. It becomes false again only when
        // a list update or a failure sets it.
        syntax.reduce {
            state.copy(
                isLoading = true,
                placeholderShimmerCount = loadingStatePlaceholderCount
            )
        }
        eventsTracker.trackLoadingStarted()
    }

    // Loads each screen's content one after another, then tracks each slot at its index: a slot
    // with content counts as fetched, and a slot with a null content type counts as a fetch
    // failure without timeout. The result then goes through toCarouselList.
    private suspend fun mapScreensToContent(screens: List<ScreenModel>): List<MpuContent> {
        Timber.tag(TAG)
        Timber.d("Carousel : getInitialScreens. Screens returned - ${screens.size}")
        val mpuContents = mapScreensToMpuContent(screens)
        mpuContents.forEachIndexed { index, mpuContent ->
            mpuContent.contentType?.let {
                eventsTracker.trackContentFetched(
                    contentType = it,
                    position = index
                )
            } ?: eventsTracker.trackContentFetchFailure(
                layoutItemType = LayoutItemTypeModel.MPU,
                position = index,
                itemFetchTimeOut = false
            )
        }
        return mpuContents.toCarouselList()
    }

    // Writes the field first and then the state, replacing any list and ending loading. In this
    // class only the initial fetch calls it.
    private suspend fun setMpuListAndReduce(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        newMpuList: List<MpuContent>
    ) {
        mpuList = newMpuList
        syntax.reduce { state.copy(mpuList = newMpuList, isLoading = false) }
    }

    /**
     * Fetch new screens on carousel swipe if only few unseen screens are left
     */
    private suspend fun handleMpuCarouselItemChange(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        seenIndexes: List<Int>
    ) {
        // An empty change has no position, so lastSeenIndex, the list and paging are all left as
        // they were.
        if (seenIndexes.isEmpty()) return
        Timber.tag("content-tag")
        Timber.d(" - Seen Indexes $seenIndexes")
        lastSeenIndex = seenIndexes.last()
        // If nothing is there, then there is no need to process.
        val mpus = syntax.state.mpuList ?: return
        // Seen slots are marked and tracked, and the field is updated inside updateMpuList before
        // the state takes the same list.
        val updatedMpuList = updateMpuList(seenIndexes, mpus)
        syntax.reduce { state.copy(mpuList = updatedMpuList) }
        val seenIndex = seenIndexes.last()
        // Converts the last seen list position into that card's own screenIndex. If the position
        // is outside the list, 0 is used, so the unseen count then starts at screen index 0.
        val newPosition = updatedMpuList.filterIndexed { index, _ ->
            index == seenIndex
        }.firstOrNull()?.screen?.screenIndex ?: 0
        // The check is inclusive: more screens are wanted once the number of unseen cards from
        // that screen index onward is at or below the configured minimum.
        val needsMoreScreens = isUnseenBelowLimit(syntax, newPosition)

        // Paging is skipped while the error is BACKEND_ERROR or OFFLINE and until the initial
        // fetch has completed. getMoreScreens also returns on its own when the state is loading or
        // the processor reports the screen limit.
        if (needsMoreScreens && !hasLoadFailure(syntax)) {
            Timber.tag("content-tag")
            Timber.d(" - Carousel items: getMoreScreens")
            if (hasInitialFetchCompleted)
                getMoreScreens(syntax)
        }

        // Runs after every non-empty change, whether or not more screens were requested.
        checkInAppReviewLoveDialogAvailability()
    }

    // Reached from carousel changes and from GetMoreScreens actions. It appends the new cards
    // after the shown ones and ends loading.
    suspend fun getMoreScreens(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        Timber.tag(TAG)
        Timber.d("Getting More Screens")
        // The position is the last card's screenIndex, not its list index. With no list, both the
        // position and the size are 0, the same arguments the initial fetch uses.
        val lastItemPosition = syntax.state.mpuList?.lastOrNull()?.screen?.screenIndex ?: 0
        val mpuListSize = syntax.state.mpuList?.size ?: 0
        val screensLimitReached = carouselContentMixProcessor.isScreensLimitReached(lastItemPosition, mpuListSize)
        Timber.tag(TAG)
        Timber.d("isScreensLimitReached: $screensLimitReached")
        // reduceLoading below sets isLoading before the fetch suspends, so a later call that reads
        // it as true returns here instead of starting a second fetch.
        if (syntax.state.isLoading || screensLimitReached) {
            Timber.tag(TAG)
            Timber.d("State is Loading or screen limit is reached")
            return
        }
        Timber.tag(TAG)
        Timber.d("State is not Loading and screen limit is not reached")

        // The trace spans from loading start through tracking and appending. Both early returns
        // happen before it starts.
        performanceTraces.startTrace("lockscreen_more_news_load", null)
        Timber.tag(TAG)
        Timber.d("Loading state is set to true with placeholder count")
        // Only the post-click count of placeholders is shown while more screens load, unlike the
        // pre-click plus post-click count of the initial load.
        reduceLoading(
            syntax = syntax,
            loadingStatePlaceholderCount = syntax.state.displayPolicyConfig.postClickCount
        )

        val screens = carouselContentMixProcessor.getMoreScreens(
            position = lastItemPosition,
            visibleScreensCount = mpuListSize
        )
        Timber.tag(TAG)
        Timber.d("More screens returned - ${screens.size}")
        val newMpuContents = mapScreensToMpuContent(screens)
        // Tracking positions continue after the existing cards. With 6 cards shown, the first new
        // card is tracked at position 6.
        newMpuContents.forEachIndexed { index, mpuContent ->
            mpuContent.contentType?.let {
                eventsTracker.trackContentFetched(
                    contentType = it,
                    position = index + mpuListSize
                )
            } ?: eventsTracker.trackContentFetchFailure(
                layoutItemType = LayoutItemTypeModel.MPU,
                position = index + mpuListSize,
                itemFetchTimeOut = false
            )
        }
        val newMpuContentList = newMpuContents.toCarouselList()
        Timber.tag(TAG)
        Timber.d("Adding content to carousel ${newMpuContentList.size}")
        addContent(syntax, newMpuContentList)
        // Fewer cards than screens sets BACKEND_ERROR, which then stops further paging through
        // hasLoadFailure. For example, 4 screens that become 3 cards.
        evaluatePartialLoad(syntax, screens.size, newMpuContentList.size)
        performanceTraces.stopTrace("lockscreen_more_news_load", false)
    }

    private suspend fun addContent(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        newMpuContentList: List<MpuContent>
    ) {
        val size = syntax.state.mpuList?.size
        Timber.d("Carousel items addContent : state.mpuList: $size and mpuList: ${newMpuContentList.size}")
        // The fetched cards go after the shown ones; the field and the state both take the same
        // list so they stay equal.
        syntax.reduce { state.copy(mpuList = state.mpuList.orEmpty() + newMpuContentList, isLoading = false) }
        mpuList = syntax.state.mpuList
    }

    // Reads the current notification-access state from the listener and stores it. Both the resume
    // action and getConfiguration trigger it.
    internal suspend fun verifyNotificationReadPermissionState() {
        val isPermissionGranted = statusBarNotificationsListener.isNotificationAccessEnabled()
        lockscreenConfigurationRepository.setNotificationReadPermissionGranted(isPermissionGranted)
        Timber.d("isPermissionGranted: notification permission granted: $isPermissionGranted")
    }

    // Starts a separate intent, so the caller's intent, such as getConfiguration, does not wait
    // for the check.
    private fun observeNotificationPermissionState() {
        intent {
            verifyNotificationReadPermissionState()
        }
    }

    // Replaces the message with a default SnackBarMsgState rather than null.
    fun clearSnackBarMessage() {
        intent {
            reduce { state.copy(snackBarMsgState = SnackBarMsgState()) }
        }
    }

    /**
     * Check if there's any loading failure
     */
    private fun hasLoadFailure(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ): Boolean {
        // Only these two errors count as failures; NOTHING and any other value let paging go on.
        val hasLoadError = when (syntax.state.errorState) {
            Error.BACKEND_ERROR, Error.OFFLINE -> true
            else -> false
        }
        Timber.d("Has Any Load Failure - $hasLoadError")
        return hasLoadError
    }

    /**
     * Check if unseen screens are below limit
     */
    private fun isUnseenBelowLimit(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        lastItemPosition: Int
    ): Boolean {
        val mpuList = syntax.state.mpuList
        // Cards are selected by screenIndex from the given one onward, not by list position. A
        // null list gives a count of 0.
        val currentRemainingMpusFromKey = mpuList?.filter { it.screen.screenIndex >= lastItemPosition }
        Timber.d("remaining screens - ${currentRemainingMpusFromKey?.size}")
        val sizeOfUnseenFromKey =
            currentRemainingMpusFromKey?.count { !it.screen.isSeen } ?: 0
        Timber.d("remaining unseen in mpulist - $sizeOfUnseenFromKey")
        // For example, with minUnseenScreenCount 2 and cards at screen indexes 5 to 9 of which
        // only 2 are unseen, 2 <= 2 and more screens are requested.
        return sizeOfUnseenFromKey <= syntax.state.minUnseenScreenCount
    }

    suspend fun evaluatePartialLoad(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        requestedCount: Int,
        receivedCount: Int
    ) {
        /* If the connection is offline, assign the connection error.
         * Else if fewer screens than requested are received, report the partial load.
         * */
        if (!connectionTypeUtil.isConnected()) {
            // Offline takes priority: OFFLINE is set and tracked even when every requested screen
            // arrived. Nothing is done when online and the counts match.
            syntax.reduce {
                withError(this, Error.OFFLINE)
            }
            eventsTracker.trackOfflineError()
        } else if (receivedCount < requestedCount) {
            syntax.reduce {
                withError(this, Error.BACKEND_ERROR)
            }
            eventsTracker.trackPartialContentLoad()
            Timber.tag(TAG)
            // This exception only carries the tag into the debug log and is never thrown.
            val partialContentLoadException = Exception(PARTIAL_ERROR_TAG)
            val isOnline = connectionTypeUtil.isConnected()
            Timber.d(
                partialContentLoadException,
                "Partial content - requested=$requestedCount received=$receivedCount, " +
                        "connectionState=$isOnline"
            )
        }
    }

    // Loads the screen's content and keeps only its content type, paired with the original screen
    // model. A null content type is what the tracking loops count as a fetch failure.
    suspend fun mapScreenModelToMpuContent(screen: ScreenModel): MpuContent {
        val contentType = fetchScreen(screen).contentType
        return MpuContent(
            contentType = contentType,
            screen = screen
        )
    }

    // Passes viewModelScope and the ad configuration chosen by the screen's adConfigIndex to the
    // loader, and suspends until the loader returns content for the screen.
    suspend fun fetchScreen(screenModel: ScreenModel): CarouselContent {
        return carouselContentLoader.loadForAll(
            viewModelScope,
            screenModel,
            carouselContentMixProcessor.getAdConfig(screenModel.adConfigIndex)
        )
    }

    // Loads screens one after another in their given order, so the result keeps the screens' order
    // and its total time is the sum of the single loads.
    suspend fun mapScreensToMpuContent(
        screens: List<ScreenModel>
    ): List<MpuContent> {
        return screens.map { mapScreenModelToMpuContent(it) }
    }

    // Positions in the list are compared with seenIndexes. For example, [3, 4] marks the cards at
    // positions 3 and 4. The result also replaces the field.
    suspend fun updateMpuList(
        seenIndexes: List<Int>,
        mpus: List<MpuContent>
    ): List<MpuContent> {
        return mpus.mapIndexed { index, mpuContent ->
            if (seenIndexes.contains(index)) {
                trackViewAndMarkScreenAsSeen(mpuContent, index)
            } else {
                mpuContent
            }
        }.also { mpuList = it }
    }

    // A card already marked seen comes back unchanged, so each card's view timestamp, impression
    // and processor mark are recorded at most once while its seen flag holds.
    suspend fun trackViewAndMarkScreenAsSeen(mpuContent: MpuContent, position: Int): MpuContent {
        if (mpuContent.screen.isSeen) return mpuContent
        (mpuContent.contentType?.item as? ContentItemModel)?.let {
            providerAddOnTrackerUtil.recordViewTimestamp(it)
        }
        val contentType = mpuContent.contentType
        // Impressions are tracked only for articles and sponsored items, with the impression-URL
        // setting from the configuration.
        if (contentType is ContentType.Article || contentType is ContentType.Sponsored) {
            eventsTracker.trackContentImpression(contentType, position, shouldUseImpressionTrackerUrls)
        }
        val seenMpuContent = mpuContent.copy(screen = mpuContent.screen.copy(isSeen = true))
        val screen = mpuContent.screen
        // The early return already ruled out a seen screen, so the processor is always told here
        // before the marked copy is returned.
        if (!screen.isSeen) {
            Timber.d("Marking Screen as Seen ${screen.screenIndex}")
            carouselContentMixProcessor.markScreenAsSeen(screen)
        }
        return seenMpuContent
    }

    // Only ad models that are also content items are tracked: first as a sponsored fetch with no
    // position, then as an impression.
    internal suspend fun trackAdImpression(adModel: AdModel) {
        if (adModel is ContentItemModel) {
            val sponsored = ContentType.Sponsored(adModel)
            eventsTracker.trackContentFetched(sponsored, null)
            eventsTracker.trackContentImpression(
                contentType = sponsored,
                useImpressionTrackerUrls = shouldUseImpressionTrackerUrls
            )
        }
    }

    // Reads the field rather than the Orbit state because it runs from onCleared. Unseen articles
    // and sponsored items go back to the processor; seen cards and other types are left out.
    private suspend fun updateUnseenContents() {
        val mpus = mpuList ?: return
        for (mpuContent in mpus) {
            if (!mpuContent.screen.isSeen) {
                when (val contentType = mpuContent.contentType) {
                    is ContentType.Sponsored -> carouselContentMixProcessor.restoreUnseenContent(contentType.contentItem)
                    is ContentType.Article -> carouselContentMixProcessor.restoreUnseenContent(contentType.contentItem)
                    else -> Unit
                }
            }
        }
    }

    // Returns with no tracking and no state change when no slot exists at position. Otherwise a
    // null result is tracked as a fetch failure flagged as a timeout, and the caller's lambda
    // builds the new state from the result.
    suspend fun loadContentForAdItem(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        adContentItem: AdContentItemModel,
        position: Int,
        currentState: (ContentType?) -> CarouselLockScreenViewState
    ) {
        val contentType: ContentType? =
            carouselContentLoader.processAdContentItem(adContentItem, syntax.state.mpuList?.getOrNull(position)?.screen ?: return)
        contentType?.let {
            eventsTracker.trackContentFetched(
                contentType = it,
                position = position
            )
        } ?: eventsTracker.trackContentFetchFailure(
            layoutItemType = LayoutItemTypeModel.MPU,
            position = position,
            itemFetchTimeOut = true
        )
        // The lambda runs inside reduce, so it builds on the state at that moment rather than on
        // the one read before the load.
        syntax.reduce {
            currentState(contentType)
        }
    }

    // Only MPU ad items are replaced. The slot at position takes the new content type, null
    // included, while every other slot is kept as it was.
    suspend fun handleAdContentItem(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        adContentItem: AdContentItemModel,
        position: Int
    ) {
        when (adContentItem.type) {
            LayoutItemTypeModel.MPU -> loadContentForAdItem(syntax, adContentItem, position) { contentType ->
                syntax.state.copy(
                    mpuList = syntax.state.mpuList?.mapIndexed { index, mpuContent ->
                        if (index == position) mpuContent.copy(contentType = contentType) else mpuContent
                    }
                )
            }
            else -> Unit
        }
    }

    // With a configuration, the screen settings come from it, and isLoading follows whether
    // content loading is enabled and the device is online. Without one, only the unlock mechanism
    // loads and an error state is chosen.
    internal suspend fun getConfiguration(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        val isOnline = lockscreenConfigurationRepository.isContentLoadingEnabled() && connectionTypeUtil.isConnected()
        val configuration = lockscreenConfigurationRepository.getConfiguration()
        if (configuration != null) {
            layoutVariant = configuration.layoutVariant
            syntax.reduce { reduceConfiguration(configuration, isOnline, this) }
            shouldUseImpressionTrackerUrls = configuration.useImpressionTrackerUrls
            isFastClickWebViewEnabled = configuration.isFastClickWebViewEnabled
            // Notification access is checked only when a configuration exists.
            observeNotificationPermissionState()
            return
        }
        // The fallback path still needs the unlock mechanism, so the user can leave the lock
        // screen while the error is shown.
        val unlockMechanism = lockscreenConfigurationRepository.getUnlockMechanism()
        syntax.reduce { reduceUnlockMechanism(unlockMechanism, this) }
    }

    // Replaces most screen settings in one copy and clears any error. isLoading is set from
    // isOnline, so with content loading disabled or offline no loading state is shown.
    private fun reduceConfiguration(
        configuration: LockScreenConfigurationModel,
        isOnline: Boolean,
        context: SimpleContext<CarouselLockScreenViewState>
    ): CarouselLockScreenViewState {
        return with(context) {
            state.copy(
                customizeContentToolTip = configuration.customizeMenuToolTip,
                kebabMenuToolTip = configuration.kebabMenuToolTip,
                errorState = Error.NOTHING,
                topRightActionItemVariant = configuration.topRightActionItemVariant,
                unlockMechanism = withBottomActions(configuration.unlockMechanismModel),
                instructionDialogModel = with(configuration.topRightActionItemVariant) {
                    // Takes the first instruction dialog among all DialogItem entries of the kebab
                    // menu. With no kebab menu or no dialogs, a default model is used.
                    if (this is ItemKebabMenu) {
                        val list: List<InstructionDialogModel> = items.map { it.actionItemType }.filterIsInstance<DialogItem>()
                            .flatMap { it.instructionDialogs }
                        list.firstOrNull() ?: InstructionDialogModel()
                    } else InstructionDialogModel()
                },
                displayPolicyConfig = configuration.displayPolicyConfig,
                placeholderShimmerCount = configuration.displayPolicyConfig.preClickCount +
                        configuration.displayPolicyConfig.postClickCount,
                maxLoadingStatePeriodInMillis = timeUtil.secondsToMillis(configuration.maxLoadingStatePeriodInSeconds.toLong()),
                adaptiveBanner = configuration.adaptiveBannerModels.firstOrNull(),
                colorSchemeModel = configuration.webViewColorSchemeModel,
                aiChatBar = configuration.aiChatBarModel,
                simOperatorName = lockscreenConfigurationRepository.getSimOperatorName(),
                contentImageSize = getContentImageSize(configuration.layoutVariant, deviceInfoUtil),
                closeWebViewWhenScreenOff = configuration.closeWebViewWhenScreenOff,
                isNavigateToSettings = !lockscreenConfigurationRepository.isNotificationPermissionGranted(),
                displayStatusBarNotificationsShortcut = configuration.displayNotificationsShortcut,
                gestureBlockConfig = configuration.gestureBlockConfig,
                showBottomNavBarInWebView = configuration.showBottomNavBarInWebView,
                isLoading = isOnline
            )
        }
    }

    // Fills in the bottom left and bottom right actions from the util, based on the given unlock
    // mechanism.
    private fun withBottomActions(unlockMechanism: UnlockMechanismModel) = unlockMechanism.copy(
        bottomLeftAction = bottomScreenActionsUtil.getBottomLeftAction(unlockMechanism),
        bottomRightAction = bottomScreenActionsUtil.getBottomRightAction(unlockMechanism)
    )

    // Without a configuration, the screen always shows an error: BACKEND_ERROR when connected and
    // OFFLINE otherwise, each tracked once. The top right action is hidden with ItemNothing.
    private fun reduceUnlockMechanism(
        unlockMechanism: UnlockMechanismModel,
        context: SimpleContext<CarouselLockScreenViewState>
    ): CarouselLockScreenViewState {
        return with(context) {

            val errorState =
                if (connectionTypeUtil.isConnected()) Error.BACKEND_ERROR else Error.OFFLINE

            when (errorState) {
                Error.BACKEND_ERROR -> eventsTracker.trackBackendError()
                Error.OFFLINE -> eventsTracker.trackOfflineError()
                else -> Unit
            }

            state.copy(
                unlockMechanism = withBottomActions(unlockMechanism),
                topRightActionItemVariant = ItemNothing,
                errorState = errorState
            )
        }
    }

    // ActionItem actions other than topics and settings do nothing here. A DialogItem opens the
    // notification dialog, tracks both the menu click and a badge click, and clears the badge.
    private suspend fun onMenuItemClick(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        type: ActionItemType
    ) {
        when (type) {
            is ActionItem -> when (type.action) {
                ItemAction.ACTION_TOPICS -> {
                    onCustomizeContent(syntax, CustomizeTopicsSource.KEBAB_MENU)
                }
                ItemAction.ACTION_SETTINGS -> {
                    eventsTracker.trackSettingsMenuClick()
                    // The settings side effect is posted before closeLockScreen, so the review
                    // dialog is hidden after navigation has been requested.
                    syntax.postSideEffect(Settings)
                    syntax.closeLockScreen(true)
                }
                else -> Unit
            }
            is DialogItem -> {
                eventsTracker.trackNotificationDialogMenuClick()
                syntax.postSideEffect(LockScreenSideEffects.OpenNotificationDialog)
                eventsTracker.trackNotificationIconBadgeClick()
                hideNotificationIconBadge(syntax)
            }
        }
    }

    // Every source marks the lock screen inactive before opening customize content, then closes
    // with fromKebabMenu set to true, including the tooltip and pencil-icon sources.
    suspend fun onCustomizeContent(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        source: CustomizeTopicsSource
    ) {
        when (source) {
            CustomizeTopicsSource.KEBAB_MENU -> eventsTracker.trackCustomizeTopicsMenuClick()
            CustomizeTopicsSource.PENCIL_ICON -> eventsTracker.trackCustomizeTopicsPencilIconClick()
            CustomizeTopicsSource.TOOL_TIP -> eventsTracker.trackCustomizeTopicsToolTipClick()
        }
        lockScreenStateUtil.setLockScreenActive(false)
        syntax.postSideEffect(OpenCustomizeContent)
        syntax.closeLockScreen(true)
    }

    private suspend fun onUserInteraction(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        // hide the badge on the swipe icon once the user interacts with the lockscreen
        if (syntax.state.showSwipeIconBadge) {
            lockscreenConfigurationRepository.markSwipeIconBadgeSeen()
            syntax.reduce {
                state.copy(showSwipeIconBadge = false)
            }
        }

        // hide the update badge on notification icon when user interacts with lockscreen
        // sets the hasFailedToUpdate to false to stop the badge from displaying
        if (syntax.state.hasFailedToUpdate) {
            inAppUpdateRepository.setUpdateFailed(false)
            syntax.reduce {
                state.copy(hasFailedToUpdate = false)
            }
        }
    }

    // Stores that the dialog was handled, as the maybe-later path does, but then leaves through
    // closeLockScreen instead of clearing the badge.
    private suspend fun openNotificationSettings(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        eventsTracker.trackNotificationSettingsClick()
        syntax.postSideEffect(LockScreenSideEffects.OpenNotificationSettings)
        lockscreenConfigurationRepository.setNotificationDialogHandled()
        syntax.closeLockScreen(true)
    }

    // The badge is cleared on every call. The flag goes to the side effect and, when true, is also
    // tracked as a badge click. The counter click is tracked whenever status-bar notification
    // icons are present.
    private suspend fun openNotifications(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        fromIconBadge: Boolean
    ) {
        eventsTracker.trackNotificationsClick()
        syntax.postSideEffect(LockScreenSideEffects.OpenNotifications(fromIconBadge))
        hideNotificationIconBadge(syntax)
        if (fromIconBadge) {
            eventsTracker.trackNotificationIconBadgeClick()
        }
        if (syntax.state.statusBarNotificationIcons.isNotEmpty()) {
            eventsTracker.trackNotificationCounterClick()
        }
    }

    // Picks one of three routes: the browser when forced outside the app and some app handles the
    // URL, the browser when a default browser can open it, and otherwise the lock-screen WebView
    // with a logged error and a fallback event. A forced link that no app handles therefore still
    // reaches the browser if a default browser exists.
    suspend fun openLinkOrWebView(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        url: String,
        webViewData: WebViewData,
        forceOpenLinkOutsideApp: Boolean
    ) {
        if (forceOpenLinkOutsideApp && intentHandlerUtil.canHandleUrl(url)) {
            syntax.postSideEffect(OpenLinkOnBrowser(url))
        } else if (intentHandlerUtil.canOpenDefaultBrowser()) {
            // Open it on browser
            syntax.postSideEffect(OpenLinkOnBrowser(url))
        } else {
            val error = Throwable("App failed to resolve intent. Opening in WebView instead - $webViewData")
            Timber.e(error)
            eventsTracker.trackWebViewFallback()
            // Open URL on a WebView
            syntax.handleOpenLinkOnLockScreen(webViewData)
        }
    }

    // This and the following WebView callbacks only track, each in its own intent, so views can
    // call them directly without changing state.
    fun onPageBack(
        webViewData: WebViewData,
        actionType: WebViewActionType
    ) {
        intent {
            eventsTracker.trackWebViewPageBack(webViewData, actionType)
        }
    }

    fun onPageClose(
        webViewData: WebViewData,
        actionType: WebViewActionType
    ) {
        intent {
            eventsTracker.trackWebViewPageClose(webViewData, actionType)
        }
    }

    fun trackWebViewLoading(webViewData: WebViewData) {
        intent {
            eventsTracker.trackWebViewLoading(webViewData)
        }
    }

    fun trackWebViewLoadError(webViewData: WebViewData) {
        intent {
            eventsTracker.trackWebViewLoadError(webViewData)
        }
    }

    fun trackWebViewLoadFinish(webViewData: WebViewData) {
        intent {
            eventsTracker.trackWebViewLoadFinish(webViewData)
        }
    }

    // The click is tracked before the block check, so blocked clicks still count as clicks. The
    // source is BOTTOM_BANNER only for adaptive-banner clicks.
    suspend fun handleContentItemClick(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        contentItem: ContentItemModel,
        inputEvent: InputEvent?,
        position: Int?,
        isFromAdaptiveBanner: Boolean
    ) {
        eventsTracker.trackContentItemClick(
            contentItem = contentItem,
            contentPosition = position,
            source = if (isFromAdaptiveBanner) "BOTTOM_BANNER" else null
        )
        // Clicks flagged by gesture info stop here, with no attribution and no navigation; the
        // proximity and long-press flags are only logged. Missing gesture info counts as not
        // blocked.
        val isBlockedByTimeProximity = contentItem.gestureInfo?.isBlocked == true
        if (isBlockedByTimeProximity) {
            Timber.tag(BLOCKED_CLICK_TAG)
            val reason = contentItem.gestureInfo?.blockedByProximitySensor
            val reasonLongPress = contentItem.gestureInfo?.blockedByLongPressFilter
            Timber.d("Click blocked by proximity $reason or blocked by long press filter $reasonLongPress")
            return
        }
        // The URL with click coordinates appended serves both as the WebView URL and as the URL
        // for the browser route. Position is null for adaptive-banner clicks.
        val moduleIdParamValue = providerAddOnTrackerUtil.appendClickCoordinates(contentItem, position, null)
        val webViewData =
            contentItem.contentItemToWebViewData(syntax.state.colorSchemeModel)
                .copy(
                    url = moduleIdParamValue,
                    isFastClickEnabled = isFastClickWebViewEnabled,
                    showBottomNavBar = syntax.state.showBottomNavBarInWebView
                )

        // Attribution runs before either route opens, with the input event that may be null.
        attributionHandler.handleClickAttribution(contentItem.googleAttributionUrl, inputEvent)

        // showOnLockscreen always opens the lock-screen WebView. Otherwise app links are forced
        // outside the app, and other links follow the browser check.
        if (contentItem.showOnLockscreen) {
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen for content item click - $webViewData")
            syntax.handleOpenLinkOnLockScreen(webViewData)
        } else {
            openLinkOrWebView(
                syntax = syntax,
                url = moduleIdParamValue,
                webViewData = webViewData,
                forceOpenLinkOutsideApp = contentItem.isAppLink
            )
        }
    }

    // Same WebView-or-browser choice as content clicks, but never forced outside the app, with no
    // click tracking and no attribution.
    suspend fun handleTortaLioLogoClick(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        tortaLioConfig: TortaLioConfigModel
    ) {
        val webViewData = tortaLioConfig.tortaLioConfigToWebViewData(syntax.state.colorSchemeModel)
        if (tortaLioConfig.showOnLockscreen) {
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen for ad choice logo click - $webViewData")
            syntax.handleOpenLinkOnLockScreen(webViewData)
        } else {
            openLinkOrWebView(
                syntax = syntax,
                url = tortaLioConfig.tortaLioUrl,
                webViewData = webViewData,
                forceOpenLinkOutsideApp = false
            )
        }
    }

    // Tracks the close with a null argument and asks the view to close the WebView, in its own
    // intent.
    fun handleAIChatClosedFromWebView() {
        intent {
            aiChatEventTracker.trackClose(null)
            postSideEffect(CloseWebView)
        }
    }

    /**
     * Handles open url from content screens
     */
    suspend fun openUrl(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
        url: String,
        openInWebView: Boolean
    ) {
        // The base WebView data holds only the URL and the color scheme. The WebView branch adds
        // isAdsEnabled to it.
        val webViewData = WebViewData(
            url = url,
            webViewColorScheme = syntax.state.colorSchemeModel,
        )
        // Order matters: openInWebView wins over the scheme check. URLs that are neither http nor
        // https, such as a tel: URI, go to a suitable app, and http or https URLs follow
        // openLinkOrWebView.
        if (openInWebView) {
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen with Ad URL - $webViewData")
            syntax.handleOpenLinkOnLockScreen(webViewData.copy(isAdsEnabled = true))
        } else if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
            syntax.postSideEffect(OpenUriWithSuitableApp(url))
        } else {
            openLinkOrWebView(syntax = syntax, url = url, webViewData = webViewData, forceOpenLinkOutsideApp = false)
        }
    }

    // Only tracks an offline error. The screen's error state is not changed.
    fun internetConnectionLostOnWebView() {
        intent {
            eventsTracker.trackOfflineError()
        }
    }
}
