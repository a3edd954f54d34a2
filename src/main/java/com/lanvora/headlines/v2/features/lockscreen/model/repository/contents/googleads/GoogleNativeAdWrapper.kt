package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** The lock screen's Google native ads (AdMob and Ad Manager) behind one entry. */
class GoogleNativeAdWrapper @Inject constructor(
    private val admobNativeRepository: AdmobNativeRepository,
    private val gamNativeRepository: GAMNativeRepository,
    private val cacheNativeDataSource: CacheNativeDataSource,
) {
    /** Fetches the configured native ads ahead, so the lock screen can show them at once. */
    suspend fun preloadAd() {
        admobNativeRepository.refreshCache()
        gamNativeRepository.refreshCache()
    }

    /** The ad fetched ahead for a slot, or null (none configured, not loaded yet, or no fill). */
    fun getAd(source: FrontendSourceModel, layoutItemType: LayoutItemTypeModel, placementId: String): NativeAd? =
        when (source) {
            FrontendSourceModel.NativeAdmob -> admobNativeRepository.getAd(layoutItemType, placementId)
            FrontendSourceModel.NativeGAM -> gamNativeRepository.getAd(layoutItemType, placementId)
            else -> null
        }

    /** Clicks on the native ads of both networks (they share one ad data source). */
    val adClicks get() = admobNativeRepository.adClicks

    /** Releases every cached native ad (the lock screen is gone). */
    suspend fun destroy() = withContext(Dispatchers.Main.immediate) { cacheNativeDataSource.destroyAllAds() }
}
