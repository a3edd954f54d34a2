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
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

@Composable
fun NimbusAdaptiveBanner(
    modifier: Modifier,
    model: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
) {
    // The same disposer goes to the loader and to onRelease, so the ad the loader builds is the
    // one disposed on release.
    val galvoLix = NimbusGalvoLix.remember(LocalLifecycleOwner.current)

    // The loader ignores its three arguments and uses only the model, the callback and the
    // disposer.
    modifier
        .requireTag("AdaptiveBannerTestTag")
        .clip(RoundedCornerShape(adaptiveBannerRadius))
        .AdAndroidViewContainer(
            loader = { _, _, _ -> nimbusAdaptiveBannerLoader(model, onAdaptiveBannerEvent, galvoLix) },
            onRelease = { galvoLix.dispose() },
            isReusable = false,
        )
}
