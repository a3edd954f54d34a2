/*
 * Immutable value pairing the shared ad identifiers with a markup string and a height and width.
 */
package com.lanvora.sharedlibs.ads.core

public data class ValuationEngineMpuConfig(
	override val id: String,
	override val adUnitId: String,
	override val adPlacement: String,
	val markup: String,
	val height: Int,
	val width: Int,
) : ValuationEngineAdConfig
