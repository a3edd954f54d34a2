/*
 * Defines the style bundle for the customize content screen and chooses its dark or light variant.
 * The style covers the screen colors, the topic heading colors, the chip styles and the button
 * styles. getCustomizeScreenStyle is marked @Composable, so it can only be called from
 * composition, where it reads AppTheme.colors and the shared color getters. Each call builds a new
 * CustomizeScreenStyle from the isDark flag alone. Chips get a selected and an unselected state,
 * and buttons get enabled and disabled states plus a background brush.
 */
package com.lanvora.headlines.v2.features.customizeContent.view

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.composables.ButtonStatesStyles
import com.lanvora.headlines.v2.core.ui.composables.ChipStatesStyles
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import androidx.compose.ui.graphics.LinearGradient
import com.lanvora.headlines.v2.core.ui.resources.getDialogDescriptionColor
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.core.ui.resources.getSeagull

/**
 * Groups the background, on-background and non-edge-to-edge status-bar colors with the heading,
 * chip and button styles. As a data class, two styles holding equal values compare equal.
 */
data class CustomizeScreenStyle(
    val backgroundColor: Color,
    val onBackgroundColor: Color,
    val nonEdgeToEdgeStatusBarColor: Color,


    val topicsTitleStyle : TopicsTitleStyle,
    val chipStatesStyles: ChipStatesStyles,
    val buttonStatesStyles: ButtonStatesStyles,
){

    /**
     * Colors for the topics heading; in the light variant the title and subtitle both use the
     * dialog description color.
     */
    data class TopicsTitleStyle (
        val titleColor : Color,
        val subtitleColor : Color
    )
}

@Composable
fun getCustomizeScreenStyle(
    isDark: Boolean
): CustomizeScreenStyle {
    // Only isDark chooses the branch. For example, true gives a material-black background, white
    // titles, selected chips with a white 1 dp border, and an opaque white enabled button.
    return if (isDark) {
        // In the dark variant the button brush is a vertical gradient from material black to
        // material black, so it has no visible color change. Disabled buttons use white at 50%
        // alpha and enabled buttons opaque white, both with dark grey text. Unselected chips are
        // transparent with a 1 dp white border at alpha 0x33.
        CustomizeScreenStyle(
            backgroundColor = getMaterialBlack(),
            onBackgroundColor = Color.White,
            nonEdgeToEdgeStatusBarColor = getMaterialBlack(),
            topicsTitleStyle = CustomizeScreenStyle.TopicsTitleStyle(
                titleColor = Color.White,
                subtitleColor = Color(0xFFB1B1B1)
            ),
            chipStatesStyles = ChipStatesStyles(
                selectedState = ChipStatesStyles.ChipStyle(
                    elevation = 0.dp,
                    backgroundColor = Color(0xFF2B2B2B),
                    contentColor = Color.White,
                    borderStroke = BorderStroke(
                        width = 1.dp, color = Color.White
                    )
                ),
                unselectedState = ChipStatesStyles.ChipStyle(
                    elevation = 0.dp,
                    backgroundColor = Color.Transparent,
                    contentColor = Color.White,
                    borderStroke = BorderStroke(
                        width = 1.dp,
                        color = Color(0x33FFFFFF)
                    )
                )
            ),
            buttonStatesStyles = ButtonStatesStyles(
                backgroundBrush = Brush.verticalGradient(listOf(getMaterialBlack(), getMaterialBlack())) as LinearGradient,
                textFontWeight = FontWeight.Bold,
                disabledState = ButtonStatesStyles.ButtonStyle(
                    backgroundColor = Color.White.copy(alpha = 0.5f),
                    contentColor = Color(0xFF2B2B2B)
                ),
                enabledState = ButtonStatesStyles.ButtonStyle(
                    backgroundColor = Color.White,
                    contentColor = Color(0xFF2B2B2B)
                )
            )
        )
    } else {
        // The light variant uses a white background, a seagull status bar, and AppTheme colors for
        // the selected chip background and the button brush. Unselected chips get 5 dp elevation
        // and a white border at 20% alpha, so on the white background they stand apart by shadow,
        // not by fill. The enabled state has a transparent background color, while the brush
        // carries the button color. Disabled buttons are white at 60% alpha.
        CustomizeScreenStyle(
            backgroundColor = Color.White,
            onBackgroundColor = getMaterialBlack(),
            nonEdgeToEdgeStatusBarColor = getSeagull(),
            topicsTitleStyle = CustomizeScreenStyle.TopicsTitleStyle(
                titleColor = getDialogDescriptionColor(),
                subtitleColor = getDialogDescriptionColor()
            ),
            chipStatesStyles = ChipStatesStyles(
                selectedState = ChipStatesStyles.ChipStyle(
                    elevation = 0.dp,
                    backgroundColor = AppTheme.colors.selectedChipBackground,
                    contentColor = Color.White,
                    borderStroke = BorderStroke(
                        width = 1.dp, color = Color.Transparent
                    )
                ),
                unselectedState = ChipStatesStyles.ChipStyle(
                    elevation = 5.dp,
                    backgroundColor = Color.White,
                    contentColor = Color(0xFF445E76),
                    borderStroke = BorderStroke(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.2f)
                    )
                )
            ),
            buttonStatesStyles = ButtonStatesStyles(
                backgroundBrush = Brush.verticalGradient(listOf(AppTheme.colors.buttonBackground, AppTheme.colors.buttonBackground)) as LinearGradient,
                textFontWeight = FontWeight.Bold,
                disabledState = ButtonStatesStyles.ButtonStyle(
                    backgroundColor = Color.White.copy(alpha = 0.6f),
                    contentColor = Color.White
                ),
                enabledState = ButtonStatesStyles.ButtonStyle(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.White
                )
            )
        )
    }
}
