/*
 * Works as a one-argument function whose branch is fixed at construction, and containerHost and
 * value mean different things in each branch. In variant 0, a possibly null ContentType becomes a
 * ContentState that is passed to a caller-supplied builder of LockScreenViewState. Any other
 * variant reads the current state from an Orbit SimpleContext and turns it into an error state.
 * Callers must pass the types each branch casts to, or the casts throw.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reduces the content state (variant 0) or the error state (otherwise).
internal class ContentErrorReducer(
    val variant: Int,
    val containerHost: Any?,
    val value: Any?,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any =
        when (variant) {
            0 -> {
                // A null value gives ContentState.Empty instead of Loaded, so a missing content
                // type still produces a state.
                val contentContainer = (value as ContentType?)?.run(ContentState::Loaded) ?: ContentState.Empty
                (containerHost as (ContentState) -> LockScreenViewState).invoke(contentContainer)
            }

            else -> {
                val state = (input as SimpleContext<*>).state as LockScreenViewState
                val host = containerHost as DefaultLockScreenViewModel
                val errorState =
                    if (host.isDeviceOffline()) {
                        host.logError("Unable to connect to the internet", null)
                        ErrorState.Offline
                    } else {
                        host.logError("Unable to fetch lockscreen config", null)
                        ErrorState.General
                    }

                // The copy clears variantItem to ItemNothing. It still resolves an unlock
                // mechanism from value, even when value is null.
                state.copy(
                    errorState = errorState,
                    unlockMechanism = host.getUnlockMechanism(value as UnlockMechanismModel?),
                    variantItem = ItemNothing,
                )
            }
        }
}
