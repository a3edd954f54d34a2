/*
 * Reducer for Orbit that puts the landing screen into its error state. Given the SimpleContext, it
 * returns a copy of the current state with the error flag set, the given ErrorType stored and the
 * splash hidden.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding

import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// kind selects the reduce call site; both sites produce the same state
class ErrorTypeReducer(
    private val errorType: ErrorType,
    private val kind: Int
) : (SimpleContext<LandingViewState>) -> LandingViewState {
    /**
     * Any kind value, including ones other than 0, reaches an identical copy. Fields not named
     * here, such as appLanding or exoPlayer, keep their current values.
     */
    override fun invoke(context: SimpleContext<LandingViewState>): LandingViewState =
        when (kind) {
            0 -> context.state.copy(
                isErrorState = true,
                errorType = errorType,
                shouldShowSplash = false,
            )
            else -> context.state.copy(
                isErrorState = true,
                errorType = errorType,
                shouldShowSplash = false,
            )
        }
}
