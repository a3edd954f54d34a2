/*
 * Produces carousel lock-screen states that need the view model's helpers. Codes 0 to 2 set an
 * error through the shared withError function, and 3 shows the no-internet snack bar from the view
 * model's provider. Any other code prepares a reload by giving the banner a fresh ad session id
 * and clearing the error.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.lockscreen.carouselType.R
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ViewModelStateReducer(val viewModel: CarouselLockScreenViewModel,
                            val type: Int) :
    (SimpleContext<CarouselLockScreenViewState>) -> CarouselLockScreenViewState {
    override fun invoke(
        context: SimpleContext<CarouselLockScreenViewState>
    ): CarouselLockScreenViewState {
        return when (type) {
            0 -> CarouselLockScreenViewModel.withError(context, Error.NOTHING)
            1 -> CarouselLockScreenViewModel.withError(context, Error.PARTIAL_CONTENT)
            2 -> CarouselLockScreenViewModel.withError(context, Error.OFFLINE)
            3 -> {
                val state = context.state
                // Only snackBarMsgState changes here, so the error field is left as it is, unlike
                // codes 0 to 2.
                val provider: SnackBarMsgStateProvider = viewModel.snackBarMsgStateProvider
                state.copy(
                    snackBarMsgState = provider.ofResId(R.string.snack_bar_no_internet_connection)
                )
            }
            else -> {
                // Reloading: the banner gets a fresh ad session id before the error is cleared.
                val adaptiveBanner = context.state.adaptiveBanner?.copy(
                    adSessionId = viewModel.idGeneratorUtil.generateId()
                )
                // When adaptiveBanner is null, the safe call skips generateId and the banner stays
                // null. This copy replaces whatever banner withError returned.
                CarouselLockScreenViewModel.withError(context, Error.NOTHING)
                    .copy(adaptiveBanner = adaptiveBanner)
            }
        }
    }
}
