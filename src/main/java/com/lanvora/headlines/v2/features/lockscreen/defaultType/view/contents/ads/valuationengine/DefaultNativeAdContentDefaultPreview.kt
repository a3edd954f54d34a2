/*
 * Renders DefaultNativeAdContent for the Compose preview with the DEFAULT layout variant, the item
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
private fun DefaultNativeAdContentDefaultPreview() {
    // Each remember call keeps one no-op lambda instance across recompositions, so the callback
    // arguments stay the same.
    DefaultNativeAdContent(
        adItem = previewAdItem(),
        onAdImpressed = remember { {} },
        onAdClicked = remember { {} },
        layoutVariant = LayoutVariantModel.DEFAULT,
    )
}
