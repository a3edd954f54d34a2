/*
 * Holds text state, value and line settings so that calling the object on an EditText hands the
 * same arguments to updateEditText.
 */
package com.lanvora.headlines.v2.core.ui.composables

import android.widget.EditText
import androidx.compose.runtime.MutableState

class EditTextUpdater(
    private val textState : MutableState<String>,
    private val value : String,
    private val singleLine : Boolean,
    private val maxLines : Int
) : (EditText) -> Unit {
    override fun invoke(editText : EditText) {
        updateEditText(editText, textState, value, singleLine, maxLines)
    }
}
