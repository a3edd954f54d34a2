/*
 * Holds one valuation engine banner as its markup string, content type, height and width.
 */
package com.lanvora.sharedlibs.ads.core

data class ValuationEngineBannerConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
    val markup: String,
    val contentType: String,
    val height: Int,
    val width: Int,
) : ValuationEngineAdConfig
