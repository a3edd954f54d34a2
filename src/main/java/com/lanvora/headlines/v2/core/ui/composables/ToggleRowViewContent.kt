/*
 * Renders a settings-style row: a white row holding a title and optional subtitle beside a switch,
 * followed by a divider inset from the start. The switch is controlled by the caller. It shows
 * isChecked and reports each requested value through onToggleChanged, so it changes only when the
 * row is composed again with a new value. Tags applied through requireTag mark the whole row and
 * the switch separately. Spacing, typography and colors come from AppTheme and the color helper
 * functions, so this class hard-codes only the white background, the thumb color and the title
 * text.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getDividerGray
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x60
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x87
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/**
 * Shows a fixed title with an optional subtitle, a switch showing [isChecked] and a divider below.
 */
internal class ToggleRowViewContent(
    private val subtitle : String,
    private val isChecked : Boolean,
    private val onToggleChanged : (Boolean) -> Unit
) {
    /** The divider is always drawn. */
    private val showDivider = true
    /**
     * The title is a fixed literal; only the subtitle comes from the caller.
     */
    private val title = "Online Plus News"

    @Composable
    operator fun invoke() {
        // The constructor values are copied into locals here, and the layout lambdas below read
        // only these locals.
        val divider = showDivider
        val checked = isChecked
        val toggleChanged = onToggleChanged

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The white background fills only the row. The divider is drawn outside this tagged
            // node, so it does not count as part of the row.
            val toggleRowModifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .requireTag("ToggleRowTestTag")

            Row(
                modifier = toggleRowModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both children of the row are weighted, so together they split the full width 85
                // to 15. For example, a 400dp row gives 340dp to this column and 60dp to the
                // switch slot.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.contentPadding)
                        .weight(0.85F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(end = AppTheme.dimens.itemSpacing),
                        color = getTransparentBlack_x87(),
                        style = AppTheme.typography.body
                    )

                    // An empty subtitle draws no second line, so the column's height is just the
                    // title plus its padding.
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(end = AppTheme.dimens.itemSpacing),
                            color = getTransparentBlack_x60(),
                            style = AppTheme.typography.body
                        )
                    }
                }

                // The weight forces the slot to 15 percent of the row width. wrapContentWidth lets
                // the switch keep its own measured width, centered inside that slot, instead of
                // stretching across it.
                val switchModifier = Modifier
                    .wrapContentWidth()
                    .padding(end = AppTheme.dimens.itemSpacing)
                    .weight(0.15F)
                    .requireTag("ToggleTestTag")

                // checked always mirrors the constructor value; a tap only passes the requested
                // state to toggleChanged.
                Switch(
                    checked = checked,
                    onCheckedChange = { toggleChanged(it) },
                    modifier = switchModifier,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White
                    )
                )

            }

            if (divider) {
                // The start padding matches the text column's content padding, so the divider
                // lines up with the text rather than the screen edge. Its height comes from the
                // theme's divider thickness.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.contentPadding)
                        .fillMaxWidth()
                        .height(AppTheme.dimens.dividerThickness),
                    color = getDividerGray()
                )
            }
        }
    }
}
