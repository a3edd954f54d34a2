/*
 * Hosts Google ads on the lock screen in two ways. AdMobMpu and AdMobBanner build a
 * GoogleAdViewFactory of the matching AdType and pass it to AdAndroidViewContainer. The native
 * variants show a shimmer placeholder until evaluateVisibility first reports the slot, then swap
 * in an AndroidView holding a NativeAdView bound to the item's nativeAd. Disposers are created
 * from the current LocalLifecycleOwner and serve as remember keys, so a new instance rebuilds the
 * factory that uses it. Both the outer box and the inner view are clipped with clipToLayoutVariant
 * using the item's layoutItemTypeVariant.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanvora.headlines.v2.core.ui.composables.placeholder
import com.lanvora.headlines.v2.core.ui.resources.getShimmerAnimationColor
import com.lanvora.headlines.v2.core.ui.resources.getShimmerBackgroundColor
import com.lanvora.headlines.v2.core.ui.utils.modifiers.evaluateVisibility
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.clipToLayoutVariant
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * A null usPrivacyString reaches the factory through orEmpty, so the factory always receives a
 * non-null String. backgroundColor is the only parameter here with no counterpart in AdMobBanner.
 */
@Composable
fun AdMobMpu(
    modifier: Modifier = Modifier,
    contentModifier: Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    usPrivacyString: String?,
    onAdContentEvent: (AdContentEvent) -> Unit,
    backgroundColor: Color? = null,
    layoutVariantModel: LayoutVariantModel,
) {
    val disposer: AdsDisposer = AdsDisposer.createAndRememberInstance(LocalLifecycleOwner.current)
    Box(
        modifier = modifier.clipToLayoutVariant(
            layoutVariantModel = layoutVariantModel,
            model = sdkAdContentItem.layoutItemTypeVariant,
        ),
    ) {
        // Any change to these four keys builds a new factory. A caller that passes a fresh
        // onAdContentEvent lambda on every recomposition therefore causes the factory to be
        // recreated each time.
        val factory = remember(onAdContentEvent, sdkAdContentItem, usPrivacyString, disposer) {
            val typeMpu = GoogleAdViewFactory.AdType.MPU
            GoogleAdViewFactory(
                onAdContentEvent,
                sdkAdContentItem,
                usPrivacyString.orEmpty(),
                disposer,
                typeMpu,
            )
        }
        // The same clip is applied to the content as to the enclosing Box, so the ad view and its
        // container share one outline.
        AdAndroidViewContainer(
            modifier = contentModifier.requireTag("MPUTestTag")
                .clipToLayoutVariant(
                    layoutVariantModel = layoutVariantModel,
                    model = sdkAdContentItem.layoutItemTypeVariant,
                ),
            color = backgroundColor,
            content = factory,
        )
    }
}

/**
 * Works like AdMobMpu but uses AdType.BANNER and the "BannerTestTag" tag, and passes no color to
 * the container. Here modifier has no default value.
 */
@Composable
fun AdMobBanner(
    modifier: Modifier,
    contentModifier: Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    usPrivacyString: String?,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariantModel: LayoutVariantModel,
) {
    val disposer: AdsDisposer = AdsDisposer.createAndRememberInstance(LocalLifecycleOwner.current)
    Box(
        modifier = modifier.clipToLayoutVariant(
            layoutVariantModel = layoutVariantModel,
            model = sdkAdContentItem.layoutItemTypeVariant,
        ),
    ) {
        val factory = remember(onAdContentEvent, sdkAdContentItem, usPrivacyString, disposer) {
            val typeBanner = GoogleAdViewFactory.AdType.BANNER
            GoogleAdViewFactory(
                onAdContentEvent,
                sdkAdContentItem,
                usPrivacyString.orEmpty(),
                disposer,
                typeBanner,
            )
        }
        AdAndroidViewContainer(
            modifier = contentModifier.requireTag("BannerTestTag")
                .clipToLayoutVariant(
                    layoutVariantModel = layoutVariantModel,
                    model = sdkAdContentItem.layoutItemTypeVariant,
                ),
            content = factory,
        )
    }
}

/**
 * The callback only calls setNativeAd again, and no disposer ever receives the ad. It is
 * remembered per item so that its identity stays stable and GoogleNativeMpuAd keeps the same
 * factory across recompositions.
 */
@Composable
fun CarouselGoogleNativeMpu(
    modifier: Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
) {
    val onAdCreated = remember(sdkAdContentItem) {
        { nativeAdView: NativeAdView, nativeAd: NativeAd ->
            nativeAdView.setNativeAd(nativeAd)
        }
    }

    GoogleNativeMpuAd(
        modifier = modifier,
        sdkAdContentItem = sdkAdContentItem,
        layoutVariantModel = layoutVariantModel,
        onAdCreated = onAdCreated,
    )
}

@Composable
fun DefaultGoogleNativeMpu(
    modifier: Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
) {
    val disposer = NativeAdsDisposer.createAndRememberInstance(LocalLifecycleOwner.current)
    // The method reference is remembered per disposer, so the factory key in GoogleNativeMpuAd
    // changes only when the disposer instance changes.
    val onAdCreated = remember(disposer) { disposer::attachNativeAd }
    GoogleNativeMpuAd(
        modifier = modifier,
        sdkAdContentItem = sdkAdContentItem,
        layoutVariantModel = layoutVariantModel,
        onAdCreated = onAdCreated,
    )
}

/**
 * Defers creating the native view until the slot has been seen once. The caller's onAdCreated
 * decides what happens to the bound ad: DefaultGoogleNativeMpu hands it to its disposer, and
 * CarouselGoogleNativeMpu only re-binds it.
 */
@Composable
fun GoogleNativeMpuAd(
    modifier: Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
    onAdCreated: (NativeAdView, NativeAd) -> Unit,
) {
    // This is remembered without keys, so once it becomes true it stays true for this composition
    // slot, even if sdkAdContentItem later changes.
    var isVisible by remember {
        mutableStateOf(false)
    }

    // The outer chain reports visibility with shouldInvalidate = false and flips isVisible on the
    // first report. The placeholder draws only while isVisible is false. The onVisible lambda is
    // remembered so its identity does not change between recompositions.
    val sdkAdModifier = modifier
        .clipToLayoutVariant(
            layoutVariantModel = layoutVariantModel,
            model = sdkAdContentItem.layoutItemTypeVariant,
        )
        .evaluateVisibility(
            shouldInvalidate = false,
            onVisible = remember {
                { isVisible = true }
            },
        )
        .placeholder(
            visible = !isVisible,
            color = getShimmerBackgroundColor(),
            highlightColor = getShimmerAnimationColor(),
            shape = RectangleShape,
        )
        .requireTag("MPUTestTag")

    Box(modifier = sdkAdModifier) {
        // Before the first visibility report, only the placeholder box is composed and no
        // NativeAdView exists.
        if (isVisible) {
            // This is built from the same caller modifier, so every size or padding the caller set
            // applies to both the box and the view. Its onVisible does nothing, with
            // shouldInvalidate = true.
            val contentModifier = modifier
                .clipToLayoutVariant(
                    layoutVariantModel = layoutVariantModel,
                    model = sdkAdContentItem.layoutItemTypeVariant,
                )
                .evaluateVisibility(
                    shouldInvalidate = true,
                    onVisible = remember {
                        {}
                    },
                )

            // The view carries the content item as its tag and is bound to its native ad, which the
            // disposer then holds. onAdCreated is a remember key here, so passing a different lambda
            // produces a new factory.
            AndroidView(
                factory = remember(sdkAdContentItem, layoutVariantModel, onAdCreated) {
                    { context: Context ->
                        NativeAdView(context).apply {
                            tag = sdkAdContentItem
                            // When nativeAd is null, the view holds only the tag and onAdCreated
                            // is not called. With the carousel callback, setNativeAd runs twice
                            // with the same ad.
                            sdkAdContentItem.nativeAd?.let { setNativeAd(it); onAdCreated(this, it) }
                        }
                    }
                },
                modifier = contentModifier,
            )
        }
    }
}

/**
 * Same deferred flow as GoogleNativeMpuAd, but it always hands the ad to its own NativeAdsDisposer
 * and sets no test tag.
 */
@Composable
fun GoogleNativeBannerAd(
    modifier: Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
) {
    // The disposer takes the bound native ad and is also a key of the factory lambda, so a new instance yields a new
    // lambda.
    val disposer = NativeAdsDisposer.createAndRememberInstance(LocalLifecycleOwner.current)
    // Starts false and, having no keys, stays true once the first visibility report sets it.
    var isVisible by remember {
        mutableStateOf(false)
    }
    // Reporting runs with shouldInvalidate = false, and the shimmer placeholder stays until
    // isVisible becomes true.
    Box(
        modifier = modifier
            .clipToLayoutVariant(
                layoutVariantModel = layoutVariantModel,
                model = sdkAdContentItem.layoutItemTypeVariant,
            )
            .evaluateVisibility(
                shouldInvalidate = false,
                onVisible = remember {
                    { isVisible = true }
                },
            )
            .placeholder(
                visible = !isVisible,
                color = getShimmerBackgroundColor(),
                highlightColor = getShimmerAnimationColor(),
                shape = RectangleShape,
            ),
    ) {
        if (isVisible) {
            // This view is composed only after the outer box has been reported visible. Its
            // modifier starts from the caller's modifier, so both layers share the same sizing.
            AndroidView(
                modifier = modifier
                    .clipToLayoutVariant(
                        layoutVariantModel = layoutVariantModel,
                        model = sdkAdContentItem.layoutItemTypeVariant,
                    )
                    .evaluateVisibility(
                        shouldInvalidate = true,
                        onVisible = remember {
                            {}
                        },
                    ),
                factory = remember(sdkAdContentItem, disposer) {
                    { context: Context ->
                        NativeAdView(context).apply {
                            tag = sdkAdContentItem
                            // A null nativeAd leaves the view empty with only its tag, and the
                            // disposer receives nothing.
                            sdkAdContentItem.nativeAd?.let { setNativeAd(it); disposer.attachNativeAd(this, it) }
                        }
                    }
                },
            )
        }
    }
}
