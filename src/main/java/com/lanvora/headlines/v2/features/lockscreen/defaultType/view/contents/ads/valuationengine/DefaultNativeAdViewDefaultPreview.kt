/*
 * Renders DefaultNativeAdView for the Compose preview with the DEFAULT layout variant, the item
 * from previewAdItem() and callbacks that do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewAdItem

/**
 * Private and never called in this file, so only the preview tooling runs it.
 */
@Preview
@Composable
private fun DefaultNativeAdViewDefaultPreview() {
    DefaultNativeAdView(
        adItem = previewAdItem(),
        onAdImpressed = remember { {} },
        onAdClicked = remember { {} },
        layoutVariant = LayoutVariantModel.DEFAULT,
    )
}
