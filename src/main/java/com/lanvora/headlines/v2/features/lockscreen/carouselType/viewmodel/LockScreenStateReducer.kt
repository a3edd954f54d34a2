/*
 * Maps an integer code to one small step on a lock-screen state, or to a check on an event or
 * flag. Input is typed Any?, so each branch casts it to what its code expects. Codes 0 to 5 work
 * on the carousel state, 15 to 18 on the default lock-screen state and 19 to 24 on the discovery
 * state. The remaining codes take side effects, ad events, configs, a semantics receiver or
 * booleans. State branches return a copy of context.state, 6 returns a Boolean and the rest return
 * Unit, so callers must pair each code with an input of the matching type.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.m
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LockScreenStateReducer(
    val type: Int
) : (Any?) -> Any? {

    constructor(viewModel: CarouselLockScreenViewModel, type: Int) : this(type)

    /**
     * Only the outer SimpleContext class is checked by these casts. A context holding another
     * state type passes the cast and fails only when .state is used as the expected type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        input: Any?
    ): Any? {
        // Codes outside 0 to 28, including negatives, fall to the else branch and expect a
        // Boolean.
        return when (type) {
            0 -> (input as SimpleContext<CarouselLockScreenViewState>).state
                .copy(snackBarMsgState = SnackBarMsgState())
            1 -> (input as SimpleContext<CarouselLockScreenViewState>).state.copy(activeDialog = null)
            2 -> (input as SimpleContext<CarouselLockScreenViewState>).state.copy(activeDialog = null)
            3 -> (input as SimpleContext<CarouselLockScreenViewState>).state
                .copy(isUnlocked = true, isDownSwiped = true)
            // 4 and 5 go through CarouselLockScreenViewModel.withError rather than a plain copy,
            // with OFFLINE and BACKEND_ERROR respectively.
            4 -> CarouselLockScreenViewModel.withError(
                input as SimpleContext<CarouselLockScreenViewState>,
                Error.OFFLINE
            )
            5 -> CarouselLockScreenViewModel.withError(
                input as SimpleContext<CarouselLockScreenViewState>,
                Error.BACKEND_ERROR
            )
            6 -> {
                // True only for OpenNotifications or OpenLinkOnLockScreen. Any other
                // LockScreenSideEffects gives false, and null or another class throws on the cast.
                val effects = input as LockScreenSideEffects
                effects is LockScreenSideEffects.OpenNotifications || effects is OpenLinkOnLockScreen
            }
            // 7 to 14 only check the input class, AdContentEvent for odd codes and
            // TortaLioConfigModel for even ones. Each returns Unit.
            7 -> {
                input as AdContentEvent
                Unit
            }
            8 -> {
                input as TortaLioConfigModel
                Unit
            }
            9 -> {
                input as AdContentEvent
                Unit
            }
            10 -> {
                input as TortaLioConfigModel
                Unit
            }
            11 -> {
                input as AdContentEvent
                Unit
            }
            12 -> {
                input as TortaLioConfigModel
                Unit
            }
            13 -> {
                input as AdContentEvent
                Unit
            }
            14 -> {
                input as TortaLioConfigModel
                Unit
            }
            // 15 to 18 act on LockScreenViewState. 18 resets the snack bar to a fresh
            // SnackBarMsgState, as code 0 does for the carousel state.
            15 -> (input as SimpleContext<LockScreenViewState>).state.copy(isLoading = false)
            16 -> (input as SimpleContext<LockScreenViewState>).state.copy(isMenuExpanded = true)
            17 -> (input as SimpleContext<LockScreenViewState>).state.copy(isMenuExpanded = false)
            18 -> (input as SimpleContext<LockScreenViewState>).state
                .copy(snackBarMsgState = SnackBarMsgState())
            // 19 and 22 give the same no-internet error state, while 20 sets the generic error.
            19 -> (input as SimpleContext<DiscoveryLockScreenViewState>).state
                .copy(errorType = ErrorType.NO_INTERNET_CONNECTION)
            20 -> (input as SimpleContext<DiscoveryLockScreenViewState>).state
                .copy(errorType = ErrorType.GENERIC_ERROR)
            21 -> (input as SimpleContext<DiscoveryLockScreenViewState>).state.copy(isLoading = false)
            22 -> (input as SimpleContext<DiscoveryLockScreenViewState>).state
                .copy(errorType = ErrorType.NO_INTERNET_CONNECTION)
            // 23 starts a load and clears any error to NOTHING, while 24 only raises isLoading and
            // keeps the current errorType.
            23 -> (input as SimpleContext<DiscoveryLockScreenViewState>).state
                .copy(isLoading = true, errorType = ErrorType.NOTHING)
            24 -> (input as SimpleContext<DiscoveryLockScreenViewState>).state.copy(isLoading = true)
            25 -> {
                (input as SemanticsPropertyReceiver).m("clock")
                Unit
            }
            26 -> {
                input as LockScreenAction
                Unit
            }
            // 26, 27, 28 and the else branch only verify the input type: a matching input returns
            // Unit, while null or anything else throws.
            27 -> {
                input as Boolean
                Unit
            }
            28 -> {
                input as Boolean
                Unit
            }
            else -> {
                input as Boolean
                Unit
            }
        }
    }
}
