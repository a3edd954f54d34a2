/*
 * Draws selectable topic chips and a scrollable, wrapping group of them. ChipGroup lays out one
 * Chip per topic in a FlowRow inside ScrollableWithoutFade. Each Chip takes its colours, elevation
 * and border from the selected or unselected style, based on topic.isSelected. It shows the
 * topic's icon, its name and a check or add drawable. A tap only passes the topic to
 * onSelectionChanged. Nothing is stored here, so a chip changes its look only when the caller
 * recomposes it with a TopicModel whose isSelected has changed.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.utils.model.TopicModel

@Composable
fun Chip(
    topic: TopicModel,
    styles: ChipStatesStyles,
    onSelectionChanged: (TopicModel) -> Unit = {}
) {

    // isSelected decides which style feeds every visual property below. For example, true gives
    // selectedState's backgroundColor, elevation, borderStroke and contentColor.
    val state = if (topic.isSelected) {
        styles.selectedState
    } else {
        styles.unselectedState
    }

    Surface(
        shape = CircleShape,
        color = state.backgroundColor,
        shadowElevation = state.elevation,
        border = state.borderStroke,
    ) {

        // The remember is keyed on both the callback and the topic, so the lambda stays the same
        // across recompositions until either one changes. The Boolean from toggleable is ignored.
        // The whole topic goes back, and the caller works out the new state.
        val onChange = remember(onSelectionChanged, topic) {
            { _: Boolean -> onSelectionChanged(topic) }
        }

        // toggleable comes before padding, so the padded area is part of the touch target. The
        // test tag goes on last, on the same element.
        val mod = Modifier
            .toggleable(
                value = topic.isSelected,
                onValueChange = onChange
            )
            .padding(
                horizontal = AppTheme.dimens.paddingMedium,
                vertical = AppTheme.dimens.paddingSmall
            )
            .requireTag(CHIP_TEST_TAG)

        // In the first Text, Integer.decode throws NumberFormatException if the icon string cannot
        // be parsed. Character.toChars throws IllegalArgumentException if the value is not a valid
        // code point.
        Row(
            modifier = mod,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The topic icon is stored as a code point string, e.g. "0x1F4F0"
            Text(
                text = String(Character.toChars(Integer.decode(topic.icon))),
                fontSize = FontSize.emoji
            )
            // The start padding separates the label from the icon. Its colour follows the active
            // state so it contrasts with the background.
            Text(
                text = topic.name,
                modifier = Modifier
                    .padding(start = AppTheme.dimens.paddingExtraSmall)
                    .requireTag(CHIP_TEXT_TEST_TAG),
                color = state.contentColor,
                style = AppTheme.typography.label
            )

            // The tick shares contentColor with the label, so both change together when the state
            // flips.
            ChipTickIcon(
                modifier = Modifier.padding(start = 6.dp),
                isSelected = topic.isSelected,
                color = state.contentColor
            )
        }
    }
}

@Composable
fun ChipTickIcon(
    modifier: Modifier,
    isSelected: Boolean,
    color: Color
) {
    // A selected chip shows a check, and an unselected one shows an add icon.
    val icon = if (isSelected) {
        R.drawable.ic_check
    } else {
        R.drawable.ic_add
    }
    DrawableImage(
        icon,
        "",
        modifier = modifier.size(20.dp),
        colorFilter = ColorFilter.tint(color)
    )
}

/**
 * The group is a single expression, so the scroll container wraps all of its content.
 */
@Composable
fun ChipGroup(
    modifier: Modifier = Modifier,
    topics: List<TopicModel>,
    chipStatesStyles: ChipStatesStyles,
    onSelectionChanged: (TopicModel) -> Unit,
) = ScrollableWithoutFade(modifier) {

    Column(modifier = Modifier
        .padding(vertical = AppTheme.dimens.paddingLarge)
        .testTag(CHIP_GROUP_TEST_TAG)) {

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.paddingSmall,
                Alignment.Start
            ),
            verticalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.paddingSmall,
                Alignment.CenterVertically
            ),
        ) {

            // Chip's callback argument is ignored here, and the captured topic is forwarded. It is
            // the same object passed to that Chip, so callers see no difference.
            topics.forEach { topic ->

                val onChange = remember(onSelectionChanged, topic) {
                    { _: TopicModel -> onSelectionChanged(topic) }
                }

                Chip(
                    topic = topic,
                    styles = chipStatesStyles,
                    onSelectionChanged = onChange
                )
            }
        }
    }

}

/**
 * Tests use these tags to find chips, their labels and the group.
 */
const val CHIP_TEST_TAG = "ChipTestTag"
const val CHIP_TEXT_TEST_TAG = "ChipTextTestTag"
const val CHIP_GROUP_TEST_TAG = "ChipGroupTestTag"
const val LOCKSCREEN_CHIP_TEST_TAG = "LockscreenChipTestTag"
