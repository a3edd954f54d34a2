package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/** A settings row with a switch that shows [checked] and reports each toggle to [action]. */
@Composable
fun toggleRowView(message: String, checked: Boolean, action: (Boolean) -> Unit) {
    ToggleRowViewContent(message, checked, action)()
}

/** Takes the place of a control that is not shown; draws nothing. */
@Composable
fun emptySpace() = Spacer(Modifier)

/** Clickable with no ripple drawn on press. */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier =
    composed { ClickableWithoutRippleLambda(onClick)(this) }

/** A pill-shaped button of the theme's button height holding [text]. */
@Composable
fun roundedActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    enableNonScalableText: Boolean = false,
    onClick: () -> Unit,
    textStyle: TextStyle = AppTheme.typography.button,
) = Button(
    onClick = onClick,
    modifier = modifier.height(AppTheme.dimens.buttonHeight),
    enabled = enabled,
    shape = CircleShape,
) {
    RoundedActionButtonContent(enableNonScalableText, textStyle, text)
}

/** The dialogs' full-width main button. */
@Composable
fun continueButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.spacing),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xff1a73e8), contentColor = Color.White),
    ) {
        Text(text = text, style = AppTheme.typography.buttonStyle, color = Color.White)
    }
}

/** A checkbox with its label; the box writes straight into [breakingNewsChecked]. */
@Composable
fun dialogCheckboxRow(
    breakingNewsLabel: String,
    breakingNewsChecked: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    paddingStart: Dp = 0.dp,
    paddingTop: Dp = AppTheme.dimens.spacing,
    alignment: Alignment.Horizontal = Alignment.Start,
    colors: CheckboxColors = CheckboxDefaults.colors(),
) {
    Row(modifier.fillMaxWidth().padding(start = paddingStart, top = paddingTop), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = breakingNewsChecked.value, onCheckedChange = { breakingNewsChecked.value = it }, colors = colors)
        Text(text = breakingNewsLabel, style = AppTheme.typography.dialogBody)
    }
}

/**
 * [text] with each key of [urls] that it holds underlined; a tap on one calls [action] with the key
 * and its url ([UrlClickHandler] reads the "url" annotation as "key;url").
 */
@Composable
fun linkedText(modifier: Modifier, style: TextStyle, text: String, urls: Map<String, String>, action: (String, String) -> Unit) {
    val annotated = buildAnnotatedString {
        append(text)
        urls.forEach { (label, url) ->
            val start = text.indexOf(label)
            if (start >= 0) {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, start + label.length)
                addStringAnnotation("url", "$label;$url", start, start + label.length)
            }
        }
    }
    ClickableText(annotated, modifier, style, onClick = { UrlClickHandler(annotated, action, 0).invoke(it) })
}

/** The terms and privacy line under a dialog: [linkedText] with the dialog's links. */
@Composable
fun termsAndPrivacyLinkedText(
    modifier: Modifier,
    style: TextStyle,
    description: String,
    linkText: Map<String, String>,
    onClick: (String, String) -> Unit,
) = linkedText(modifier, style, description, linkText, onClick)

/** A full-width pill button over [buttonStatesStyles]' gradient, in its enabled or disabled colours. */
@Composable
fun fullWidthRoundedActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    buttonStatesStyles: ButtonStatesStyles,
    testTag: String = "",
    onClick: () -> Unit,
) {
    val state = if (enabled) buttonStatesStyles.enabledState else buttonStatesStyles.disabledState
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(AppTheme.dimens.buttonHeight)
            .background(buttonStatesStyles.backgroundBrush, CircleShape).requireTag(testTag),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(state.backgroundColor, state.contentColor, state.backgroundColor, state.contentColor),
    ) {
        Text(text = text, style = AppTheme.typography.button, fontWeight = buttonStatesStyles.textFontWeight)
    }
}

/** A full-width notice strip holding [text]. */
@Composable
fun infoBanner(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().background(Color(0xfffff4ce), RoundedCornerShape(8.dp)).padding(AppTheme.dimens.spacing),
        style = AppTheme.typography.dialogBody,
        color = Color(0xff121212),
    )
}

/** One step of an instruction dialog: the step's [screenshotNumber] in a circle, then its text. */
@Composable
fun instructionDialogInfo(screenshotNumber: String, instructionalText: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(top = AppTheme.dimens.spacing), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = screenshotNumber,
            modifier = Modifier.background(Color(0xff1a73e8), CircleShape).padding(horizontal = 8.dp, vertical = 2.dp),
            style = AppTheme.typography.dialogBody,
            color = Color.White,
        )
        Text(text = instructionalText, modifier = Modifier.padding(start = AppTheme.dimens.spacing), style = AppTheme.typography.dialogBody)
    }
}
