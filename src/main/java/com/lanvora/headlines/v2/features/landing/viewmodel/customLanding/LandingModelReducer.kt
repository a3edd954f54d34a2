/*
 * Reducer for Orbit that stores a loaded AppLandingModel in the landing view state and clears any
 * earlier error, returning a copy of the context's current state.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding

import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// kind selects the reduce call site; both sites produce the same state
class LandingModelReducer(
    private val model: AppLandingModel,
    private val kind: Int
) : (SimpleContext<LandingViewState>) -> LandingViewState {
    /**
     * Clearing isErrorState and errorType undoes what ErrorTypeReducer writes. shouldShowSplash is
     * not touched here, so a splash hidden by an error stays hidden.
     */
    override fun invoke(context: SimpleContext<LandingViewState>): LandingViewState =
        when (kind) {
            0 -> context.state.copy(
                appLanding = model,
                isErrorState = false,
                errorType = null
            )
            else -> context.state.copy(
                appLanding = model,
                isErrorState = false,
                errorType = null
            )
        }
}
