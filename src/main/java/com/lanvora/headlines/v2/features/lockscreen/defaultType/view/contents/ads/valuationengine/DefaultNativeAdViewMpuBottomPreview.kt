/*
 * Renders DefaultNativeAdView for the Compose preview with the MPU_BOTTOM layout variant, the item
 * from previewAdItem() and callbacks that do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewAdItem

@Preview
@Composable
private fun DefaultNativeAdViewMpuBottomPreview() {
    // Same arguments as the DEFAULT view preview except layoutVariant, so any difference comes
    // from that one value.
    DefaultNativeAdView(
        adItem = previewAdItem(),
        onAdImpressed = remember { {} },
        onAdClicked = remember { {} },
        layoutVariant = LayoutVariantModel.MPU_BOTTOM,
    )
}
