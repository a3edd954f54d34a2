/*
 * Renders a native ad for one slot in a modular group. The group, its index and a modifier are
 * bound once, and the ad and its item index are supplied on each call.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

internal class FeedAdItemContent12(
    private val feedAdsViewContract: FeedAdsViewContract,
    private val modularGroup: ModularContentGroupModel,
    private val groupIndex: Int,
    private val modifier: Modifier,
) {
	/**
	 * The group's id becomes groupType and its categoryId becomes slotType before the converted ad
	 * goes to renderAd.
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
