/*
 * Packs several unrelated actions behind one function type, selected by kind: a Compose placement
 * pass or an Orbit state reducer. The input must match the type that kind expects, or the
 * unchecked cast throws ClassCastException. Placement returns Unit, while every reducer branch
 * returns a copied state holding this list.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.ui.layout.Placeable
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewState
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// kind 0 places every placeable at the origin; the other kinds copy the list into a view state.
class PlaceablesAction(
    val kind: Int,
    val placeables: ArrayList<Any>,
) : (Any) -> Any {
    /**
     * Any kind other than 0 to 3, including negatives, falls through to the in-app review branch.
     */
    override fun invoke(input: Any): Any = when (kind) {
        0 -> (input as Placeable.PlacementScope).run {
            for (placeable in placeables) {
                (placeable as Placeable).place(x = 0, y = 0)
            }
        }
        1 -> (input as SimpleContext<DiscoveryLockScreenViewState>).let {
            it.state.copy(
                items = placeables
            )
        }
        2 -> (input as SimpleContext<CategoryPageViewState>).let {
            it.state.copy(
                items = placeables
            )
        }
        3 -> (input as SimpleContext<DiscoveryViewState>).let {
            it.state.copy(
                feedItems = placeables
            )
        }
        else -> (input as SimpleContext<InAppReviewState>).let {
            // last() throws NoSuchElementException when the list is empty, and only that final
            // element is stored.
            it.state.copy(
                data = it.state.data.copy(
                    lastItem = placeables.last()
                )
            )
        }
    }
}
