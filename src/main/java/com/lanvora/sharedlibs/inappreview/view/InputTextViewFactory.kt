/*
 * Builds the styled, borderless, multi-line text field for written review feedback, shaped as a
 * (Context) -> EditText function so it can be passed wherever such a view factory is expected.
 * Each edit is written first into the shared MutableState and then reported through onTextChange.
 * Focus changes and taps both lead to onFocusRequest.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.sp
import androidx.core.widget.addTextChangedListener
import com.lanvora.headlines.v2.core.ui.composables.FocusChangeListener
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

class InputTextViewFactory(
    private val style: InAppReviewStyleModel,
    private val state: MutableState<String>,
    private val placeholder: String,
    private val maxLength: Int,
    private val onTextChange: (String) -> Unit,
    private val onFocusRequest: () -> Unit
) : (Context) -> EditText {
    override operator fun invoke(context: Context): EditText =
        EditText(context).apply {
            // This runs before the text listener below is attached, so any text it puts into the
            // field does not reach the state or onTextChange through that listener.
            updateEditText(this, state, placeholder, maxLength)

            // 14.sp.value is the plain float 14, and the float textSize setter reads it as scaled
            // pixels, so this gives 14sp.
            textSize = 14.sp.value
            typeface = style.manualFeedbackFont
            setTextColor(style.manualFeedbackTextColor.toArgb())
            setHintTextColor(style.manualFeedbackHintTextColor.toArgb())
            setBackgroundColor(Color.TRANSPARENT)
            gravity = Gravity.START
            setPadding(0, 0, 0, 0)
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            addTextChangedListener { editable ->
                val text = editable?.toString().orEmpty()
                state.value = text
                onTextChange(text)
            }
            onFocusChangeListener = FocusChangeListener(onFocusRequest, 1)
            // A tap on an already-focused field does not change focus, so this click listener is
            // what makes such a tap still call onFocusRequest.
            setOnClickListener { onFocusRequest.invoke() }
        }
}
