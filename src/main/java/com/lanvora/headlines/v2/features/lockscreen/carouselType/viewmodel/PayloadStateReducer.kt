/*
 * Copies one untyped payload into the carousel lock-screen state, with the type code choosing both
 * the field that changes and the cast applied to the payload.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class PayloadStateReducer(val payload: Any?, val type: Int) :
    (SimpleContext<CarouselLockScreenViewState>) -> CarouselLockScreenViewState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: SimpleContext<CarouselLockScreenViewState>): CarouselLockScreenViewState {
        // Any code other than 0, 1 or 2 expects a DomainResult.Success holding a list of items,
        // and any other payload throws on the cast.
        return when (type) {
            0 -> {
                val state = context.state
                // When carouselItems is null it stays null. Otherwise the payload list is
                // appended, so 3 existing items plus 2 give 5. isLoading ends false in both cases.
                state.copy(
                    carouselItems = context.state.carouselItems?.plus(payload as ArrayList<CarouselContentItem>),
                    isLoading = false
                )
            }
            1 -> context.state.copy(referrerId = payload as String?)
            2 -> context.state.copy(
                inAppReviewLoveDialogUiModel = payload as InAppReviewLoveDialogUiModel?
            )
            else -> context.state.copy(
                contentList = (payload as DomainResult.Success<*>).value as List<CarouselContentItem>?
            )
        }
    }
}
