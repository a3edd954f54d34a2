/*
 * Keeps loaded native ads in memory, keyed first by layout type (MPU, banner or double card) and
 * then by a string key. A slot can be reserved with a null value and later filled by cacheAd.
 * Entries leave either through clearAd, which only removes them, or through destroyAd and
 * destroyAllAds, which also destroy them.
 */
package com.lanvora.headlines.v2.ads.google.datasource

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdLayoutType
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CacheNativeDataSource @Inject constructor() {

    /**
     * Replaced wholesale by destroyAllAds. Lookups for a layout type with no map here yield null,
     * and writes to it do nothing.
     */
    private var nativeAds = createAdMaps()

    /**
     * HashMap implementation is not synchronized. Need to handle concurrency if multiple threads
     * need to access the Map.
     */
    private fun createAdMaps(): Map<GoogleAdLayoutType, HashMap<String, NativeAd?>> {
        return mapOf(
            GoogleAdLayoutType.MPU to hashMapOf(),
            GoogleAdLayoutType.BANNER to hashMapOf(),
            GoogleAdLayoutType.DOUBLE_CARD to hashMapOf()
        )
    }

    fun destroyAllAds() {
        nativeAds.forEach { (_, list) ->
            list.values.forEach { it?.destroy() }
        }
        // Fresh maps are built after destroying, so getAd cannot hand out an ad that was already
        // destroyed.
        nativeAds = createAdMaps()
    }

    /**
     * Removes the entry without calling destroy, leaving the ad's lifetime to whoever still holds
     * it.
     */
    fun clearAd(layoutType: GoogleAdLayoutType, key: String) {
        Timber.d("clearing ad with headline : ${nativeAds[layoutType]?.get(key)?.headline}")
        nativeAds[layoutType]?.remove(key)
    }

    fun destroyAd(layoutType: GoogleAdLayoutType, key: String) {
        Timber.d("destroying ad with headline : ${nativeAds[layoutType]?.get(key)?.headline}")
        // Destroy has to run before remove, because afterwards the map no longer holds the
        // reference.
        nativeAds[layoutType]?.get(key)?.destroy()
        nativeAds[layoutType]?.remove(key)
    }

    fun getAd(type: GoogleAdLayoutType, key: String): NativeAd? {
        return nativeAds[type]?.get(key)
    }

    fun isAdAbsent(type: GoogleAdLayoutType, key: String): Boolean {
        return getAd(type, key) == null
    }

    /**
     * Same result as !isAdAbsent: a reserved slot holding null counts as having no ad.
     */
    fun hasAd(layoutType: GoogleAdLayoutType, key: String): Boolean = nativeAds[layoutType]?.get(key) != null

    /**
     * Stores null, so hasAd stays false until a cacheAd with the same key and layout type
     * overwrites the slot.
     */
    fun reserveAdSlot(layoutType: GoogleAdLayoutType, key: String) {
        nativeAds[layoutType]?.put(key, null)
    }

    fun cacheAd(key: String, ad: NativeAd, layoutType: GoogleAdLayoutType) {
        Timber.d("setting cached ad ${ad.headline}")
        nativeAds[layoutType]?.put(key, ad)
    }
}
