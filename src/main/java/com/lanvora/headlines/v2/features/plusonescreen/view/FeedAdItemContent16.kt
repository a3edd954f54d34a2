/*
 * Draws a native ad inside a modular content group. The constructor fixes the ad contract, group,
 * group index and modifier, and each invocation converts one frontend ad.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

internal class FeedAdItemContent16(
    private val feedAdsViewContract: FeedAdsViewContract,
    private val modularGroup: ModularContentGroupModel,
    private val groupIndex: Int,
    private val modifier: Modifier,
) {
	/**
	 * Only itemIndex varies between calls. The group's id fills groupType and its categoryId fills
	 * slotType in the converted model.
	 */
	@Composable
	operator fun invoke(
		frontendAdItemModel: FrontendAdItemModel,
		itemIndex: Int,
	) = feedAdsViewContract.renderAd(
		ad = frontendAdItemModel.toGoogleNativeAdItemModel(
			groupType = modularGroup.id,
			groupIndex = groupIndex,
			slotType = modularGroup.categoryId,
			itemIndex = itemIndex,
		),
		modifier = modifier,
	)
}
