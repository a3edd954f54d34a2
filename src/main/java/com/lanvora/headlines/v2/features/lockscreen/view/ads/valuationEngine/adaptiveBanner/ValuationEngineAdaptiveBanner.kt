/*
 * Renders a Valuation Engine adaptive banner in a rounded, tagged ad container and ties one OMID
 * session to the composable's lifetime.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineDisposeFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.LocalLifecycleOwner
import adloader.AdLoadAction
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil

@Composable
fun ValuationEngineAdaptiveBanner(
    modifier: Modifier,
    model: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
) {
    // A model whose ad is not markup-based renders nothing, with no session effect and no load.
    val adModel = model.adModel as? MarkupAdModel ?: return
    val omidSession = OmidSessionUtil()
    // Variant 2 takes the factory's default branch, and keying on the lifecycle owner ends the
    // session whenever that owner changes or the banner leaves composition.
    DisposableEffect(key1 = LocalLifecycleOwner.current, effect = ValuationEngineDisposeFactory(omidSession, 2))
    // The load action gets both the markup ad and the banner model, and its events are cast to
    // AdaptiveBannerEvent, so any other event type throws ClassCastException.
    AdAndroidViewContainer(
        modifier = modifier.requireTag("AdaptiveBannerTestTag")
            .clip(RoundedCornerShape(adaptiveBannerRadius)),
        content = AdLoadAction(adModel, model, { onAdaptiveBannerEvent(it as AdaptiveBannerEvent) }, omidSession),
    )
}
