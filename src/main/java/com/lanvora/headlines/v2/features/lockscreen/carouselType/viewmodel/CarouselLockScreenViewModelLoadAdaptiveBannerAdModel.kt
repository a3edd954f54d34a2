/*
 * Fills the adaptive banner slot with an ad from the valuation engine repository, but only when
 * the current banner is marked isValuationEngine. On success it tracks the impression and stores
 * the ad in state; when no ad comes back it records a bottom-banner load failure.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.loadAdaptiveBannerAdModel(
    viewModel: CarouselLockScreenViewModel,
) {
    // A null banner, or one with isValuationEngine false, skips everything, including failure
    // tracking.
    state.adaptiveBanner?.takeIf { it.isValuationEngine }?.let { adaptiveBannerModel ->
        viewModel.valuationEngineRepository.getAdaptiveBannerAd(adaptiveBannerModel)?.let { adaptiveModel: AdModel ->
            viewModel.trackAdImpression(adaptiveModel)
            reduce { state.copy(adaptiveBanner = adaptiveBannerModel.copy(adModel = adaptiveModel)) }
        } ?: run {
            viewModel.eventsTracker.trackAdLoadFailed(LayoutItemTypeModel.BOTTOM_BANNER, null, false)
        }
    }
}
