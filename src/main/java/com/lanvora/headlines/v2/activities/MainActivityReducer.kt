/*
 * Reducers for the main activity, each returning a copy of the current MainActivityViewState with
 * one field replaced. Orbit runs them inside a SimpleContext, where state is the state as it was
 * before the reduce. Fields a reducer does not name carry over through copy.
 */
package com.lanvora.headlines.v2.activities

import android.content.Intent
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal sealed class MainActivityReducer {
    data class UpdateStartDestinationReduce(
        val startDestination: NavRoute,
    ) : MainActivityReducer() {

        /**
         * Only the route string of the NavRoute is stored in the state.
         */
        override fun SimpleContext<MainActivityViewState>.reduce() =
            state.copy(
                startDestination = startDestination.route
            )
    }

    data class UpdateLockscreenVariantReduce(
        val variant: LayoutVariantModel
    ) : MainActivityReducer() {
        override fun SimpleContext<MainActivityViewState>.reduce() =
            state.copy(
                lockscreenVariant = variant
            )
    }


    data class ProcessDeepLinkReduce(
        val intent: Intent,
    ) : MainActivityReducer() {

        override fun SimpleContext<MainActivityViewState>.reduce() =
            state.copy(
                deepLinkIntent = intent
            )
    }

    /**
     * Declared as an extension on SimpleContext so that each subclass can read state directly when
     * building its copy.
     */
    abstract fun SimpleContext<MainActivityViewState>.reduce(): MainActivityViewState
}
