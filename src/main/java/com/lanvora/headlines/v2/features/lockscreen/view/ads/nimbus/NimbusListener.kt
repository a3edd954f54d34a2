/*
 * Turns Nimbus ad callbacks into AdContentEvent values for one SdkAdContentItemModel, while
 * NimbusBaseListener receives the visibility state and the render callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import androidx.compose.runtime.MutableState
import com.adsbynimbus.render.AdController
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdError
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

internal class NimbusListener(
    private val sdkAdContentItem: SdkAdContentItemModel,
    isVisible: MutableState<Boolean>,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    onAdRendered: (AdController) -> Unit
) : NimbusBaseListener(isVisible, onAdRendered) {

    override fun onAdClicked() {
        onAdContentEvent.invoke(AdContentEvent.OnAdClicked.Regular(sdkAdContentItem))
    }

    /**
     * The error is stored on a copy of the item, and its message is also passed separately as the
     * failure reason.
     */
    override fun onAdFailedToLoad(e: AdError) {
        onAdContentEvent.invoke(
            AdContentEvent.OnAdFailedToLoad(
                sdkAdContentItem.copyWith(adError = e), e.message
            )
        )
    }

    /**
     * The loaded copy carries positiveDispose from the base listener as its onDispose, so whoever
     * handles this event gets that disposer together with the item.
     */
    override fun onAdLoaded() {
        onAdContentEvent.invoke(
            AdContentEvent.OnAdLoaded(
                sdkAdContentItem.copyWith(
                    onDispose = positiveDispose
                )
            )
        )
    }

    override fun onAdImpression() {
        onAdContentEvent.invoke(AdContentEvent.OnAdImpression(sdkAdContentItem))
    }
}
