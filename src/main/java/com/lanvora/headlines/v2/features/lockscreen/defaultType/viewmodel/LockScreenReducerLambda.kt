/*
 * Dispatches on a variant fixed at construction. Variants 0 and 1 start content loading through
 * the view model's b call with the ContentType input and return Unit. The other variants read the
 * current LockScreenViewState from an Orbit SimpleContext and return a new state. Those state
 * branches reset to loading, delegate to reduceOfflineState, hide the item, or attach a
 * no-internet snackbar.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.b

// Runs one of the view model's intent or reduce blocks, chosen by variant.
internal class LockScreenReducerLambda(
    val viewModel: DefaultLockScreenViewModel,
    val variant: Int,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any =
        when (variant) {
            // Variants 0 and 1 differ only in the loader they run: loadDefaultContent2 for 0 and
            // loadDefaultContent1 for 1. Both return Unit rather than a state.
            0 -> {
                val type = input as ContentType?
                viewModel.b(true) {
                    loadDefaultContent2(viewModel, type)
                }
                Unit
            }

            1 -> {
                val type = input as ContentType?
                viewModel.b(true) {
                    loadDefaultContent1(viewModel, type)
                }
                Unit
            }

            // Sets both content and title to Loading and clears any earlier error, so a retry
            // after a failure shows loading instead of the old error.
            2 -> {
                val state = (input as SimpleContext<*>).state as LockScreenViewState
                state.copy(
                    contentState = ContentState.Loading,
                    titleTextContent = ContentState.Loading,
                    errorState = ErrorState.None,
                )
            }

            3 -> {
                viewModel.reduceOfflineState(input as SimpleContext<LockScreenViewState>)
            }

            // The flag and variantItem are reset together, so the state never keeps an item while
            // marked hidden.
            4 -> {
                val state = (input as SimpleContext<*>).state as LockScreenViewState
                state.copy(isItemShown = false, variantItem = ItemNothing)
            }

            else -> {
                // Any variant above 4, or a negative one, lands here and sets the snackbar message
                // from a string resource.
                val state = (input as SimpleContext<*>).state as LockScreenViewState
                state.copy(snackBarMsgState = viewModel.snackBarMsgStateProvider.ofResId(R.string.snack_bar_no_internet_connection))
            }
        }

}
