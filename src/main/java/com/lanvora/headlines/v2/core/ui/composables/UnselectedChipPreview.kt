/*
 * Renders one topic chip whose model is marked unselected. It passes a selected style with the
 * theme background, white content, a transparent 1 dp border and zero elevation, and an unselected
 * style with white background, a fixed content colour and 5 dp elevation.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.utils.model.TopicModel

@Composable
fun UnselectedChipPreview() {
    // The unselected border is white at 20% alpha over a white background. Apart from isSelected
    // being false, every argument equals SelectedChipPreview.
    Chip(
        topic = TopicModel(id = "123", name = "Trending", icon = "128640", isSelected = false),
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
