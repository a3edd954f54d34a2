/*
 * Keeps one Google network's native ads loaded ahead for the lock screen. refreshCache reads the
 * cached lock-screen configuration and keeps only the enabled entries for this subclass's source.
 * On the main thread, for each entry it clears the old ad, reserves the slot, requests a new ad
 * and loads it. The load callback stores the ad or clears the slot. getAd reads the same cache,
 * keyed by layout type and placement id. Subclasses only choose the ad type and the source.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdLayoutType
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdContentEvent
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.withContext

/**
 * Native ads of one Google network fetched ahead for the lock screen: one ad for each enabled
 * native ad configuration of that source, kept by placement id until it is shown or destroyed.
 */
abstract class GoogleNativeRepository(
    private val adType: GoogleNativeAdType,
    private val source: FrontendSourceModel,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val remoteNativeDataSource: RemoteNativeDataSource,
    private val cacheNativeDataSource: CacheNativeDataSource,
    private val cacheSessionDataSource: CacheSessionDataSource,
) {
    /** Drops the cached ads of this network and loads a new one for each enabled configuration. */
    suspend fun refreshCache() {
        // When no configuration is cached yet, the list is empty and the refresh does nothing, not
        // even destroying old ads.
        val configs = lockscreenConfigurationRepository.getCachedConfiguration()?.nativeAdConfigList.orEmpty()
            .filter { it.isEnabled && it.source == source }
        // The cache and the ad loads are touched on the main dispatcher. `immediate` runs the
        // block at once when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            configs.forEach { config ->
                val layoutType = config.layoutItemType.toGoogleAdLayoutType() ?: return@forEach
                // The old ad for this slot is destroyed first, so the slot only ever holds the new
                // load's result. Two entries with the same layout and placement id share a slot,
                // and the later one replaces the earlier.
                cacheNativeDataSource.destroyAd(layoutType, config.placementId)
                load(config, layoutType)
            }
        }
    }

    /** Clicks on the ads fetched ahead (the ad data source is one for both networks, so this carries both). */
    val adClicks: Flow<GoogleNativeAdContentEvent.OnAdClicked>
        get() = remoteNativeDataSource.events.filterIsInstance()

    /**
     * INVALID returns null without reading the cache. BANNER, BOTTOM_BANNER and CUSTOM_BANNER all
     * map to the BANNER key, so with the same placement id they return the same ad.
     */
    fun getAd(layoutItemType: LayoutItemTypeModel, placementId: String): NativeAd? =
        layoutItemType.toGoogleAdLayoutType()?.let { cacheNativeDataSource.getAd(it, placementId) }

    /**
     * The slot is reserved before the request and load start. The callback then either fills the
     * slot with the loaded ad or, on a null result, clears it.
     */
    private fun load(config: NativeAdConfigModel, layoutType: GoogleAdLayoutType) {
        cacheNativeDataSource.reserveAdSlot(layoutType, config.placementId)
        remoteNativeDataSource.requestAd(layoutType, config.placementId)
        remoteNativeDataSource.loadAd(config.placementId, layoutType, cacheSessionDataSource.getSessionIabConsent(), adType) { ad ->
            if (ad != null) cacheNativeDataSource.cacheAd(config.placementId, ad, layoutType)
            else cacheNativeDataSource.clearAd(layoutType, config.placementId)
        }
    }
}

/**
 * Three model banner types collapse into one Google banner layout. INVALID gives null, which
 * callers treat as "no ad".
 */
internal fun LayoutItemTypeModel.toGoogleAdLayoutType(): GoogleAdLayoutType? = when (this) {
    LayoutItemTypeModel.MPU -> GoogleAdLayoutType.MPU
    LayoutItemTypeModel.BANNER, LayoutItemTypeModel.BOTTOM_BANNER, LayoutItemTypeModel.CUSTOM_BANNER -> GoogleAdLayoutType.BANNER
    LayoutItemTypeModel.DOUBLE_CARD -> GoogleAdLayoutType.DOUBLE_CARD
    LayoutItemTypeModel.INVALID -> null
}
