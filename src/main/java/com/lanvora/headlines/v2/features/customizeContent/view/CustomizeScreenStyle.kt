package com.lanvora.headlines.v2.features.customizeContent.view

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.composables.ButtonStatesStyles
import com.lanvora.headlines.v2.core.ui.composables.ChipStatesStyles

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
