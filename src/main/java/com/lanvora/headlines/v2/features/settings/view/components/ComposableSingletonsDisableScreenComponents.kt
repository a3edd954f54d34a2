/*
 * Holds two fixed samples of disable-screen parts as stored composable lambdas, each wrapping one
 * component in a Box with a white background. One shows the feedback radio options and the other
 * the free-text comment field. Both pass remembered do-nothing callbacks, so interacting with them
 * changes nothing.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.getRadioButtonTextColor
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.disableScreenStyleLight

/**
 * Composable lambdas that capture no state, kept as singletons.
 */
internal object ComposableSingletonsDisableScreenComponentsKt {
/**
 * Both options pass false as their second argument. The unselected and text colours are white, the
 * same as the Box background behind them.
 */
val feedbackOptionsContent: @Composable () -> Unit = {
        Box(
            Modifier.background(Color.White)
        ) {
            // fillMaxSize lets the option list take all the space the Box is given.
            showOptions(
                modifier = Modifier.fillMaxSize(),
                options = listOf(
                    FeedbackOption(text = "I prefer my old lockscreen", false),
                    FeedbackOption(text = "Device Performance", false)
                ),
                style = DisableScreenStyle.RadioButtonsStyle(
                    selectedColor = getRadioButtonTextColor(),
                    unselectedColor = Color.White,
                    textColor = Color.White
                ),
                onSelectFeedbackOption = remember { {} },
            )
        }
    }
/**
 * The counterText of "250/250" is a hand-set string, not worked out from text, which is empty
 * here.
 */
val manualFeedbackContent: @Composable () -> Unit = {
        Box(
            Modifier.background(Color.White)
        ) {
            // Passing showManualCommentsError = true forces the error state to show even with
            // empty text. The callback takes two arguments and ignores both.
            showManualFeedback(
                manualFeedback = ManualFeedbackModel(
                    characterLimit = 250,
                    header = "Additional Comments",
                    subHeader = "What else can we improve?",
                    helperText = "Optional",
                    counterText = "250/250",
                    text = ""
                ),
                showManualCommentsError = true,
                onManualFeedbackChanged = remember { { _, _ -> } },
                style = disableScreenStyleLight()
            )
        }
    }
}
