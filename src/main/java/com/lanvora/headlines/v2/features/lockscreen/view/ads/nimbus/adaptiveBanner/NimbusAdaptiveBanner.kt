/*
 * Renders the adaptive banner ad in an Android view container that is tagged for tests and clipped
 * to rounded corners. A NimbusGalvoLix comes from rememberDisposer with the current lifecycle
 * owner. It is handed to ValuationEngineBannerLoader along with the model and event callback, and
 * it is disposed when the container releases its view.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusGalvoLix
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBannerLoader
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

@Composable
fun NimbusAdaptiveBanner(
    modifier: Modifier,
    model: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
) {
    // The loader and onRelease both use this one instance.
    val galvoLix = NimbusGalvoLix.rememberDisposer(LocalLifecycleOwner.current)

    // onRelease disposes galvoLix when the container lets go of its view, so the instance given to
    // the loader is also disposed here.
    AdAndroidViewContainer(
        modifier = modifier
            .requireTag("AdaptiveBannerTestTag")
            .clip(RoundedCornerShape(adaptiveBannerRadius)),
        content = ValuationEngineBannerLoader(model, onAdaptiveBannerEvent, galvoLix, 2),
        onRelease = { galvoLix.dispose() },
    )
}
