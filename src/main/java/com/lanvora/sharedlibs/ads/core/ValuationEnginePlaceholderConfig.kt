/*
 * Carries only the shared identifiers and an AdType, with no content fields at all.
 */
package com.lanvora.sharedlibs.ads.core

public data class ValuationEnginePlaceholderConfig(
	override val id: String,
	override val adUnitId: String,
	override val adPlacement: String,
	val adType: AdType,
) : ValuationEngineAdConfig
