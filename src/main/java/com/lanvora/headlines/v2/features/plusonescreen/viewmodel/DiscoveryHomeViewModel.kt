/*
 * Drives the PLUS1 discovery feed screen as an Orbit container host. On creation it loads the
 * feed, starts the network and ad-failure observers, and tracks a screen view. loadContent fetches
 * the modular feed and has feedAdsLoader load ads for the flattened items. Only after that does it
 * reduce the success state; on failure it reduces a state built by DiscoveryActionDispatcher. Ad
 * loading reports back through this ViewModel as its AdScreenFallbackAction, so failed ads reach
 * adItemsCollector together with their native config. UI actions enter through handleAction, and
 * onCleared hands the held ad configs to adComponentProvider and resets the shared ad state.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.ContentModularFeedRequestParam
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.getContentTitle
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.flattenFeedItems
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.DiscoveryFeedModularRepository
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.features.plusonescreen.ads.DiscoveryFeedAdConfigHolder
import com.lanvora.headlines.v2.features.plusonescreen.ads.DiscoveryFeedAdsForegroundLoader
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.ConfigurationReducer
import com.lanvora.headlines.v2.features.plusonescreen.view.DiscoveryActionDispatcher
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.attribution.AttributionHandler
import com.lanvora.lib.ads.collector.BaseAdCollector
import com.lanvora.lib.ads.collector.BaseAdCollectorImpl
import com.lanvora.lib.ads.core.actions.AdScreenFallbackAction
import com.lanvora.lib.ads.utils.AdItemsCollector
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.toTortaLioPlacement
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * Most dependencies are internal rather than private so that top-level extension functions such as
 * loadContent, which run inside Orbit intents, can reach them through their viewModel argument. Ad
 * collection itself is delegated to BaseAdCollectorImpl.
 */
@HiltViewModel
class DiscoveryHomeViewModel @Inject constructor(
    internal val discoveryFeedModularRepository: DiscoveryFeedModularRepository,
    internal val modularTracker: ModularTracker,
    internal val connectionTypeUtil: ConnectionTypeUtil,
    internal val networkMonitor: NetworkMonitor,
    private val coroutineScope: CoroutineScope,
    internal val modularRepository: ModularRepository,
    private val feedAdsLoader: DiscoveryFeedAdsForegroundLoader,
    internal val attributionHandler: AttributionHandler,
    internal val providerAddOnTrackerUtil: ProviderAddOnTrackerUtil<BackendContentItemModel>,
    internal val adItemsCollector: AdItemsCollector,
    private val adComponentProvider: AdComponentProvider,
    private val feedAdConfigHolder: DiscoveryFeedAdConfigHolder,
    internal val urlEventTracker: UrlEventTracker,
) : ViewModel(), ContainerHost<DiscoveryViewState, DiscoverySideEffects>,
    BaseAdCollector by BaseAdCollectorImpl(), AdScreenFallbackAction {

    companion object {
        /**
         * Log tag used for every Timber call in this ViewModel.
         */
        const val TAG = "DiscoveryHomeViewModel"
    }

    /**
     * The blur flag in the initial state is read from modularRepository once, when the container
     * is built. Later blur decisions come from shouldApplyBlur in loadContent.
     */
    override val container: Container<DiscoveryViewState, DiscoverySideEffects> =
        container(
            initialState = DiscoveryViewState(
                SnackBarMsgState(),
                emptyList(),
                false,
                true,
                ErrorType.NOTHING,
                modularRepository.isBlurEnabledRemotely()
            ),
            onCreate = {
                Timber.tag(TAG).d("View Model initialising")
                intent(true) { loadContent(this@DiscoveryHomeViewModel) }
                intent(true) {
                    // Network observation gets its own intent, separate from the initial load, so
                    // it is started even while the first fetch is still suspended.
                    observeNetworkIfNeeded(this@DiscoveryHomeViewModel)
                }

                modularTracker.trackScreenView(ModularTracker.Screen.PLUS1, null)

                intent(true) {
                    // Ad-failure observation also starts at creation, before any ad can fail
                    // through loadFallback.
                    observeOnAdLoadFailure(this@DiscoveryHomeViewModel)
                }
            }
        )

    /**
     * Rendered ads are stored in adItemsCollector, the same collector that onCleared empties.
     */
    override fun onAdItemRendered(item: GoogleAdItem) {
        adItemsCollector.addAdItem(item)
    }

    /**
     * A failed native item's config is recorded as a failed parent before the item is added to the
     * failed items that observeOnAdLoadFailure drops from the feed; items that are not
     * GoogleNativeAdItemModel record no config.
     */
    override fun loadFallback(item: AdItem) {
        adItemsCollector.addFailedParentConfig(
            if (item is GoogleNativeAdItemModel) {
                // The config is rebuilt from the failed item's own fields. tortaLioPlacement is
                // derived from layoutType, the same value that is passed as viewType.
                GoogleNativeConfig(
                    id = item.id,
                    adUnitId = item.adUnitId,
                    adPlacement = item.adPlacement,
                    adType = item.provider,
                    viewType = item.layoutType,
                    tortaLioPlacement = item.layoutType.toTortaLioPlacement()
                )
            } else {
                null
            }
        )
        adItemsCollector.addFailedAdItem(item)
    }

    override fun onCleared() {
        // Configs are handed to adComponentProvider before feedAdConfigHolder is cleared. Swapping
        // these two lines could register an emptied set.
        adComponentProvider.registerAdConfigs(feedAdConfigHolder.getAdConfigs())
        feedAdConfigHolder.clearConfigs()
        adComponentProvider.resetInteractions()
        adItemsCollector.clear()
        Timber.tag(TAG).d("View Model Cleared")
        // The token reset runs on the injected coroutineScope rather than viewModelScope, which is
        // cancelled when the ViewModel is cleared. This lets the launch still run after onCleared
        // returns.
        coroutineScope.launch {
            resetFeedPageToken(this@DiscoveryHomeViewModel)
        }
    }

    fun handleAction(action: DiscoveryAction) {
        // Most actions run inside an Orbit intent. ModularItemsView and PlusOneView are handled
        // directly on the calling thread and reduce no state.
        when (action) {
            is ModularGroupMoreButtonClick -> intent {
                onModularGroupMoreButtonClick(this, action.index, action.modularGroup)
            }

            is ModularItemClick -> intent {
                onModularItemClick(this, action.itemInfo, action.inputEvent)
            }

            MenuClick -> intent { onMenuClick(this) }
            is CloseDiscoveryFeed -> intent {
                // Unlike the neighbouring handlers, this one receives the ViewModel rather than
                // the intent syntax receiver.
                onDiscoveryFeedClosed(this@DiscoveryHomeViewModel, action.modularScreenClickType)
            }

            CustomizeContentCardClick -> intent {
                onCustomizeContentCardClick()
            }

            is ModularGroupsView -> intent {
                trackModularGroupsView(this, action.indices)
            }

            is ModularItemsView -> {
                // Only BackendItemModel entries are tracked; any other content item in the same
                // batch is skipped without a log.
                action.itemsInfo.onEach {
                    (it.contentItem as? ModularContentItemModel.BackendItemModel)?.run {
                        val cd = backendContentItemModel.contentItem.toContentDetails()
                        // The view timestamp is recorded for each item just before its tracker
                        // call.
                        providerAddOnTrackerUtil.recordViewTimestamp(backendContentItemModel)
                        modularTracker.trackItemView(
                            screen = ModularTracker.Screen.PLUS1,
                            position = it.itemIndex,
                            cardPosition = it.groupIndex,
                            cardCategory = it.groupCategoryName,
                            cardType = if (it.isHeroCard) {
                                ModularTracker.CardType.HERO
                            } else {
                                ModularTracker.CardType.GENERAL
                            },
                            articleTitle = cd?.title.orEmpty(),
                            source = backendContentItemModel.contentItem.getContentTitle(),
                            partnerId = backendContentItemModel.id,
                        )
                    }
                }
            }
            is PlusOneView -> modularTracker.trackScreenView(ModularTracker.Screen.PLUS1, null)
            is OnRetryClick -> intent { onRetryClick(this) }
        }
    }

    internal suspend fun loadFeedAds(modularGroups: List<FeedModularItemModel>) {
        // Nested groups are flattened into a single item list. This ViewModel is passed as
        // adAction so that a failed ad can call back into loadFallback.
        feedAdsLoader.loadAds(
            feedItems = modularGroups.flattenFeedItems(),
            adAction = this@DiscoveryHomeViewModel,
            screenName = "PLUS1"
        )
    }

    /**
     * Any result other than false, including true, maps to GENERIC_ERROR, so only a reported lost
     * connection produces the no-internet error.
     */
    internal fun resolveErrorType() = when (connectionTypeUtil.isConnected()) {
        false -> ErrorType.NO_INTERNET_CONNECTION
        else -> ErrorType.GENERIC_ERROR
    }

    /**
     * When the group has no more button or no label, the clicked item is an empty string.
     */
    internal fun trackGroupMoreClick(position: Int, modularGroup: ModularContentGroupModel) =
        modularTracker.trackMoreButtonClick(
            screen = ModularTracker.Screen.PLUS1,
            cardName = modularGroup.title,
            clickedItem = modularGroup.moreButtonModel?.label ?: String.empty(),
            position = position
        )

    /**
     * Exposes the injected provider, the same one that onCleared registers configs on and resets.
     */
    fun getAdComponentProvider(): AdComponentProvider = adComponentProvider
}

/** Fetches the feed, loads its ads and reduces the loaded (or failed) state; also the reload of retry and reconnect. */
internal suspend fun SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>.loadContent(viewModel: DiscoveryHomeViewModel) {
    // The feed is fetched with a default request param. A failure state comes from DiscoveryActionDispatcher (resolveErrorType).
    when (
        val result =
            viewModel.discoveryFeedModularRepository.getDomainResult(
                ContentModularFeedRequestParam()
            )
    ) {
        is DomainResult.Success -> {
            // The blur decision is taken on each successful fetch, so a retry or reload can change
            // it from the initial remote flag.
            val shouldBlur = viewModel.modularRepository.shouldApplyBlur()
            // Ads are loaded before the reduce. If loadAds suspends for long, the screen keeps its
            // previous state until it returns.
            viewModel.loadFeedAds(result.value)
            reduce(ConfigurationReducer(1, result, shouldBlur))
        }

        is DomainResult.Failure -> {
            // The dispatcher is applied to the current state, and its result becomes the new
            // state.
            reduce { DiscoveryActionDispatcher(viewModel, 3)(this) as DiscoveryViewState }
        }
    }
}
