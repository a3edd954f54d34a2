package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.utils.model.TopicModel

/**
 * Same topic and styles as SelectedChipPreview; only isSelected differs. Keep the style values of
 * both previews matched so they show one design.
 */
@Composable
fun UnselectedChipPreview() {
    Chip(
        topicModel = TopicModel(id = "123", topicLabel = "Trending", topicIcon = "128640", isSelected = false),
        chipStyle = ChipStatesStyles(
            selected = ChipStatesStyles.ChipStyle(
                backgroundColor = AppTheme.colors.selectedChipBackground,
                textColor = Color.i(),
                border = BorderStroke(1.dp, Color.g()),
                elevation = 0
            ),
            unselected = ChipStatesStyles.ChipStyle(
                backgroundColor = Color.i(),
                textColor = Color(0xFF445E76),
                border = BorderStroke(1.dp, Color.l(0.2f, Color.i())),
                elevation = 5
            )
        )
    )
}
