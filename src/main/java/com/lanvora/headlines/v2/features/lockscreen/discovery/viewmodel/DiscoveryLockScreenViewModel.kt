/*
 * Runs a discovery-style lock screen on Orbit MVI. The container starts with a swipe-up unlock,
 * dial and camera corner actions and the carousel animation config from the configuration
 * repository, and runs initializeLaunchEffects when created. Actions the LockscreenViewModel base
 * passes on reach handleOtherAction. Most are forwarded, with this view model, to separate
 * handlers inside new intents, and the class adds connection checks, module tracking and one-time
 * foreground ad loading. Ad bookkeeping goes to injected collectors while the screen lives, and
 * onCleared hands their configs back to the AdComponentProvider.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.WallpaperUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedBackgroundAdItemsCollector
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedForegroundAdItemsCollector
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFeedAdsForegroundLoader
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenForegroundFeedAdConfigHolder
import com.lanvora.headlines.v2.features.lockscreen.discovery.model.repository.WallpaperRepository
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockscreenViewModel
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.attribution.AttributionHandler
import com.lanvora.lib.ads.collector.BaseAdCollector
import com.lanvora.lib.ads.collector.BaseAdCollectorImpl
import com.lanvora.lib.ads.core.actions.AdScreenFallbackAction
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.toTortaLioPlacement
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Most dependencies are internal vals so that action handlers given this instance can read them,
 * while eventsTracker and intentHandlerUtil go only to the base class. BaseAdCollector is
 * delegated to a BaseAdCollectorImpl created for each instance.
 */
@HiltViewModel
internal class DiscoveryLockScreenViewModel @Inject constructor(
    eventsTracker: LockScreenEventsTracker,
    intentHandlerUtil: AppIntentHandlerUtil,
    internal val lockscreenConfigRepository: LockscreenConfigurationRepository,
    internal val lockscreenModularRepository: LockscreenModularRepository,
    internal val onboardingUtil: OnboardingUtil,
    internal val lockScreenStateUtil: LockScreenStateUtil,
    internal val deviceInfoUtil: DeviceInfoUtil,
    internal val lockScreenEventsTracker: LockScreenEventsTracker,
    internal val discoveryLockscreenEventsTracker: DiscoveryLockscreenEventsTracker,
    internal val aiChatEventTracker: AIChatEventTracker,
    internal val connectionTypeUtil: ConnectionTypeUtil,
    internal val networkMonitor: NetworkMonitor,
    internal val modularRepository: ModularRepository,
    internal val coroutineScope: CoroutineScope,
    internal val attributionHandler: AttributionHandler,
    internal val wallpaperRepository: WallpaperRepository,
    internal val wallpaperUtil: WallpaperUtil,
    internal val androidVersionUtil: AndroidVersionUtil,
    internal val lockscreenFeedAdsForegroundLoader: LockscreenFeedAdsForegroundLoader,
    internal val adComponentProvider: AdComponentProvider,
    internal val foregroundFeedAdConfigHolder: LockscreenForegroundFeedAdConfigHolder,
    internal val backgroundFailedAdItemsCollector: LockscreenFailedBackgroundAdItemsCollector,
    internal val foregroundFailedAdItemsCollector: LockscreenFailedForegroundAdItemsCollector,
    internal val providerAddOnTrackerUtil: ProviderAddOnTrackerUtil<BackendContentItemModel>,
    internal val urlEventTracker: UrlEventTracker,
) : LockscreenViewModel<DiscoveryLockScreenViewState>(
    DiscoveryLockScreenViewState(),
    lockScreenStateUtil,
    eventsTracker,
    intentHandlerUtil,
),
    BaseAdCollector by BaseAdCollectorImpl(),
    AdScreenFallbackAction {
    // Starts at -1, meaning no module seen yet. trackLastSeenModule then finds no card and tracks
    // nothing, but UserScrolled still passes the raw -1 to the tracker.
    internal var lastSeenModuleIndex: Int = -1

    companion object {
        private const val TAG = "DiscoveryLockScreenViewModel"
    }

    // Rendered Google ads are recorded in the same foreground collector as failed ones, and
    // onCleared clears that collector.
    override fun onAdItemRendered(item: GoogleAdItem) {
        foregroundFailedAdItemsCollector.addAdItem(item)
    }

    override fun loadFallback(item: AdItem) {
        // Only GoogleNativeAdItemModel produces a config. Its tortaLioPlacement is derived from
        // layoutType. For any other ad type, null is passed.
        foregroundFailedAdItemsCollector.addFailedParentConfig(
            (item as? GoogleNativeAdItemModel)?.let {
                GoogleNativeConfig(
                    id = it.id,
                    adUnitId = it.adUnitId,
                    adPlacement = it.adPlacement,
                    adType = it.provider,
                    viewType = it.layoutType,
                    tortaLioPlacement = it.layoutType.toTortaLioPlacement(),
                )
            },
        )
        // The failed item is recorded after its config, so for non-Google-native ads the item is
        // kept even though the config passed was null.
        foregroundFailedAdItemsCollector.addFailedAdItem(item)
    }

    // onCreate starts the launch effects (configuration, refresh, network and ad-failure
    // observers); lockScreenState keeps its default until the first OnLockScreenActivityResume.
    override val container: Container<DiscoveryLockScreenViewState, LockScreenSideEffects> = container(
        DiscoveryLockScreenViewState(
            unlockMechanism = UnlockMechanismModel(
                unlockLabel = "Swipe up to unlock",
                unlockType = UnlockType.SwipeUp,
                bottomLeftAction = BottomLeftActionModel.DIAL,
                bottomRightAction = BottomRightActionModel.CAMERA,
            ),
            lockscreenCarouselAnimationConfig = lockscreenConfigRepository.getLockscreenCarouselAnimationConfig(),
        ),
        onCreate = {
            initializeLaunchEffects()
        },
    )

    // Both branches write errorState. A NO_INTERNET_CONNECTION left from an earlier check is
    // replaced with NOTHING as soon as a check finds a connection.
    internal suspend fun applyConnectionState(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {
        if (!connectionTypeUtil.isConnected()) {
            syntax.reduce {
                state.copy(errorState = ErrorType.NO_INTERNET_CONNECTION)
            }
        } else {
            syntax.reduce {
                state.copy(errorState = ErrorType.NOTHING)
            }
        }
    }

    // Foreground feed ads are only loaded once and only when they are enabled
    internal fun loadAds(list: List<LockscreenModularItemModel>) {
        // An empty holder is the only trigger, and the holder is emptied only in onCleared, so
        // within one view model only the first call with no configs held starts a load. The load
        // runs on the injected scope, outside the calling intent.
        if (foregroundFeedAdConfigHolder.getAdConfigs().isEmpty()) {
            coroutineScope.launch { loadForegroundAds(list) }
        }
    }

    internal fun trackContentItemClick(
        syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>,
        item: ModularContentItemModel,
    ) {
        // Matching uses contains, so item equality decides. If equal items sit in several cards,
        // the first card wins. For example, an item found only in cards[2] gives module cards[2]
        // and index 2.
        val moduleIndex = syntax.state.cards.indexOfFirst { it.modularItemList.contains(item) }
        // A missing item yields null and the method returns without tracking anything.
        val (module, index) = (
            if (moduleIndex == -1) null else syntax.state.cards[moduleIndex] to moduleIndex
            ) ?: return
        discoveryLockscreenEventsTracker.trackContentItem(item, module, index)
    }

    internal fun trackLastSeenModule(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {
        // getOrNull covers both the initial -1 and an index left past the end after cards shrink.
        val module = syntax.state.cards.getOrNull(lastSeenModuleIndex) ?: return
        // The index is searched again by equality. If an equal card appears earlier in the list,
        // its smaller index is reported instead of lastSeenModuleIndex.
        val index = syntax.state.cards.indexOf(module)
        discoveryLockscreenEventsTracker.trackModuleShown(module, index)
    }

    internal fun trackMoreButtonClick(
        syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>,
        module: LockscreenModularItemModel,
    ) {
        // indexOf gives -1 when the module is no longer in cards, and that -1 is still passed to
        // the tracker.
        val index = syntax.state.cards.indexOf(module)
        discoveryLockscreenEventsTracker.trackMoreButtonClick(module, index)
    }

    override suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.closeLockScreen(
        finishActivity: Boolean,
    ) {
    }

    override suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.handleOtherAction(
        action: LockScreenAction,
    ) {
        // Every branch except UserScrolled starts a new intent, and its handler gets that intent's
        // syntax. UserScrolled is tracked directly in the current call without touching state.
        when (action) {
            is ItemClick -> intent { onModularContentItemClicked(this@DiscoveryLockScreenViewModel, action.item, action.inputEvent) }
            is MoreButtonClick -> intent { onMoreButtonClick(this@DiscoveryLockScreenViewModel, action.modularItem) }
            is OnModularItemChanged -> intent {
                // Runs first, so the state.cards read on the next line reflects any reduce this
                // handler made.
                onModularItemChanged(this@DiscoveryLockScreenViewModel, action.itemIndexList)
                // Indexes past the card list are dropped by getOrNull and mapNotNull. With 3 cards
                // and itemIndexList [0, 5], only cards[0] is passed to loadAds.
                loadAds(action.itemIndexList.mapNotNull { state.cards.getOrNull(it) })
            }
            is LockScreenAction.AIChatBarClicked -> intent { AiChatBarClickAction(this@DiscoveryLockScreenViewModel)(this) }
            is LockScreenAction.OnLockScreenActivityResume -> intent {
                // The resume handler runs first, and the connection check then sets errorState on
                // the state it leaves.
                LockScreenActivityResumeAction(this@DiscoveryLockScreenViewModel, action.shouldTriggerInitialAnimation)(this)
                applyConnectionState(this)
            }
            is LockScreenAction.OnLockScreenActivityStop -> intent {
                // Module tracking runs before the stop handler, so it reads lastSeenModuleIndex
                // and cards before that handler can change them.
                trackLastSeenModule(this)
                onLockScreenActivityStop(this@DiscoveryLockScreenViewModel)
            }
            is LockScreenAction.UserScrolled -> lockScreenEventsTracker.trackUserScrolled(
                scrollDirection = action.scrollDirection,
                lastSeenModuleIndex = lastSeenModuleIndex,
                isDiscovery = true,
            )
        }
    }

    // Gives public access to the provider, whose constructor property is only internal.
    val providedAdComponentProvider: AdComponentProvider get() = this.adComponentProvider

    override fun onCleared() {
        // Failed background configs and held foreground configs are registered back with the
        // provider. clearConfigs has to come after the second call, or the foreground configs
        // would be gone before they are registered.
        adComponentProvider.registerAdConfigs(backgroundFailedAdItemsCollector.getFailedAdConfigs())
        adComponentProvider.registerAdConfigs(foregroundFeedAdConfigHolder.getAdConfigs())
        foregroundFeedAdConfigHolder.clearConfigs()
        adComponentProvider.resetInteractions()
        foregroundFailedAdItemsCollector.clear()
        // This runs on the injected scope rather than one owned by this view model, so the page
        // token is still cleared from inside onCleared.
        coroutineScope.launch { OnClearedAction(this@DiscoveryLockScreenViewModel)() }
    }
}
