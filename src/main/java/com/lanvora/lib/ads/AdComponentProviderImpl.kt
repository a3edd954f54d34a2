/*
 * Implements the ad provider by turning Google native ad items into GoogleNativeConfig values and
 * passing them, with trackers from adTrackerFactory, to adViewProvider. The non-UI path
 * (loadAdItems, bindAdItem) caches holder data and hands each config to handleAdEvent. The Compose
 * path (AdComponent, AdComponentFeedItem, AdMobComponent) renders adViewProvider.AdView with a
 * placeholder picked from the config's view type. Both paths build the config the same way, so an
 * item maps to the same id on each. Every rendered AdView receives the interaction store that
 * resetInteractions clears.
 */
package com.lanvora.lib.ads

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.core.providers.AppAdViewProvider
import com.lanvora.lib.ads.feed.FeedAdsTrackerFactory
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.googleads.holder.GoogleNativeHolderData
import com.lanvora.lib.ads.utils.AdTrackerFactory
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleAdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType
import com.lanvora.sharedlibs.ads.core.nativeads.toTortaLioPlacement
import com.lanvora.sharedlibs.ads.core.tracker.AdEventTracker
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker

/**
 * The constructor is internal, so instances are created only inside this module. The class holds
 * no state of its own beyond these collaborators.
 */
class AdComponentProviderImpl internal constructor(
    private val adViewProvider: AppAdViewProvider,
    private val adEventTracker: AdEventTracker,
    private val adTrackerFactory: AdTrackerFactory,
    private val screenInteractionStore: ScreenInteractionStore,
    private val obstructionStore: ObstructionStore,
    private val urlEventTracker: UrlEventTracker,
) : AdComponentProvider {
    override fun resetInteractions() {
        screenInteractionStore.clear()
    }

    /**
     * Only GoogleAdConfig entries are passed on, gathered into a set. Other configs are dropped,
     * and an input with none passes an empty set to destroyAds.
     */
    override fun registerAdConfigs(adConfigs: Set<AdConfig>) {
        adViewProvider.destroyAds(adConfigs.filterIsInstance<GoogleAdConfig>().toSet())
    }

    /**
     * Binds items one at a time in list order with no feed tracker factory, so each item gets the
     * empty-tracker fallback in bindAdItem. An empty list does nothing.
     */
    override fun loadAdItems(
        adItems: ArrayList<AdItem>,
        screenName: String,
        adAction: AdAction,
    ) {
        adItems.forEach { adItem ->
            bindAdItem(
                adItem = adItem,
                screenName = screenName,
                adAction = adAction,
            )
        }
    }

    override fun bindAdItem(
        adItem: AdItem,
        screenName: String,
        adAction: AdAction?,
        feedAdsTrackerFactory: FeedAdsTrackerFactory?,
    ) {
        // Only GoogleNativeAdItemModel yields a config; any other AdItem gives null, and the whole
        // binding below is skipped. The fields mirror those built in AdMobComponent, so a change
        // here belongs there too.
        val adViewConfig =
            when (adItem) {
                is GoogleNativeAdItemModel -> {
                    GoogleNativeConfig(
                        id = adItem.id ,
                        adUnitId = adItem.adUnitId,
                        adPlacement = adItem.adPlacement,
                        adType = adItem.provider,
                        viewType = adItem.layoutType,
                        tortaLioPlacement = adItem.layoutType.toTortaLioPlacement()
                    )
                }

                else -> null
            }

        // The holder entry is cached with no native ad before the event is handled, so data for
        // config.id is already present when handleAdEvent runs.
        adViewConfig?.let { config ->
            GoogleNativeAdsHolder.cacheNativeData(
                config,
                GoogleNativeHolderData(id = config.id, adConfig = config, nativeAd = null),
            )
            // A null feedAdsTrackerFactory becomes a factory of empty trackers, so the tracker always
            // gets a non-null factory.
            adViewProvider.handleAdEvent(
                adViewConfig,
                adTrackerFactory.createAdTracker(
                    item = adItem,
                    action = adAction,
                    screenName = screenName,
                    trackerProvider = feedAdsTrackerFactory ?: { AdTracker() },
                ),
                screenName
            )
        }
    }

    /**
     * Delegates through AdComponentFeedItem to AdMobComponent, renaming adScreenActions to
     * adAction on the way.
     */
    @Composable
    override fun AdComponent(
        adItem: GoogleNativeAdItemModel,
        adScreenActions: AdAction,
        screenName: String,
        modifier: Modifier,
    ) {
        AdComponentFeedItem(
            adItem = adItem,
            adAction = adScreenActions,
            screenName = screenName,
            modifier = modifier,
        )
    }

    @Composable
    fun AdComponentFeedItem(
        adItem: GoogleNativeAdItemModel,
        adAction: AdAction,
        screenName: String,
        modifier: Modifier,
    ) {
        AdMobComponent(
            item = adItem,
            adAction = adAction,
            screenName = screenName,
            modifier = modifier,
        )
    }
    /**
     * Accepts any GoogleAdItem, although both callers here pass a GoogleNativeAdItemModel.
     */
    @Composable
    fun AdMobComponent(
        item: GoogleAdItem,
        adAction: AdAction,
        screenName: String,
        modifier: Modifier,
    ) {
        // Called straight from the composable body, so it runs on the first composition and again
        // on every recomposition of this function.
        adAction.onAdItemRendered(item)
        // This when is an expression with no else branch, so it compiles only while
        // GoogleNativeAdItemModel covers every GoogleAdItem subtype. A new subtype needs its own
        // branch here.
        val viewConfig =
            when (item) {
                is GoogleNativeAdItemModel -> {
                    GoogleNativeConfig(
                        id = item.id ,
                        adUnitId = item.adUnitId,
                        adPlacement = item.adPlacement,
                        adType = item.provider,
                        viewType = item.layoutType,
                        tortaLioPlacement = item.layoutType.toTortaLioPlacement()
                    )
                }
            }
        // The rendered tracker always gets a factory of empty trackers, unlike bindAdItem, which
        // can pass the caller's.
        adViewProvider.AdView(
            config = viewConfig,
            adTracker = adTrackerFactory.createAdTracker(
                item = item,
                action = adAction,
                screenName = screenName,
                trackerProvider = { AdTracker() },
            ),
            screenInteractionStore = screenInteractionStore,
            obstructionStore = obstructionStore,
            modifier = modifier,
            placeholderContent = {
                when (viewConfig.viewType) {
                    // Each sized or card view type picks the loading placeholder of matching
                    // shape; for example, VIEW_TYPE_MEDIUM shows NATIVE_MEDIUM_LOADING while the
                    // ad loads.
                    AdViewType.VIEW_TYPE_SMALL -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.NATIVE_SMALL_LOADING,
                            modifier = Modifier,
                        )
                    }
                    AdViewType.VIEW_TYPE_MEDIUM -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.NATIVE_MEDIUM_LOADING,
                            modifier = Modifier,
                        )
                    }
                    AdViewType.VIEW_TYPE_LARGE -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.NATIVE_LARGE_LOADING,
                            modifier = Modifier,
                        )
                    }
                    AdViewType.VIEW_TYPE_ARTICLE -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.NATIVE_ARTICLE_LOADING,
                            modifier = Modifier,
                        )
                    }
                    // Card view types map to the MODULAR_ placeholder family rather than the
                    // NATIVE_ one.
                    AdViewType.VIEW_TYPE_CARD -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.MODULAR_CARD_ITEM_LOADING,
                            modifier = Modifier,
                        )
                    }
                    AdViewType.VIEW_TYPE_SMALL_CARD -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.MODULAR_SMALL_CARD_LOADING,
                            modifier = Modifier,
                        )
                    }
                    AdViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.MODULAR_MEDIUM_VERTICAL_CARD_LOADING,
                            modifier = Modifier,
                        )
                    }
                    AdViewType.VIEW_TYPE_MEDIUM_CARD -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.MODULAR_MEDIUM_CARD_LOADING,
                            modifier = Modifier,
                        )
                    }
                    AdViewType.VIEW_TYPE_HERO_CARD -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.MODULAR_HERO_CARD_LOADING,
                            modifier = Modifier,
                        )
                    }
                    AdViewType.VIEW_TYPE_LARGE_CARD -> {
                        ModularAdPlaceholder(
                            loadingType = AdPlaceholderType.MODULAR_LARGE_CARD_LOADING,
                            modifier = Modifier,
                        )
                    }
                    // These types render no placeholder at all. Listing them keeps the when
                    // covering every AdViewType, so a new enum value must be placed in some
                    // branch.
                    AdViewType.VIEW_TYPE_ADAPTIVE,
                    AdViewType.VIEW_TYPE_HALF_SCREEN,
                    AdViewType.VIEW_TYPE_COLLAPSIBLE,
                    AdViewType.VIEW_TYPE_UNSPECIFIED,
                    AdViewType.UNRECOGNIZED -> {}
                }
            },
        )
    }

    /**
     * Appends fillMaxSize to the given modifier, so the placeholder fills whatever bounds its
     * parent gives. Every call above passes a bare Modifier.
     */
    @Composable
    internal fun ModularAdPlaceholder(
        loadingType: AdPlaceholderType,
        modifier: Modifier = Modifier,
    ) {
        AdPlaceholder(
            adPlaceholderType = loadingType,
            modifier = modifier.fillMaxSize(),
        )
    }
}
