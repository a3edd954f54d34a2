/*
 * Builds the Compose pieces of an in-app review dialog: a header with a close icon and a title, a
 * subtitle, a list of selectable options, a free-text feedback field, a submit button and a
 * vertical scroll wrapper. Each piece reads its text from the data model and its look from the
 * style model, and reports user actions through callbacks rather than holding the dialog's state.
 * Option selection comes from `data.options`, and a click reports only the option's index. The
 * feedback field hosts an Android `EditText` through `AndroidView`, fed by a remembered text
 * state, and asks enclosing scrollables to keep it visible while the user types or after it gains
 * focus.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.text.InputFilter
import android.widget.EditText
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.addTextChangedListener
import com.lanvora.sharedlibs.inappreview.R
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel
import com.lanvora.headlines.v2.core.extensions.empty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The 64 dp minimum height keeps the header's height steady when the title is short.
 */
@Composable
internal fun InAppReviewDialogHeader(
    data: InAppReviewDataModel,
    style: InAppReviewStyleModel,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp)
            .wrapContentSize(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The Box's `CenterEnd` alignment puts the icon at the trailing edge; the `alignment`
        // argument only places the painter inside the image bounds. Padding comes before
        // `clickable`, so the 20 dp ring around the icon does not take taps.
        Image(
            modifier = Modifier
                .padding(20.dp)
                .clickable { onClose() },
            painter = painterResource(id = style.closeIcon),
            contentDescription = BACK_BUTTON_CONTENT_DESC,
            alignment = Alignment.CenterStart
        )

        // The title row is aligned to the Box centre on its own, so the title stays centred across
        // the full width no matter where the icon sits.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = data.title,
                style = style.titleStyle,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
internal fun InAppReviewDialogSubtitle(
    data: InAppReviewDataModel,
    style: InAppReviewStyleModel
) {
    // `fillMaxWidth` followed by `wrapContentWidth` spans the whole width and then centres the
    // narrower text horizontally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .padding(horizontal = 24.dp)
    ) {
        Text(modifier = Modifier, text = data.subtitle, style = style.subtitleStyle)
    }
}

@Composable
internal fun InAppReviewDialogOptions(
    data: InAppReviewDataModel,
    style: InAppReviewStyleModel,
    onOptionClick: (Int) -> Unit
) {
    // This 12 dp plus the title's own 12 dp gives a 24 dp start inset, matching the subtitle and
    // feedback sections. Option rows start at 12 dp and rely on the icon button's own spacing.
    Column(
        modifier = Modifier.padding(start = 12.dp)
    ) {
        Text(
            modifier = Modifier.padding(
                start = 12.dp,
                bottom = 8.dp
            ),
            text = data.optionsTitle,
            style = style.optionsTitleStyle
        )
        // A tap on the text is handled by the row and a tap on the icon by the button, and both
        // report the same index. For example, the third option reports 2.
        data.options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .clickable { onOptionClick(index) }
            ) {
                InAppReviewOption(
                    selected = option.selected,
                    onClick = { onOptionClick(index) },
                    tint = style.optionIconsTint
                )
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = option.text,
                    style = style.optionsTextStyle
                )
            }
        }
    }
}

@Composable
internal fun InAppReviewFeedback(
    data: InAppReviewDataModel,
    style: InAppReviewStyleModel,
    bringIntoViewRequester: BringIntoViewRequester,
    onTextValueChange: (String) -> Unit
) {
    // Coroutines launched in this scope are cancelled when the composable leaves the composition,
    // which also stops the focus loop below.
    val scope = rememberCoroutineScope()
    // The requester is attached to the whole column, so the title and the field are brought into
    // view together.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .bringIntoViewRequester(bringIntoViewRequester)
    ) {
        Text(text = data.feedbackTitle, style = style.manualFeedbackTitleStyle)
        Spacer(modifier = Modifier.height(12.dp))
        InAppReviewInputTextField(
            style = style,
            placeholderText = data.placeholder,
            maxLength = data.maxLength,
            onTextChanged = { text ->
                onTextValueChange(text)
                scope.launch {
                    bringIntoViewRequester.bringIntoView()
                }
            },
            onFocused = {
                // Keeps requesting visibility for a short while after focus is gained
                scope.launch {
                    // Ten requests 75 ms apart cover about 750 ms after focus. Each focus event
                    // starts a fresh loop.
                    repeat(10) {
                        delay(75)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
        )
    }
}

@Composable
internal fun InAppReviewInputTextField(
    style: InAppReviewStyleModel,
    placeholderText: String,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    onFocused: () -> Unit
) {
    // `remember` keeps this state across recompositions. The same `MutableState` is passed to both
    // the factory and `updateEditText`.
    val text = remember { mutableStateOf(String.empty()) }
    // `factory` creates the view once. `update` runs after creation and again when state it reads
    // changes.
    AndroidView(
        modifier = style.manualFeedbackBoxModifier,
        factory = InputTextViewFactory(style, text, placeholderText, maxLength, onTextChanged, onFocused),
        update = { editText ->
            updateEditText(editText, text, placeholderText, maxLength)
        }
    )
}

/**
 * Pushes the state into the view each time `AndroidView` updates.
 */
fun updateEditText(
    editText: EditText,
    currentText: MutableState<String>,
    placeholderText: String,
    maxLength: Int
) {
    // Calling `setText` only on a mismatch avoids resetting the cursor and re-firing text watchers
    // when the view already matches the state.
    if (editText.text.toString() != currentText.value) {
        editText.setText(currentText.value)
    }
    editText.hint = placeholderText
    editText.isEnabled = true
    // This replaces all the view's filters with a single length filter, so `maxLength` = 200
    // rejects typed or pasted text beyond 200 characters. The `setText` above runs under whatever
    // filters were in place before this line.
    editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

@Composable
internal fun InAppReviewOption(
    selected: Boolean,
    onClick: () -> Unit,
    tint: Color?
) {
    // The icon comes from `selected` alone; clicks only report upward, and the new state arrives
    // through the next composition.
    val icon = if (selected) R.drawable.inapp_review_option_selected
    else R.drawable.inapp_review_option_unselected

    IconButton(onClick = { onClick() }) {
        Image(
            painter = painterResource(icon),
            contentDescription = if (selected) "Checked" else "Unchecked",
            colorFilter = tint?.let { ColorFilter.tint(it) }
        )
    }
}

@Composable
internal fun InAppSubmitButton(
    data: InAppReviewDataModel,
    style: InAppReviewStyleModel,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        TextButton(
            modifier = Modifier
                .width(148.dp)
                .height(38.dp),
            onClick = onClick,
            colors = ButtonDefaults.textButtonColors(backgroundColor = style.submitButtonBackgroundColor),
            shape = RoundedCornerShape(percent = 100)
        ) {
            Text(
                modifier = Modifier,
                text = data.submitText,
                style = style.submitButtonTextStyle
            )
        }
    }
}

/**
 * The outer Box takes the caller's size constraints, and the inner Box scrolls the content
 * vertically within them. The scroll position is remembered across recompositions.
 */
@Composable
internal fun ScrollableWithoutFade(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    val scrollState = rememberScrollState()
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .verticalScroll(scrollState)
        ) {
            content()
        }
    }
}

/**
 * Used as the content description of the header's close icon.
 */
const val BACK_BUTTON_CONTENT_DESC = "Back"
