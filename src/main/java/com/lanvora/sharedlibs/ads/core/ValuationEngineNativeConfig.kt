/*
 * Immutable native-ad value: the shared identifiers plus an AdType, logo, image and AdChoices
 * URLs, and title and subtitle text.
 */
package com.lanvora.sharedlibs.ads.core

public data class ValuationEngineNativeConfig(
	override val id: String,
	override val adUnitId: String,
	override val adPlacement: String,
	val adType: AdType,
	val logoUrl: String,
	val imageUrl: String,
	val title: String,
	val subtitle: String,
	val adChoicesUrl: String,
) : ValuationEngineAdConfig
