/*
 * Builds the light variant of DisableScreenStyle from theme colors. Every color is first read into
 * a local value, the three nested styles are assembled from those locals, and all of them are then
 * passed to the top-level constructor. Because it reads AppTheme.colors and MaterialTheme.colors
 * and is marked @Composable, it can only be called from inside a composition.
 */
@file:JvmName("DisableScreenStyleKt")

package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.core.ui.resources.getNeutralNight
import com.lanvora.headlines.v2.core.ui.resources.getNeutralSlate
import com.lanvora.headlines.v2.core.ui.resources.getNeutralsClay
import com.lanvora.headlines.v2.core.ui.resources.getRadioButtonTextColor

/**
 * Nothing is cached: each call reads the theme colors again and builds a fresh style.
 */
@Composable
public fun disableScreenStyleLight(): DisableScreenStyle {
    val backgroundColor = Color.White
    val onBackgroundColor = getGunmetal()
    val titleColor = getNeutralNight()
    val descriptionColor = getNeutralSlate()
    val radioButtonTextColor = getRadioButtonTextColor()
    val primaryColor = AppTheme.colors.primary
    // copy keeps the RGB channels and replaces only alpha, so unselected radios keep the onSurface
    // hue at 0.6 opacity.
    val radioUnselectedColor = MaterialTheme.colors.onSurface
        .copy(alpha = 0.6f)
    val radioButtonsStyle =
            DisableScreenStyle.RadioButtonsStyle(
                textColor = radioButtonTextColor,
                selectedColor = primaryColor,
                unselectedColor = radioUnselectedColor
            )

    val disabledCancelButtonTextColor = getGunmetal()
    val disableButtonBackgroundColor = AppTheme.colors.primary
    // The disabled background is the same primary color at 0.4 alpha, so the enabled and disabled
    // button share a hue and differ only in opacity.
    val disableButtonDisabledBackgroundColor = AppTheme.colors
            .primary
            .copy(alpha = 0.4f)
    val disableButtonTextColor = AppTheme.colors.onPrimary
    val disableButtonStyle =
            DisableScreenStyle.DisableButtonStyle(
                backgroundColor = disableButtonBackgroundColor,
                disabledBackgroundColor = disableButtonDisabledBackgroundColor,
                textColor = disableButtonTextColor
            )

    val dividerColor = getNeutralsClay()

    val manualFeedbackFrameColor = getNeutralSlate()
    // The feedback border and text reuse the description's slate color, while the counter reuses
    // gunmetal.
    val manualFeedbackExampleFeedbackColor = getGunmetal()
    val manualFeedbackStyle =
            DisableScreenStyle.ManualFeedbackStyle(
                borderAndTextColor = manualFeedbackFrameColor,
                counterTextColor = manualFeedbackExampleFeedbackColor
            )

    return DisableScreenStyle(
        backgroundColor = backgroundColor,
        onBackgroundColor = onBackgroundColor,
        titleColor = titleColor,
        descriptionColor = descriptionColor,
        radioButtonsStyle = radioButtonsStyle,
        cancelButtonTextColor = disabledCancelButtonTextColor,
        disableButtonStyle = disableButtonStyle,
        dividerColor = dividerColor,
        manualFeedbackStyle = manualFeedbackStyle
    )
}
