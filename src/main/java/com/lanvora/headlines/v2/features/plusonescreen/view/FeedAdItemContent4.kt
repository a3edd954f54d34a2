/*
 * Converts a frontend ad item into the native ad model tagged with this group's position. It then
 * draws that model through the feed ad contract using the stored modifier.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

internal class FeedAdItemContent4(
    private val feedAdsViewContract: FeedAdsViewContract,
    private val modularGroup: ModularContentGroupModel,
    private val groupIndex: Int,
    private val modifier: Modifier,
) {
	@Composable
	operator fun invoke(
		adItem: FrontendAdItemModel,
		itemIndex: Int,
	) {
		// groupType comes from the group's id and slotType from its categoryId, and only itemIndex
		// changes from one call to the next.
		val nativeAd =
			adItem.toGoogleNativeAdItemModel(
				groupType = modularGroup.id,
				groupIndex = groupIndex,
				slotType = modularGroup.categoryId,
				itemIndex = itemIndex,
			)
		feedAdsViewContract.renderAd(
			ad = nativeAd,
			modifier = modifier,
		)
	}
}
