/*
 * Renders one ad slot inside a modular content group. The group and its index are fixed at
 * construction, and each call supplies the ad model and a modifier index. All four values go into
 * the conversion to a Google native ad model, which the ads view contract then draws.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel

internal class DiscoveryFeedAdItemContent(
    private val feedAdsViewContract: DiscoveryFeedAdsViewContract,
    private val modularGroup: ModularContentGroupModel,
    private val index: Int,
) {
    @Composable
    operator fun invoke(frontendAdItemModel: FrontendAdItemModel, modifierIndex: Int) {
        val googleNativeAdItemModel = frontendAdItemModel.toGoogleNativeAdItemModel(
            modularGroup.id,
            index,
            modularGroup.categoryId,
            modifierIndex,
        )

        // Padding comes before the clip, so the 12-percent rounded corners cut the inset content
        // rather than the full-width slot.
        feedAdsViewContract.AdItemComposable(
            AdItem = googleNativeAdItemModel,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.screenPadding)
                .clip(RoundedCornerShape(12)),
        )
    }
}
