/*
 * Pairs a Google native ad with its provider and its fetch time in milliseconds.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdModel(
    private var nativeAd: NativeAd,
    private var adProviderModel: AdProviderModel,
    private var fetchTimestampInMillis: Long,
)
