/*
 * Backs the category page screen: it loads one category's feed, exposes it as Orbit view state,
 * and turns user actions into tracking calls and side effects. At start-up the view model sets the
 * title from saved state, fetches the feed, hands the flattened items to the foreground ad loader
 * and logs a screen view. Ads that fail to load come back through loadFallback into the shared
 * AdItemsCollector. A subscription-bound collector then removes the failed ad slots from the shown
 * items. Click and view actions depend on the same state.items list the feed was stored into, so
 * positions reported by the UI index that list.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.ContentModularFeedRequestParam
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.getContentTitle
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.flattenFeedItems
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.CategoryFeedModularRepository
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdConfigHolder
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdsForegroundLoader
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

/**
 * Implements AdScreenFallbackAction so the ad loader can report failed ads back here, and gets
 * onAdItemRendered through the BaseAdCollector delegation.
 */
@HiltViewModel
class CategoryPageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val categoryPageRepository: CategoryFeedModularRepository,
    private val modularTracker: ModularTracker,
    private val providerAddOnTrackerUtil: ProviderAddOnTrackerUtil<BackendContentItemModel>,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val modularRepository: ModularRepository,
    private val categoryFeedAdsLoader: CategoryFeedAdsForegroundLoader,
    private val adItemsCollector: AdItemsCollector,
    val adComponentProvider: AdComponentProvider,
    private val feedAdConfigHolder: CategoryFeedAdConfigHolder,
    private val attributionHandler: AttributionHandler,
    private val urlEventTracker: UrlEventTracker,
) : ViewModel(),
    ContainerHost<CategoryPageViewState, CategoryPageSideEffect>,
    BaseAdCollector by BaseAdCollectorImpl(),
    AdScreenFallbackAction {

    companion object {
        /**
         * Screen name passed to the ad loader for this page's ads.
         */
        private const val AD_SECTION_NAME = "CATEGORY_PAGE"
    }

    /**
     * Starts with isLoading true, an empty list and no error, so the UI shows loading until the
     * first fetch ends in either branch of getCategoryPageItems.
     */
    override val container: Container<CategoryPageViewState, CategoryPageSideEffect> = OrbitContainerFactory.create(
        this,
        initialState = CategoryPageViewState(
            isBlurred = false,
            error = ErrorType.NOTHING,
            items = emptyList(),
            isLoading = true,
            title = "",
        ),
    ) {
        // Title falls back to an empty string when the "category_title" argument is absent.
        intent(registerIdling = true) {
            reduce { state.copy(title = savedStateHandle["category_title"]?: "") }
        }
        // Runs in the container's start-up block before the screen-view tracking and the failed-ad
        // collector below are set up.
        getCategoryPageItems()
        trackCategoryScreenView()
        intent(registerIdling = true) {
            // The failed-ad flow is collected only while the container has subscribers, and
            // collection restarts on each new subscription.
            repeatOnSubscription {
                // Debounce merges bursts of failures into one update 300 ms after the last one.
                // distinctUntilChanged skips a repeat of the same failed set. collectLatest drops
                // work for an older set when a newer one arrives.
                adItemsCollector.getFailedAdItems()
                    .debounce(300.milliseconds)
                    .distinctUntilChanged()
                    .collectLatest { failedAds ->
                        if (failedAds.isNotEmpty()) {
                            // Takes a list copy of the failed items before the nested intent reads
                            // it later.
                            val failedAdsList = failedAds.toList()
                            // The filter runs in its own intent so it reads state.items as it is
                            // when the intent runs, not when the failure was emitted.
                            intent(registerIdling = true) {
                                // A slot is removed only when it is a frontend ad whose id
                                // equals the list item's id, and that id is among the failed ads'
                                // ids. Backend items and non-feed items are always kept.
                                val failedAdUnitIds = failedAdsList.map { it.id }
                                // Drops ad slots whose ad failed to load
                                val filteredItems = state.items.filterNot { item ->
                                    (item.feedModularContentItemModel as? FeedModularContentItemModel.FeedModularContentItem)
                                        ?.modularItem
                                        ?.let { modularItem ->
                                            modularItem is ModularContentItemModel.FrontendItemModel &&
                                                    modularItem.frontendAdItemModel.id == item.id &&
                                                    failedAdUnitIds.contains(item.id)
                                        } == true
                                }
                                // Only the items list changes; loading, error and blur flags stay
                                // as they were.
                                reduce {
                                    state.copy(items = filteredItems)
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Extension on the Orbit syntax so it can reduce state both from the start-up block and from
     * the retry intent.
     */
    private suspend fun SimpleSyntax<CategoryPageViewState, CategoryPageSideEffect>.getCategoryPageItems() {
        // May be null when the argument is missing; it is passed on to the request unchanged.
        val categoryId = savedStateHandle.get<String>("category_id")
        // The repository cache session is cleared before every fetch, including each retry.
        categoryPageRepository.clearCacheSession()
        when (val result = categoryPageRepository.getDomainResult(ContentModularFeedRequestParam(categoryId = categoryId))) {
            is DomainResult.Success -> {
                // The blur flag is read only on success; the failure branch leaves it as it was.
                val isBlurred = modularRepository.shouldApplyBlur()
                // Ad loading starts before the items are put into state. Passing this view model
                // as adAction routes each failed ad to loadFallback.
                categoryFeedAdsLoader.loadAds(
                    feedItems = result.value.flattenFeedItems(),
                    adAction = this@CategoryPageViewModel,
                    screenName = AD_SECTION_NAME,
                )
                // A success replaces the whole list and resets any earlier error to NOTHING.
                reduce {
                    state.copy(
                        isLoading = false,
                        items = result.value,
                        isBlurred = isBlurred,
                        error = ErrorType.NOTHING,
                    )
                }
            }

            is DomainResult.Failure -> {
                // On failure the current items are kept and only error and isLoading change. A
                // retry failing after an earlier success therefore leaves the old list in place.
                reduce {
                    state.copy(
                        error =
                            if (connectionTypeUtil.isConnected()) {
                                // A failure while a connection exists is reported as generic;
                                // otherwise it is reported as no internet connection.
                                ErrorType.GENERIC_ERROR
                            } else {
                                ErrorType.NO_INTERNET_CONNECTION
                            },
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Sends the category title from saved state, which is null when the argument was not supplied.
     */
    private fun trackCategoryScreenView() {
        modularTracker.trackScreenView(
            modularScreen = ModularTracker.Screen.CATEGORY_PAGE,
            categoryNameAttribute = savedStateHandle["category_title"],
        )
    }

    /**
     * Rendered Google ads are registered with the collector, the same collector whose failed-ad
     * flow drives the filtering above.
     */
    override fun onAdItemRendered(item: GoogleAdItem) {
        adItemsCollector.addAdItem(item)
    }

    override fun loadFallback(item: AdItem) {
        // Only a GoogleNativeAdItemModel produces a GoogleNativeConfig. The layout type supplies
        // both the view type and, through toTortaLioPlacement, the placement.
        val failedAd = item
        val config = (failedAd as? GoogleNativeAdItemModel)?.let {
            GoogleNativeConfig(
                id = it.id,
                adUnitId = it.adUnitId,
                adPlacement = it.adPlacement,
                adType = it.provider,
                viewType = it.layoutType,
                tortaLioPlacement = it.layoutType.toTortaLioPlacement(),
            )
        }
        // A non-Google-native ad gives a null config, which the collector skips. The config is
        // added before the failed item itself.
        adItemsCollector.addFailedParentConfig(config)
        // Debug log only; it carries the failed ad's placement.
        Timber.d("CategoryPage - loadNextAdFallbackItem ${failedAd.adPlacement}")
        // This addition is what the failed-ad flow in the container picks up to remove the slot.
        adItemsCollector.addFailedAdItem(failedAd)
    }

    /**
     * Ad configs are read from the holder and registered with the provider before the holder is
     * cleared; reversing the two calls would register an empty set. Interactions and the collector
     * are then reset for the next screen.
     */
    override fun onCleared() {
        adComponentProvider.registerAdConfigs(feedAdConfigHolder.getAdConfigs())
        feedAdConfigHolder.clearConfigs()
        adComponentProvider.resetInteractions()
        adItemsCollector.clear()
    }

    /**
     * Single entry point for UI actions; each branch decides whether it needs an Orbit intent for
     * state or side effects.
     */
    fun handleAction(action: CategoryPageAction) {
        when (action) {
            is ItemClick -> {
                // Only backend items react to clicks; any other item type falls through this block
                // with no tracking and no navigation.
                intent(registerIdling = true) {
                    val clickedItem = action.item
                    val clickPosition = action.index
                    if (clickedItem is ModularContentItemModel.BackendItemModel) {
                        // Click attribution gets the item's Google attribution URL together with
                        // the raw input event from the action.
                        attributionHandler.handleClickAttribution(
                            clickedItem
                                .backendContentItemModel
                                .trackingConfig
                                .googleAttributionUrl,
                            action.inputEvent,
                        )
                        // Fires the item's click tracker URLs before the card-click analytics
                        // event.
                        urlEventTracker.trackClickEvent(clickedItem.backendContentItemModel.trackingConfig.clickTrackerUrls)

                        // Card-click tracking is launched as a separate intent, so it does not
                        // hold up the web-view side effect below.
                        intent(registerIdling = true) {
                            // Provider falls back to an empty string when the content has no
                            // details. The position is the index reported by the UI, not a
                            // recomputed one.
                            modularTracker.trackCardClick(
                                modularScreen = ModularTracker.Screen.CATEGORY_PAGE,
                                shelfName = null,
                                categoryNameAttribute = savedStateHandle["category_title"],
                                cardTypeAttribute = ModularTracker.CardType.GENERAL,
                                providerAttribute = clickedItem.backendContentItemModel.contentItem.toContentDetails()?.title
                                    ?: "",
                                positionAttribute = clickPosition,
                            )
                        }

                        // A web view opens only when the content details carry a click URL.
                        if (clickedItem.backendContentItemModel.contentItem.toContentDetails()?.clickUrl != null) {
                            // The URL comes from providerAddOnTrackerUtil.appendViewToClickTime,
                            // not from clickUrl directly. The same util records view timestamps in
                            // the ItemsView branch below.
                            postSideEffect(
                                CategoryPageSideEffect.OpenWebView(
                                    data =
                                        WebViewData(
                                            url =
                                                providerAddOnTrackerUtil.appendViewToClickTime(clickedItem.backendContentItemModel),
                                            webViewColorScheme = ColorSchemeModel.DARK,
                                        ),
                                ),
                            )
                        }
                    }
                }
            }

            is ItemsView -> {
                // The positions are read against the current state.items, so they must come from
                // the same list the UI renders.
                intent(registerIdling = true) {
                    // getOrNull skips out-of-range positions. For example, indices [0, 5] against
                    // three items tracks at most position 0.
                    action.indices.forEach { position ->
                        val modularContentToTrack =
                            state.items.getOrNull(position)?.feedModularContentItemModel as? FeedModularContentItemModel.FeedModularContentItem
                        val contentItem = modularContentToTrack?.modularItem
                        // Only backend items are timestamped and tracked; ads and other feed
                        // entries are ignored.
                        if (contentItem is ModularContentItemModel.BackendItemModel) {
                            // The view timestamp is recorded before the card-view event, so a
                            // later click on this item can use it.
                            providerAddOnTrackerUtil.recordViewTimestamp(contentItem.backendContentItemModel)
                            modularTracker.trackCardView(
                                modularScreen = ModularTracker.Screen.CATEGORY_PAGE,
                                positionAttribute = position,
                                shelfName = null,
                                categoryNameAttribute = savedStateHandle["category_title"],
                                cardTypeAttribute = ModularTracker.CardType.GENERAL,
                                providerAttribute = contentItem.backendContentItemModel.contentItem.toContentDetails()?.title
                                    ?: "",
                                shelfContentTypeAttribute = contentItem.backendContentItemModel.contentItem.getContentTitle(),
                                creativeId = contentItem.backendContentItemModel.id,
                            )
                        }
                    }
                }
            }

            // Tracking only, done directly without an intent because no state or side effect is
            // involved.
            OnScrollToTop -> {
                modularTracker.trackScreenClick(
                    modularScreen = ModularTracker.Screen.CATEGORY_PAGE,
                    clickType = ModularTracker.ModularScreenClickType.SCROLL_TO_TOP,
                    categoryNameAttribute = savedStateHandle["category_title"],
                )
            }

            // Unlike the other screen clicks, retry is tracked without a category name.
            RetryClick -> {
                modularTracker.trackScreenClick(
                    modularScreen = ModularTracker.Screen.CATEGORY_PAGE,
                    clickType = ModularTracker.ModularScreenClickType.RETRY,
                    categoryNameAttribute = null,
                )
                // Re-runs the full load, including clearing the cache session and requesting ads
                // again on success.
                intent(registerIdling = true) {
                    getCategoryPageItems()
                }
            }
        }
    }

    /**
     * True means the toolbar arrow was used and is tracked as BUTTON; false is tracked as the
     * system BACK.
     */
    fun onBackClick(backArrowClicked: Boolean) {
        intent(registerIdling = true) {
            modularTracker.trackScreenClick(
                modularScreen = ModularTracker.Screen.CATEGORY_PAGE,
                clickType =
                    when {
                        backArrowClicked -> {
                            ModularTracker.ModularScreenClickType.BUTTON
                        }

                        else -> {
                            ModularTracker.ModularScreenClickType.BACK
                        }
                    },
                categoryNameAttribute = savedStateHandle["category_title"],
            )
            // Navigation is posted after the tracking call, inside the same intent.
            postSideEffect(
                CategoryPageSideEffect.NavigateBack,
            )
        }
    }
}
