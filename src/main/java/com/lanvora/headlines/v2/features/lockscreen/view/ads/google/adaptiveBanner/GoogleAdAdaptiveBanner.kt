/*
 * Shows a Google adaptive banner inside an Android view container, clipped to rounded corners and
 * tagged for tests. A lifecycle-bound AdsDisposer is remembered first. It is passed into the ad
 * type's load action, which can attach the created banner view to it so the view is destroyed when
 * the composable leaves or the lifecycle owner changes.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

@Composable
internal fun GoogleAdAdaptiveBanner(
    modifier: Modifier,
    model: AdaptiveBannerModel,
    googleAdaptiveAdType: GoogleAdaptiveAdType,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The same disposer is kept across recompositions, and its effect is keyed on lifecycleOwner.
    val galvoLix = AdsDisposer.createAndRememberInstance(lifecycleOwner)

    val adaptiveBannerModifier = modifier.requireTag("AdaptiveBannerTestTag").clip(RoundedCornerShape(adaptiveBannerRadius))
    AdAndroidViewContainer(
        content = remember(googleAdaptiveAdType, model, onAdaptiveBannerEvent, galvoLix) {
            googleAdaptiveAdType.createAdLoadAction(
                onAdaptiveBannerEvent, model, galvoLix
            )
        },
        modifier = adaptiveBannerModifier
    )
}
