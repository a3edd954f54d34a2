/*
 * Renders Nimbus banner and MPU ads inside the lockscreen ad container and reports their progress
 * through onAdContentEvent. Each composable gets a disposer from NimbusGalvoLix, tied to the
 * current lifecycle owner. When the container asks for content, the composable builds a
 * NimbusRequest and passes it, with a NimbusListener, to a new NimbusAdManager that renders into
 * the supplied FrameLayout. The listener hands each rendered AdController to galvoLix, and the
 * container's onRelease calls dispose on it. The MPU waits until its box is visible, and the
 * carousel variant adds fixed sizing or reports unsupported layouts as failures.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.adsbynimbus.Nimbus
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.openrtb.request.Format
import com.adsbynimbus.request.NimbusRequest
import com.lanvora.headlines.v2.core.ui.utils.modifiers.evaluateVisibility
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.clipToLayoutVariant
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import timber.log.Timber

/**
 * A 320×50 Nimbus banner ad.
 * */
@Composable
internal fun NimbusBanner(
    modifier: Modifier,
    contentModifier: Modifier,
    model: NimbusContentModel,
    onAdContentEvent: (AdContentEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The same galvoLix instance is captured by the listener's render callback and by onRelease,
    // so dispose acts on the controllers attached while the ad was showing.
    val galvoLix = NimbusGalvoLix.rememberDisposer(lifecycleOwner)

    // The outer box and the inner container get the same clipping from layoutVariant and the
    // item's layoutItemTypeVariant.
    Box(modifier = modifier.clipToLayoutVariant(model.layoutVariant, model.sdkAdContentItem.layoutItemTypeVariant)) {
        AdAndroidViewContainer(
            modifier = contentModifier.requireTag("BannerTestTag").clipToLayoutVariant(
                model.layoutVariant,
                model.sdkAdContentItem.layoutItemTypeVariant,
            ),
            content = { _, frameLayout, showBackground ->
                Timber.i("Setting CCPA (US privacy string) for Nimbus banner: ${model.usPrivacyString}")
                model.usPrivacyString?.let {
                    // This property belongs to the SDK-wide Nimbus object, so it reaches beyond
                    // this banner. A null string skips the assignment and leaves any earlier value
                    // in place.
                    Nimbus.usPrivacyString = it
                }
                val item = model.sdkAdContentItem
                // Ad position 5 is the footer
                val nimbusRequest = NimbusRequest.forBannerAd(item.adUnitId, Format.BANNER_320_50, 5)
                val listener = NimbusListener(item, showBackground, onAdContentEvent) { adController ->
                    galvoLix.attachAdController(adController)
                }
                NimbusAdManager().apply {
                    // A new NimbusAdManager is created each time the container invokes content,
                    // and showAd renders into frameLayout at the item's adPosition.
                    showAd(nimbusRequest, item.adPosition, frameLayout, listener)
                    // This event is sent straight after showAd is called, not from a listener
                    // callback, so every request issued produces one whether the ad later loads or
                    // fails.
                    onAdContentEvent.invoke(AdContentEvent.OnAdStartedLoading(item))
                }
            },
            onRelease = { galvoLix.dispose() }
        )
    }
}

/**
 * A Nimbus MPU ad, loaded only once its container becomes visible.
 * */
@Composable
internal fun NimbusMpu(
    modifier: Modifier,
    contentModifier: Modifier,
    model: NimbusContentModel,
    onAdContentEvent: (AdContentEvent) -> Unit
) {
    // The flag is remembered without keys, so it survives recomposition. Nothing here sets it back
    // to false, so once it turns true the ad stays requested.
    val isVisible = remember { mutableStateOf(value = false) }
    // The scope is tied to this composition. NimbusMpuAdEventHandler launches its layout dispatch
    // in it, so that work is cancelled when the composable leaves.
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val galvoLix = NimbusGalvoLix.rememberDisposer(lifecycleOwner)

    Box(
        modifier = modifier.clipToLayoutVariant(
            model.layoutVariant,
            model.sdkAdContentItem.layoutItemTypeVariant
        ).evaluateVisibility(
            false,
            onVisible = { isVisible.value = true }
        )
    ) {
        // Until the box is visible, no container, request or listener exists, so an MPU that has
        // never been on screen loads no ad.
        if (isVisible.value) {
            // Unlike the banner, this path does not set the US privacy string. It requests
            // Format.MREC_300_250 at the same position value 5 and wraps onAdContentEvent in
            // NimbusMpuAdEventHandler.
            AdAndroidViewContainer(
                modifier = contentModifier.requireTag("MPUTestTag").clipToLayoutVariant(
                    model.layoutVariant,
                    model.sdkAdContentItem.layoutItemTypeVariant,
                ),
                content = { _, frameLayout, showBackground ->
                    val item = model.sdkAdContentItem
                    val nimbusRequest = NimbusRequest.forBannerAd(item.adUnitId, Format.MREC_300_250, 5)
                    val listener = NimbusListener(
                        item, showBackground, NimbusMpuAdEventHandler(
                            coroutineScope, onAdContentEvent, frameLayout
                        )
                    ) { adController ->
                        galvoLix.attachAdController(adController)
                    }
                    NimbusAdManager().apply {
                        showAd(nimbusRequest, item.adPosition, frameLayout, listener)
                        onAdContentEvent.invoke(AdContentEvent.OnAdStartedLoading(item))
                    }
                },
                onRelease = { galvoLix.dispose() }
            )
        }
    }
}

/**
 * An MPU ad for the carousel; only the [LayoutVariantModel.MPU_BOTTOM] layout variant is supported.
 * */
@Composable
internal fun CarouselNimbusMpu(
    model: NimbusContentModel,
    onAdContentEvent: (AdContentEvent) -> Unit
) {
    // Any other layout variant renders nothing and is reported as a load failure with the reason
    // "Not Supported".
    if (model.layoutVariant == LayoutVariantModel.MPU_BOTTOM) {
        val modifier = Modifier.height(CarouselMpuBaseHeight)
            .width(CarouselMpuBaseWidth)
        val contentModifier = Modifier.height(CarouselMpuBaseHeight)
            .width(CarouselMpuBaseWidth)
        NimbusMpu(modifier, contentModifier, model, onAdContentEvent)
    } else {
        // The effect is keyed on the content item, so the failure is reported once per item rather
        // than on every recomposition, and again if a different item arrives.
        LaunchedEffect(model.sdkAdContentItem) {
            onAdContentEvent.invoke(
                AdContentEvent.OnAdFailedToLoad(
                    model.sdkAdContentItem,
                    "Not Supported"
                )
            )
        }
    }
}
