/*
 * Immutable sponsored banner value: the shared identifiers, image, title, publisher, click and
 * AdChoices URLs, lists of impression and click event URLs, and a size.
 */
package com.lanvora.sharedlibs.ads.core

public data class ValuationEngineSponsoredBannerConfig(
	override val id: String,
	override val adUnitId: String,
	override val adPlacement: String,
	val imageUrl: String,
	val title: String,
	val publisher: String,
	val clickUrl: String,
	val adChoicesClickUrl: String,
	val impressionEventUrls: List<String>,
	val clickEventUrls: List<String>,
	val height: Int,
	val width: Int,
) : ValuationEngineAdConfig
