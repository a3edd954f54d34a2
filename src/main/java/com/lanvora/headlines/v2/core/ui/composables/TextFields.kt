/*
 * Wraps a platform EditText in Compose and keeps its text in a remembered state. The outlined
 * variant adds a border and can draw a title on top of it. The view's text flows one way: typing
 * passes through TextChangedWatcher into currentText and onTextChanged. On each recomposition,
 * updateEditText reapplies hint, line settings and text from that state.
 */
package com.lanvora.headlines.v2.core.ui.composables

import android.widget.EditText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme

@Composable
fun NativeOutlinedTextField(modifier: Modifier = Modifier,
                            placeholderText: String,
                            topTitleText: String,
                            singleLine: Boolean,
                            color: Color,
                            backgroundColor: Color,
                            hintTextColor: Color,
                            maxLines: Int,
                            enabled: Boolean,
                            onTextChanged: (String) -> Unit,
                            onFocused: () -> Unit) {

    // Box stacks the title over the field, so the title sits across the border line.
    Box {
        NativeTextField(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .border(1.dp, color, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 18.dp),
            placeholderText = placeholderText,
            singleLine = singleLine,
            maxLines = maxLines,
            textColor = color,
            hintTextColor = hintTextColor,
            enabled = enabled,
            onTextChanged = onTextChanged,
            onFocused = onFocused
        )
        // A blank or whitespace-only title draws nothing, so the border stays unbroken.
        if (topTitleText.isNotBlank()) {
            Text(text = topTitleText,  modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = 16.dp)
                .background(backgroundColor)
                .padding(horizontal = 4.dp),
                style = AppTheme.typography.bodyMedium.copy(color = color, lineHeight = 18.sp)
            )
        }
    }
}

@Composable
fun NativeTextField(modifier: Modifier,
                    placeholderText: String,
                    singleLine: Boolean,
                    maxLines: Int,
                    textColor: Color,
                    hintTextColor: Color,
                    enabled: Boolean,
                    onTextChanged: (String) -> Unit,
                    onFocused: () -> Unit) {

    // Remembered across recompositions and shared by the watcher and updateEditText, so the text
    // typed survives updates.
    val currentText = remember { mutableStateOf("") }

    // The factory runs once per view instance. Colours, focus and text listeners are set only
    // there, so later values of those parameters are not applied to an existing view.
    AndroidView(
        factory = { context ->
            EditText(context).apply {
                setTextColor(textColor.toArgb())
                setHintTextColor(hintTextColor.toArgb())
                // Losing focus calls nothing; only gaining focus calls onFocused.
                setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocused() }
                addTextChangedListener(TextChangedWatcher(currentText, onTextChanged))
                // Both the new view and the state start empty, so this call only sets hint and
                // line options.
                updateEditText(this, currentText, placeholderText, singleLine, maxLines)
            }
        },
        update = {
            updateEditText(it, currentText, placeholderText, singleLine, maxLines)
            it.isEnabled = enabled
        },
        modifier = modifier
    )
}

/**
 * Callers pass the view and the state it mirrors. The function returns what editText.run yields,
 * and no caller uses it.
 */
fun updateEditText(editText: EditText, state: MutableState<String>, placeholderText: String, singleLine: Boolean, maxLines: Int) = editText.run {

    // setText only runs when the texts differ. Calling it every time would reset the cursor and
    // fire the watcher again on each recomposition.
    if (this.text.toString() != state.value) {
        setText(state.value)
    }
    hint = placeholderText
    isSingleLine = singleLine
    this.maxLines = maxLines
}
