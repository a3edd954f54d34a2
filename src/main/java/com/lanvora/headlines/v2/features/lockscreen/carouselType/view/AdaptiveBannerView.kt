package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdaptiveAdType
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner.NimbusAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.ValuationEngineAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.contentItem.AdaptiveBannerSponsoredLayout
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

/**
 * Thin router that selects the appropriate adaptive banner composable based on frontend source.
 * Routes to Nimbus, Google AdMob/GAM, or ValuationEngine implementations.
 */
@Composable
fun BoxScope.AdaptiveBannerView(
    adaptiveBannerModel: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit
) {
    val adModel = adaptiveBannerModel.adModel
    // Every source gets the same fixed 50dp height, full width and centring in the enclosing Box.
    val bannerHeight = 50.dp
    val modifier = Modifier
        .height(bannerHeight)
        .fillMaxWidth()
        .align(Alignment.Center)

    // Route to the banner implementation of the frontend source
    when (adaptiveBannerModel.frontendContentSource) {
        // Sources without a branch here fall through to else and render nothing, with no event
        // sent.
        FrontendSourceModel.Nimbus -> {
            NimbusAdaptiveBanner(
                modifier = modifier,
                model = adaptiveBannerModel,
                onAdaptiveBannerEvent = onAdaptiveBannerEvent
            )
        }

        // AdMob and GAM share one composable; only the type passed differs.
        FrontendSourceModel.Admob -> {
            GoogleAdAdaptiveBanner(
                modifier = modifier,
                model = adaptiveBannerModel,
                googleAdaptiveAdType = GoogleAdaptiveAdType.BannerAdView,
                onAdaptiveBannerEvent = onAdaptiveBannerEvent
            )
        }

        FrontendSourceModel.Gam -> {
            GoogleAdAdaptiveBanner(
                modifier = modifier,
                model = adaptiveBannerModel,
                googleAdaptiveAdType = GoogleAdaptiveAdType.PrebidAdView,
                onAdaptiveBannerEvent = onAdaptiveBannerEvent
            )
        }

        // Inside ValuationEngine, ad models that are neither markup nor content items render
        // nothing.
        FrontendSourceModel.ValuationEngine -> {
            // ValuationEngine renders depending on the ad model type:
            // markup ads as a banner, content items as a sponsored layout
            when (adModel) {
                is MarkupAdModel -> {
                    ValuationEngineAdaptiveBanner(
                        modifier = modifier,
                        model = adaptiveBannerModel,
                        onAdaptiveBannerEvent = onAdaptiveBannerEvent
                    )
                }

                is ContentItemModel -> {
                    // Build callbacks used by the ValuationEngine content layout
                    val onClick = remember(onAdaptiveBannerEvent) {
                        // Keyed on the callback so the handler instance stays the same across
                        // recompositions until the callback changes.
                        // The layout reports its position, not the touch, so the click carries no input event.
                        { item: ContentItemModel, _: LayoutCoordinates? ->
                            onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.Sponsored(item, null))
                        }
                    }
                    // Also keyed on adModel because the handler holds the item; without that key a
                    // new ad would reuse a handler bound to the previous one.
                    val onImage = remember(adModel, onAdaptiveBannerEvent) {
                        { config: TortaLioConfigModel -> onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.TortaLioLogo(config)) }
                    }
                    // This layout receives no modifier, so the 50dp height and centring set above
                    // do not apply to it.
                    AdaptiveBannerSponsoredLayout(
                        bannerModel = adModel,
                        onBannerSponsoredClick = onClick,
                        onTortaLioLogoClick = onImage
                    )
                }

                else -> Unit
            }
        }

        else -> Unit
    }
}
