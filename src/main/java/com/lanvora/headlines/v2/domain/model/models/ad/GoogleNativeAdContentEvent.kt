/*
 * Lists the events a native Google ad reports: request, load, failure, impression and click.
 */
package com.lanvora.headlines.v2.domain.model.models.ad

sealed class GoogleNativeAdContentEvent {
    /**
     * Carries no data, so one instance serves every load.
     */
    data object OnAdLoaded : GoogleNativeAdContentEvent()

    data class OnAdFailedToLoad(
        val errorMessage: String,
    ) : GoogleNativeAdContentEvent()

    /**
     * Request, click and impression carry layout type and placement id; load events do not.
     */
    data class OnAdRequest(
        val layoutType: GoogleAdLayoutType,
        val placementId: String,
    ) : GoogleNativeAdContentEvent()

    data class OnAdClicked(
        val layoutType: GoogleAdLayoutType,
        val placementId: String,
    ) : GoogleNativeAdContentEvent()

    data class OnAdImpression(
        val layoutType: GoogleAdLayoutType,
        val placementId: String,
    ) : GoogleNativeAdContentEvent()
}
