/*
 * Looks up the creative id stored in the native ads holder for a Google native config.
 */
package com.lanvora.lib.ads.utils

import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.googleads.holder.GoogleNativeHolderData
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.headlines.v2.core.extensions.empty

class AdCreativeIdUtil(private val googleNativeAdsHolder: GoogleNativeAdsHolder) {
    /**
     * A null config, a config of another type, a missing holder entry or a null creativeId all
     * give the fallback value instead of throwing.
     */
    fun getAdCreativeId(config: AdConfig?): String {
        return config?.let {
            when (it) {
                is GoogleNativeConfig -> {
                    val holderData: GoogleNativeHolderData? = googleNativeAdsHolder.getAdHolderData(it) as GoogleNativeHolderData?

                    holderData?.creativeId ?: ""
                }
                else -> String.empty()
            }
        } ?: String.empty()
    }
}
