/*
 * Stateless Compose pieces for a settings screen where the user picks feedback options from radio
 * buttons, types manual feedback and taps a pill-shaped button. Every composable draws only what
 * it is given and reports taps and typing through callbacks, so selection state and text belong to
 * the caller, which must recompose with updated FeedbackOption and ManualFeedbackModel values.
 * Colors come from DisableScreenStyle or a passed Color, and the title, description, divider and
 * options blocks share the same start and end spacing so they line up in one column. The two tag
 * constants let UI tests find each option's radio button by index and find the input field.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.ui.composables.NativeOutlinedTextField
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Options appends the row index to this prefix, so the first radio button is tagged
 * FeedbackOptionTestTag0, the second FeedbackOptionTestTag1, and so on.
 */
const val FEEDBACK_OPTION_TEST_TAG = "FeedbackOptionTestTag"
const val INPUT_FIELD_TEST_TAG = "InputFieldTestTag"

/**
 * The caller's modifier is extended rather than replaced, so this padding applies after whatever
 * the caller set; the text is centered, with a large top gap.
 */
@Composable
fun TitleText(
    modifier: Modifier,
    title: String,
    color: Color,
) {
    Text(
        text = title,
        modifier = modifier.padding(
            start = AppTheme.dimens.defaultSpacing,
            top = AppTheme.dimens.largeSpacing,
            end = AppTheme.dimens.defaultSpacing
        ),
        color = color,
        style = AppTheme.typography.title.copy(
            fontSize = FontSize.paragraphTitleLargeLineHeight
        ),
        textAlign = TextAlign.Center,
    )
}

/**
 * Uses the same padding as TitleText so both blocks line up; the fixed 24.sp line height overrides
 * the one in the body typography.
 */
@Composable
fun Description(
    modifier: Modifier,
    description: String,
    color: Color,
) {
    Text(
        text = description,
        modifier = modifier.padding(
            start = AppTheme.dimens.defaultSpacing,
            top = AppTheme.dimens.largeSpacing,
            end = AppTheme.dimens.defaultSpacing
        ),
        color = color,
        style = AppTheme.typography.body.copy(
            fontSize = FontSize.paragraphBody2LineHeight,
            lineHeight = 24.sp
        ),
        textAlign = TextAlign.Center,
    )
}

/**
 * Draws a 2 dp line with a medium top gap, inset horizontally like the text blocks above it.
 */
@Composable
fun LineDivider(
    color: Color,
    modifier: Modifier,
) {
    HorizontalDivider(
        modifier = modifier.padding(
            start = AppTheme.dimens.defaultSpacing,
            top = AppTheme.dimens.mediumSpacing,
            end = AppTheme.dimens.defaultSpacing
        ),
        thickness = 2.dp,
        color = color
    )
}

/**
 * Draws one row per option, in list order; an empty list leaves just the padded Column. A radio
 * button shows as selected only through option.isSelected, so after onClick the caller must pass a
 * new list for the selection to change.
 */
@Composable
fun Options(
    modifier: Modifier,
    options: List<FeedbackOption>,
    radioButtonStyle: DisableScreenStyle.RadioButtonsStyle,
    onClick: (FeedbackOption) -> Unit,
) {
    Column(
        modifier.padding(
            start = AppTheme.dimens.defaultSpacing,
            top = AppTheme.dimens.largeSpacing,
            end = AppTheme.dimens.defaultSpacing
        )
    ) {
        // The index is used only for the test tag, so two equal options still get distinct tags
        // but pass the same value to onClick.
        options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally),
            ) {
                RadioButton(
                    modifier = Modifier
                        .requireTag("$FEEDBACK_OPTION_TEST_TAG$index"),
                    selected = option.isSelected,
                    onClick = { onClick(option) },
                    enabled = true,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = radioButtonStyle.selectedColor,
                        unselectedColor = radioButtonStyle.unselectedColor,
                    )
                )
                // The label is clickable too, so tapping the text calls onClick with the same
                // option as tapping the radio button.
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .clickable { onClick(option) },
                    text = option.title,
                    color = radioButtonStyle.textColor,
                    style = AppTheme.typography.body.copy(
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}

/**
 * Shows a multi-line feedback field above a row with the feedback type and the character-limit
 * text. No text state is held here: each change is passed to onFeedbackValueChange together with
 * the current model, and the caller supplies the updated model on recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ManualFeedback(
    modifier: Modifier = Modifier,
    manualFeedback: ManualFeedbackModel,
    isInputTextEnabled: Boolean,
    onFeedbackValueChange: (ManualFeedbackModel, String) -> Unit,
    disableScreenStyle: DisableScreenStyle
) {
    // Remembered so the same requester survives recomposition; it is attached to the whole Column,
    // so each request scrolls the field together with its counter row and bottom padding into
    // view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Coroutines launched here are tied to the composition and are cancelled when ManualFeedback
    // leaves it.
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .padding(
                start = AppTheme.dimens.defaultSpacing,
                top = AppTheme.dimens.extraLargeSpacing,
                end = AppTheme.dimens.defaultSpacing,
                bottom = AppTheme.dimens.xxLargeSpacing
            ),
    ) {
        // Every text change launches a bring-into-view request after reporting the value, so the
        // growing multi-line field stays on screen.
        NativeOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // The placeholder doubles as the accessibility description, and
                    // mergeDescendants folds the field's inner semantics into this one node.
                    contentDescription = manualFeedback.placeholderText
                }
                .requireTag(INPUT_FIELD_TEST_TAG),
            placeholderText = manualFeedback.placeholderText,
            topTitleText = manualFeedback.title,
            singleLine = false,
            color = disableScreenStyle.manualFeedbackStyle.borderAndTextColor,
            backgroundColor = disableScreenStyle.backgroundColor,
            hintTextColor = disableScreenStyle.manualFeedbackStyle.counterTextColor,
            maxLines = Int.MAX_VALUE,
            enabled = isInputTextEnabled,
            onTextChanged = { newValue ->
                onFeedbackValueChange(manualFeedback, newValue)
                scope.launch { bringIntoViewRequester.bringIntoView() }
            },
            onFocused = {
                scope.launch {
                    // Ten bring-into-view requests, 75 ms apart
                    (1..10).forEach { _ ->
                        delay(75)
                        // The last request lands about 750 ms after focus. Each focus event starts
                        // its own loop, so refocusing quickly can leave several loops running at
                        // once.
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
        )

        // SpaceBetween puts the feedback type at the start and the character-limit text at the end
        // of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.mediumSpacing,
                    top = AppTheme.dimens.xSmallSpacing,
                    end = AppTheme.dimens.mediumSpacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Uses getGunmetal rather than a color from DisableScreenStyle, so this caption does
            // not follow the screen style.
            Text(
                text = manualFeedback.feedbackType,
                style = AppTheme.typography.captionStrong.copy(
                    color = getGunmetal(),
                    lineHeight = 12.sp
                )
            )

            // Styled the same as the feedback type label so the two captions match.
            Text(
                text = manualFeedback.charLimitDisplay,
                style = AppTheme.typography.captionStrong.copy(
                    color = getGunmetal(),
                    lineHeight = 12.sp
                )
            )
        }
    }
}

/**
 * Enabled only while isListClickable is true; when it is false, the disabled container color shows
 * and onClick is not called. RoundedCornerShape(50) rounds 50 percent of the size, which gives the
 * button pill-shaped ends.
 */
@Composable
fun RoundedCornerButton(
    modifier: Modifier,
    buttonText: String,
    isListClickable: Boolean,
    disableButtonStyle: DisableScreenStyle.DisableButtonStyle,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.wrapContentWidth(),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            contentColor = disableButtonStyle.textColor,
            containerColor = disableButtonStyle.backgroundColor,
            disabledContainerColor = disableButtonStyle.disabledBackgroundColor
        ),
        enabled = isListClickable,
    ) {
        // Because the color is set directly on the Text, the label keeps
        // disableButtonStyle.textColor even while the button is disabled.
        Text(
            text = buttonText,
            color = disableButtonStyle.textColor,
            style = AppTheme.typography.bodyStrong,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(horizontal = AppTheme.dimens.smallSpacing),
        )
    }
}
