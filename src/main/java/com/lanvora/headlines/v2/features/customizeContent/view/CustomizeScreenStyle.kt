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
import com.lanvora.headlines.v2.core.ui.resources.dialogDescriptionColor
import com.lanvora.headlines.v2.core.ui.resources.materialBlack
import com.lanvora.headlines.v2.core.ui.resources.seagull

/**
 * Groups every color and state style that the customize screen draws with.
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
     * Colors for the topics heading, kept apart from the chip and button styles.
     */
    data class TopicsTitleStyle (
        val titleColor : Color,
        val subtitleColor : Color
    )
}

/**
 * Picks one of two fixed palettes from isDark. Only the light branch reads AppTheme.colors; the
 * dark branch uses fixed colors alone.
 */
@Composable
fun getCustomizeScreenStyle(
    isDark: Boolean
): CustomizeScreenStyle {
    // Both branches must set every field of CustomizeScreenStyle. A field added to one palette has
    // to be added to the other as well.
    return if (isDark) {
        // In the dark palette, selected and unselected chips both have square corners and differ
        // only in background and border. The button gradient repeats materialBlack for both stops,
        // so it draws as one flat fill.
        CustomizeScreenStyle(
            backgroundColor = materialBlack,
            closeIconTint = Color.i(),
            navigationBarColor = materialBlack,
            topicsTitle = CustomizeScreenStyle.TopicsTitleStyle(
                textColor = Color.i(),
                heightColor = Color(0xFFB1B1B1)
            ),
            chipStyle = ChipStatesStyles(
                selectedStyle = ChipStatesStyles.ChipStyle(
                    corners = 0.dp,
                    bgColor = Color(0xFF2B2B2B),
                    textColor = Color.i(),
                    borderStroke = BorderStroke(
                        width = 1.dp, color = Color.i()
                    )
                ),
                unSelectedStyle = ChipStatesStyles.ChipStyle(
                    corners = 0.dp,
                    bgColor = Color.g(),
                    textColor = Color.i(),
                    borderStroke = BorderStroke(
                        width = 1.dp,
                        color = Color(0x33FFFFFF)
                    )
                )
            ),
            button = ButtonStatesStyles(
                gradient = Brush.verticalGradient(listOf(materialBlack, materialBlack)),
                textWeight = FontWeight.j(),
                disableStyle = ButtonStatesStyles.ButtonStyle(
                    textColor = Color.l(0.5f, Color.i()),
                    borderColor = Color(0xFF2B2B2B)
                ),
                enableStyle = ButtonStatesStyles.ButtonStyle(
                    textColor = Color.i(),
                    borderColor = Color(0xFF2B2B2B)
                )
            )
        )
    } else {
        // In the light palette, unselected chips get 5.dp corners while selected chips stay
        // square. The button gradient repeats buttonBackground for both stops, so it draws flat.
        // The disabled text factor here is 0.6f against 0.5f in dark.
        CustomizeScreenStyle(
            backgroundColor = Color.i(),
            closeIconTint = materialBlack,
            navigationBarColor = seagull,
            topicsTitle = CustomizeScreenStyle.TopicsTitleStyle(
                textColor = dialogDescriptionColor,
                heightColor = dialogDescriptionColor
            ),
            chipStyle = ChipStatesStyles(
                selectedStyle = ChipStatesStyles.ChipStyle(
                    corners = 0.dp,
                    bgColor = AppTheme.colors.selectedChipBackground,
                    textColor = Color.i(),
                    borderStroke = BorderStroke(
                        width = 1.dp, color = Color.g()
                    )
                ),
                unSelectedStyle = ChipStatesStyles.ChipStyle(
                    corners = 5.dp,
                    bgColor = Color.i(),
                    textColor = Color(0xFF445E76),
                    borderStroke = BorderStroke(
                        width = 1.dp,
                        color = Color.l(0.2f, Color.i())
                    )
                )
            ),
            button = ButtonStatesStyles(
                gradient = Brush.verticalGradient(listOf(AppTheme.colors.buttonBackground, AppTheme.colors.buttonBackground)),
                textWeight = FontWeight.j(),
                disableStyle = ButtonStatesStyles.ButtonStyle(
                    textColor = Color.l(0.6f, Color.i()),
                    borderColor = Color.i()
                ),
                enableStyle = ButtonStatesStyles.ButtonStyle(
                    textColor = Color.g(),
                    borderColor = Color.i()
                )
            )
        )
    }
}
