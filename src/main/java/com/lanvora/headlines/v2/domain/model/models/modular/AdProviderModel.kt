/*
 * Models ad providers as a sealed hierarchy whose two subclasses each pass their ad unit id up as
 * the shared id. Each subclass also fixes its own native ad type, so callers tell providers apart
 * by subclass.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdType

sealed class AdProviderModel(
    val id: String,
    private val type: GoogleNativeAdType
) {

    /**
     * The Admob and Gam items have the same fields and differ only in the ad type they pass up.
     */
    data class AdmobItemModel(
        val adUnitId: String,
        val googleAdFormat: GoogleAdFormatModel,
        val googleLayoutType: GoogleLayoutTypeModel
    ) : AdProviderModel(id = adUnitId, type = GoogleNativeAdType.ADMOB)

    data class GamItemModel(
        val adUnitId: String,
        val googleAdFormat: GoogleAdFormatModel,
        val googleLayoutType: GoogleLayoutTypeModel
    ) : AdProviderModel(id = adUnitId, type = GoogleNativeAdType.GAM)
}
