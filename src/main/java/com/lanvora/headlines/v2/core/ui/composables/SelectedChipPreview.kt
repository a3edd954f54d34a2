/*
 * Renders one topic chip whose model is marked selected. It passes two styles: a selected style
 * with the theme's chip background, white content, a transparent 1 dp border and zero elevation,
 * and an unselected style with white background, a fixed content colour, a 20% white 1 dp border
 * and 5 dp elevation.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.utils.model.TopicModel

@Composable
fun SelectedChipPreview() {
    // The styles match UnselectedChipPreview exactly, so only the model's isSelected flag differs
    // between the two previews.
    Chip(
        topic = TopicModel(id = "123", name = "Trending", icon = "128640", isSelected = true),
        styles = ChipStatesStyles(
            selectedState = ChipStatesStyles.ChipStyle(
                backgroundColor = AppTheme.colors.selectedChipBackground,
                contentColor = Color.White,
                borderStroke = BorderStroke(1.dp, Color.Transparent),
                elevation = 0.dp
            ),
            unselectedState = ChipStatesStyles.ChipStyle(
                backgroundColor = Color.White,
                contentColor = Color(0xFF445E76),
                borderStroke = BorderStroke(1.dp, Color.White.copy(alpha = 0.2f)),
                elevation = 5.dp
            )
        )
    )
}
