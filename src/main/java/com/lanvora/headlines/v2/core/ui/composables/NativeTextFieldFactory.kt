/*
 * Builds a styled Android EditText for embedding in Compose. It first applies the shared text and
 * line settings through updateEditText, then fixed styling, and finally connects edits and focus
 * back to the caller. Each text change is written to textState before onValueChange runs, so the
 * Compose state already holds the new text when the callback reads it.
 */
package com.lanvora.headlines.v2.core.ui.composables

import android.content.Context
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import com.lanvora.headlines.v2.core.ui.R

class NativeTextFieldFactory(
    private val textColor : Color,
    private val hintTextColor : Color,
    private val textState : MutableState<String>,
    private val value : String,
    private val singleLine : Boolean,
    private val maxLines : Int,
    private val onValueChange : (String) -> Unit,
    private val onFocusChanged : () -> Unit,
) : (Context) -> EditText {
    override fun invoke(context : Context) : EditText {
        return EditText(context).apply {

            // Runs before the styling below, so the initial setup takes the same path that
            // EditTextUpdater uses for later updates.
            updateEditText(this, textState, value, singleLine, maxLines)

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            typeface =
                ResourcesCompat.getFont(context, R.font.figtree_medium)
            setTextColor(textColor.toArgb())
            setHintTextColor(hintTextColor.toArgb())
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Assigned after updateEditText, so this combination overrides any input type set in
            // that call.
            inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE

            // Added after the initial update, so any text set by that first call is not reported
            // to onValueChange.
            addTextChangedListener(afterTextChanged = { editable ->
                val newText = editable?.toString().orEmpty()
                textState.value = newText
                onValueChange(newText)
            })

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) onFocusChanged()
            }
            // Taps on a field that already has focus still notify, because the focus listener
            // fires only when focus is gained.
            setOnClickListener { onFocusChanged() }

        }
    }
}
