/*
 * Immutable record of one non-native Google ad kept for an AdConfig, holding its event state,
 * creation time, creative id, view and listener.
 */
package com.lanvora.lib.ads.googleads.holder

import com.google.android.gms.ads.BaseAdView
import com.lanvora.lib.ads.core.AdEventState
import com.lanvora.lib.ads.core.AdHolderData
import com.lanvora.lib.ads.googleads.view.GoogleAdsListener
import com.lanvora.sharedlibs.ads.core.AdConfig
import java.util.UUID

data class GoogleNonNativeHolderData(
    private val id: String,
    private val adConfig: AdConfig,
    override val state: AdEventState,
    override val creationTimestamp: Long,
    val creativeId: String,
    val adView: BaseAdView?,
    private val listener: GoogleAdsListener?,
) : AdHolderData {
    /**
     * Returns a copy that differs only in creativeId, which is set to a random UUID string; the
     * receiver is left unchanged.
     */
    fun withNewCreativeId(): GoogleNonNativeHolderData =
        copy(
            creativeId = UUID.randomUUID().toString()
        )
}
