/*
 * Builds the next carousel lock-screen state from a list of items: code 0 replaces carouselItems,
 * code 1 also clears loading, refreshing and the scroll target, and any other code replaces
 * mpuList instead.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CarouselItemsReducer(
    // Selects which state field receives the items.
    val type: Int,
    val items: List<CarouselContentItem>,
) : (SimpleContext<CarouselLockScreenViewState>) -> CarouselLockScreenViewState {
    override fun invoke(context: SimpleContext<CarouselLockScreenViewState>): CarouselLockScreenViewState {
        return when (type) {
            0 -> context.state.copy(carouselItems = items)
            1 -> context.state.copy(
                carouselItems = items,
                isLoading = false,
                isRefreshing = false,
                scrollTarget = null
            )
            else -> context.state.copy(mpuList = items)
        }
    }
}
