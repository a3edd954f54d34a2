/*
 * Wraps one of two actions in a Function1, picked by kind, with its inputs held in untyped fields.
 * Kind 0 runs queryByUserAction on the ContentMixDao_Impl in first over the given
 * SQLiteConnection; any other kind updates the given EditText through updateEditText.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.widget.EditText
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.sharedlibs.inappreview.view.updateEditText

/**
 * Shared function object; [kind] selects which of the bundled actions runs on invocation.
 */
class ContentMixActionFunction(
    val first: Any?,
    val second: Any?,
    val number: Int,
    val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Fields are cast only here, so a kind paired with values of other types fails with
        // ClassCastException on invoke, not at construction.
        when (kind) {
            0 -> {
                val connection = p1 as SQLiteConnection
                return (first as ContentMixDao_Impl).queryByUserAction(
                    second as UserActionEntity,
                    number,
                    connection
                )
            }
            else -> {
                val text = p1 as EditText
                val action = second as String
                val textview = number
                updateEditText(text, first as MutableState<String>, action, textview)
                return Unit
            }
        }
    }
}
