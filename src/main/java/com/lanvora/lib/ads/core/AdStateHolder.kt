/*
 * Caches ad holder data in two levels: first by a key built from the config's class name and
 * placement, then by ad unit id. cacheNativeData creates the group for a key and stores data for a
 * unit only once. putAdHolderData can later replace that data, but it writes only into a group
 * that already exists.
 */
package com.lanvora.lib.ads.core

import com.lanvora.lib.ads.googleads.holder.GoogleNativeHolderData
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleAdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.sharedlibs.ads.core.NimbusAdConfig

abstract class AdStateHolder<T : AdHolderData> {

  private val adsMap = hashMapOf<String, HashMap<String, T>>()

  companion object {
    // For a Google config the placement is followed by the ad type's ordinal, so placement "top"
    // with ordinal 2 gives the class name plus "top2". Configs of any other type get the class
    // name alone.
    fun buildKey(config: AdConfig): String {
      val name = config::class.simpleName ?: ""
      val identifier = when (config) {
        is NimbusAdConfig -> config.adPlacement
        is GoogleAdConfig -> "${config.adPlacement}${config.adType.ordinal}"
        else -> String.empty()
      }
      return name + identifier
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun cacheNativeData(
    config: GoogleNativeConfig,
    data: GoogleNativeHolderData
  ) {
    val key = buildKey(config)
    val mapHolderDataPerAdUnit = adsMap.getOrPut(key) { HashMap() }

    // The first data cached for a unit is kept; later calls for the same unit are ignored.
    if (!mapHolderDataPerAdUnit.containsKey(config.adUnitId)) {
      mapHolderDataPerAdUnit[config.adUnitId] = data as T
    }
  }

  fun getAdHolderData(adConfig: AdConfig): T? {
    return adsMap[buildKey(adConfig)]?.get(adConfig.adUnitId)
  }

  fun removeAds(adConfigs: Set<AdConfig>) {
    adConfigs.forEach { config ->
      adsMap[buildKey(config)]?.remove(config.adUnitId)
    }
  }

  fun putAdHolderData(adConfig: AdConfig, data: T) {
    // If no group exists yet for this key, the data is dropped without any error.
    adsMap[buildKey(adConfig)]?.put(adConfig.adUnitId, data)
  }

}
