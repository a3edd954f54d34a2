package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class DiscoveryLockScreenViewModel @Inject constructor(
    eventsTracker: LockScreenEventsTracker,
    intentHandlerUtil: AppIntentHandlerUtil,
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val lockscreenModularRepository: LockscreenModularRepository,
    private val onboardingUtil: OnboardingUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val lockScreenEventsTracker: LockScreenEventsTracker,
    private val discoveryLockscreenEventsTracker: DiscoveryLockscreenEventsTracker,
    private val aiChatEventTracker: AIChatEventTracker,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val networkMonitor: NetworkMonitor,
    private val modularRepository: ModularRepository,
    private val coroutineScope: CoroutineScope,
    private val attributionHandler: AttributionHandler,
    private val wallpaperRepository: WallpaperRepository,
    private val wallpaperUtil: WallpaperUtil,
    private val androidVersionUtil: AndroidVersionUtil,
    private val lockscreenFeedAdsForegroundLoader: LockscreenFeedAdsForegroundLoader,
    private val adComponentProvider: AdComponentProvider,
    private val foregroundFeedAdConfigHolder: LockscreenForegroundFeedAdConfigHolder,
    private val backgroundFailedAdItemsCollector: LockscreenFailedBackgroundAdItemsCollector,
    private val foregroundFailedAdItemsCollector: LockscreenFailedForegroundAdItemsCollector,
    private val providerAddOnTrackerUtil: ProviderAddOnTrackerUtil<BackendContentItemModel>,
) : LockscreenViewModel<DiscoveryLockScreenViewState>(
    DiscoveryLockScreenViewState(),
    lockScreenStateUtil,
    eventsTracker,
    intentHandlerUtil,
),
    BaseAdCollector by BaseAdCollectorImpl(),
    AdScreenFallbackAction {
    // -1 means no module has been seen yet. getOrNull(-1) returns null, so impression tracking is
    // skipped, but UserScrolled still reports -1.
    private var lastSeenModuleIndex: Int = -1

    companion object {
        private const val TAG = "DiscoveryLockScreenViewModel"
    }

    // Failed Google ads go to the foreground collector, which onCleared empties.
    override fun onGoogleAdFailed(item: GoogleAdItem) {
        foregroundFailedAdItemsCollector.collectGoogleAdItem(item)
    }

    override fun onAdFailed(item: AdItem) {
        // Only GoogleNativeAdItemModel produces a config. Its tortaLioPlacement is derived from
        // layoutType. For any other ad type, null is passed.
        foregroundFailedAdItemsCollector.collectConfig(
            (item as? GoogleNativeAdItemModel)?.let {
                GoogleNativeConfig(
                    id = it.id,
                    adUnit = it.adUnitId,
                    placement = it.adPlacement,
                    provider = it.provider,
                    layoutType = it.layoutType,
                    tortaLioPlacement = it.layoutType.toTortaLioPlacement(),
                )
            },
        )
        // The item itself is collected for every failed ad, whether or not a config was built
        // above.
        foregroundFailedAdItemsCollector.collectAdItem(item)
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
            pushOnboardingViewState = lockscreenConfigRepository.pushOnboardingViewState(),
        ),
        onCreate = {
            initializeLaunchEffects()
        },
    )

    // The connection is checked again on every resume, so the state can switch between NoInternet
    // and Discovery each time the screen returns.
    private suspend fun applyConnectionState(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {
        if (!connectionTypeUtil.isConnected()) {
            syntax.reduce {
                state.copy(lockScreenState = LockScreenState.NoInternet)
            }
        } else {
            syntax.reduce {
                state.copy(lockScreenState = LockScreenState.Discovery)
            }
        }
    }

    // Foreground feed ads are only loaded once and only when they are enabled
    private fun loadAds(list: List<Int>) {
        // An empty holder is the only signal that foreground ads have not been loaded yet. Once
        // configs exist, later module changes start no new load until onCleared clears the holder.
        if (foregroundFeedAdConfigHolder.adConfigs.isEmpty() && !lockscreenConfigRepository.isFeedAdsDisabled()) {
            coroutineScope.launch { lockscreenFeedAdsForegroundLoader.load(list) }
        }
    }

    private fun trackContentItemClick(
        syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>,
        item: ModularContentItemModel,
    ) {
        // The click is attributed to the first module whose contentItems contain the item. If no
        // module holds it, the result is -1 and the click is not tracked.
        val moduleIndex = syntax.state.modularItems.indexOfFirst { it.contentItems.contains(item) }
        val (module, index) = (
            if (moduleIndex == -1) null else syntax.state.modularItems[moduleIndex] to moduleIndex
            ) ?: return
        discoveryLockscreenEventsTracker.trackContentItemClick(item, module, index)
    }

    private fun trackLastSeenModule(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {
        // A stale index past the end of modularItems also yields null here, so nothing is tracked.
        val module = syntax.state.modularItems.getOrNull(lastSeenModuleIndex) ?: return
        // indexOf compares by equality, so if two modules are equal this gives the first one's
        // position.
        val index = syntax.state.modularItems.indexOf(module)
        discoveryLockscreenEventsTracker.trackModuleImpression(module, index)
    }

    private fun trackMoreButtonClick(
        syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>,
        module: LockscreenModularItemModel,
    ) {
        // If the module is no longer in modularItems, indexOf returns -1 and that value is passed
        // to the tracker as is.
        val index = syntax.state.modularItems.indexOf(module)
        discoveryLockscreenEventsTracker.trackMoreButtonClick(module, index)
    }

    override suspend fun closeLockScreen(
        syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>,
        shouldAnimate: Boolean,
    ) {
    }

    override suspend fun handleOtherAction(
        syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>,
        action: LockScreenAction,
    ) {
        // Every branch except UserScrolled starts a new intent and reads state from that intent's
        // own syntax. UserScrolled is tracked directly inside this call.
        when (action) {
            is ItemClick -> intent { trackContentItemClick(this, action.item) }
            is MoreButtonClick -> intent { trackMoreButtonClick(this, action.modularItem) }
            is OnModularItemChanged -> intent {
                // The impression is tracked before ads are requested for the new list of item
                // indexes.
                trackLastSeenModule(this)
                loadAds(action.itemIndexList)
            }
            is LockScreenAction.AIChatBarClicked -> intent { aiChatEventTracker.trackChatBarClicked() }
            is LockScreenAction.OnLockScreenActivityResume -> intent { applyConnectionState(this) }
            is LockScreenAction.OnLockScreenActivityStop -> intent { trackLastSeenModule(this) }
            is LockScreenAction.UserScrolled -> lockScreenEventsTracker.trackUserScrolled(
                scrollDirection = action.scrollDirection,
                lastSeenModuleIndex = lastSeenModuleIndex,
                isDiscovery = true,
            )
        }
    }

    val providedAdComponentProvider: AdComponentProvider get() = this.adComponentProvider

    // Order matters here. Both config sets must reach the provider before the holder is cleared,
    // or the foreground configs would be lost. Clearing the holder also lets the next instance
    // load foreground ads again.
    override fun onCleared() {
        adComponentProvider.registerAdConfigs(backgroundFailedAdItemsCollector.failedAdConfigs)
        adComponentProvider.registerAdConfigs(foregroundFeedAdConfigHolder.adConfigs)
        foregroundFeedAdConfigHolder.clearConfigs()
        adComponentProvider.resetInteractions()
        foregroundFailedAdItemsCollector.clear()
        // This runs on the injected scope rather than one owned by this view model, so the
        // unregistering is still launched from inside onCleared.
        coroutineScope.launch { unregisterAllCallbacks() }
    }
}
