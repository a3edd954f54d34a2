/*
 * Two composables show markup ads, a banner and an MPU, in an Android view container inside a Box.
 * Both follow the same steps: they create an OmidSessionUtil and give it to
 * ValuationEngineDisposeFactory as a DisposableEffect keyed on the lifecycle owner. They also give
 * it to ValuationEngineBannerLoader as the container's content, and they clip the container to the
 * layout variant. The two differ only in the test tag, in the integer passed to both factory and
 * loader (0 for the banner, 1 for the MPU) and in the MPU's optional background color.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.clipToLayoutVariant
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil

@Composable
fun ValuationEngineBanner(
    modifier: Modifier,
    bannerModifier: Modifier,
    markupAdContentItem: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariantModel: LayoutVariantModel,
) {
    // The dispose effect and the loader below share this one instance.
    val omidSessionUtil = OmidSessionUtil()

    // Keyed on the lifecycle owner, so the effect is disposed and re-run only when that owner
    // changes or when this composable leaves the composition.
    DisposableEffect(LocalLifecycleOwner.current, effect = ValuationEngineDisposeFactory(omidSessionUtil, 0))

    Box(modifier) {
        // modifier applies to the outer Box, while bannerModifier applies to the container itself,
        // with the test tag added first and the layout-variant clip after it.
        AdAndroidViewContainer(
            modifier = bannerModifier
                .requireTag("BannerTestTag")
                .clipToLayoutVariant(layoutVariantModel, markupAdContentItem.layoutItemTypeVariant),
            content = ValuationEngineBannerLoader(markupAdContentItem, onAdContentEvent, omidSessionUtil, 0),
        )
    }
}

@Composable
fun ValuationEngineMpu(
    modifier: Modifier = Modifier,
    bannerModifier: Modifier,
    markupAdContentItem: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    background: Color? = null,
    layoutVariantModel: LayoutVariantModel,
) {
    // Like the banner, one instance is shared by the dispose effect and the loader.
    val omidSessionUtil = OmidSessionUtil()

    // The 1 matches the 1 passed to the loader below, as the banner pairs 0 with 0.
    DisposableEffect(LocalLifecycleOwner.current, effect = ValuationEngineDisposeFactory(omidSessionUtil, 1))

    Box(modifier) {
        // Only the MPU sets color, passing background through, which defaults to null.
        AdAndroidViewContainer(
            modifier = bannerModifier
                .requireTag("MPUTestTag")
                .clipToLayoutVariant(layoutVariantModel, markupAdContentItem.layoutItemTypeVariant),
            color = background,
            content = ValuationEngineBannerLoader(markupAdContentItem, onAdContentEvent, omidSessionUtil, 1),
        )
    }
}
