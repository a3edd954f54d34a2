/*
 * Renders DefaultNativeAdContent for the Compose preview with the MPU_BOTTOM layout variant, the
 * item from previewAdItem() and callbacks that do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewAdItem

@Preview
@Composable
private fun DefaultNativeAdContentMpuBottomPreview() {
    // Only layoutVariant differs from the DEFAULT preview of this composable, so the two previews
    // can be compared side by side.
    DefaultNativeAdContent(
        adItem = previewAdItem(),
        onAdImpressed = remember { {} },
        onAdClicked = remember { {} },
        layoutVariant = LayoutVariantModel.MPU_BOTTOM,
    )
}
