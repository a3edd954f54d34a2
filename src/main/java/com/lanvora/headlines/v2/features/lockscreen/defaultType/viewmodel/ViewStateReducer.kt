/*
 * Variant 0 calls value as a state factory and ignores input. The other variants copy the state
 * read from an Orbit SimpleContext input and replace one field with value. The caller must pair
 * each variant with a value of the type that branch casts to, or the cast throws.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reduces the view state with the given value, chosen by variant.
internal class ViewStateReducer(
    val value: Any?,
    val variant: Int,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any =
        when (variant) {
            0 -> (value as () -> LockScreenViewState).invoke()
            1 -> {
                ((input as SimpleContext<*>).state as LockScreenViewState).run {
                    copy(moreNewsButtonModel = value as MoreNewsButtonModel?)
                }
            }

            2 -> {
                ((input as SimpleContext<*>).state as LockScreenViewState).run {
                    copy(text = value as String?)
                }
            }

            // Expects a successful DomainResult whose value is a list of ItemContent. That list
            // passes through e0 with 2 before it is stored.
            3 -> {
                val state = (input as SimpleContext<*>).state as LockScreenViewState
                state.copy(
                    moreNewsContentList = ((value as DomainResult.Success<*>).value as List<ItemContent>).e0(2),
                )
            }

            else -> {
                ((input as SimpleContext<*>).state as LockScreenViewState).run {
                    // Any variant of 4 or more, or a negative one, replaces contentList; a null
                    // value sets it to null.
                    copy(contentList = value as List<ItemContent>?)
                }
            }
        }
}
