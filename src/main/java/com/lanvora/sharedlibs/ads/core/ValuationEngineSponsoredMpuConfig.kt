/*
 * Same fields as the sponsored banner config but a distinct type; data-class equality also
 * compares both event URL lists element by element.
 */
package com.lanvora.sharedlibs.ads.core

public data class ValuationEngineSponsoredMpuConfig(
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
