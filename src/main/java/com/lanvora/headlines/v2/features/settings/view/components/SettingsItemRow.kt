/*
 * Draws one tappable settings row with a title, an optional subtitle, an optional trailing arrow
 * and an optional divider, all styled through a SettingsStyle. The outer Box's modifier carries
 * the click handler, the disabled look and the test tag, and the inner Row lays out the text
 * column beside the arrow. Whether the subtitle, arrow and divider appear depends on the subtitle
 * being non-empty and on the style's flags.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.lanvora.headlines.v2.core.ui.R as CoreUiResources
import com.lanvora.headlines.v2.core.ui.composables.DisableClickAndRippleLambda
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getDividerGray
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/**
 * Default tag for every row whose caller passes none, so such rows all share this one tag.
 */
const val SETTINGS_ROW_TEST_TAG = "SettingsRowTestTag"

@Composable
internal fun SettingsItemRow(
    title: String,
    subtitle: String = "",
    enabled: Boolean = true,
    style: SettingsStyle,
    tag: String = SETTINGS_ROW_TEST_TAG,
    onClick: () -> Unit
) {
    // Order matters: clickable is applied first, then disableItemIf(!enabled) is appended after
    // it, and the tag comes last.
    val modifier = Modifier
        .fillMaxSize()
        .clickable { onClick() }
        .disableItemIf(!enabled)
        .requireTag(tag)


    // Every row starts at rowStartPadding, and the divider below uses the same start inset so it
    // lines up with the text.
    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = AppTheme.dimens.rowStartPadding,
                    top = AppTheme.dimens.rowPadding,
                    end = AppTheme.dimens.rowPadding,
                    bottom = AppTheme.dimens.rowPadding
                )
        ) {
            // Title & subtitle
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The column's weight(1f) gives the text all the width the arrow leaves, and
                // textEndPadding keeps the text off the arrow.
                Text(
                    text = title,
                    modifier = Modifier.padding(end = AppTheme.dimens.textEndPadding),
                    style = style.titleStyle,
                    color = style.textColor
                )
                // With the default empty subtitle no second Text is emitted, so the row holds only
                // the title line.
                if (subtitle.isNotEmpty()) Text(
                    text = subtitle,
                    modifier = Modifier.padding(end = AppTheme.dimens.textEndPadding),
                    style = style.subtitleStyle,
                    color = style.textColor
                )
            }
            // Arrow
            Row(modifier = Modifier.align(Alignment.CenterVertically)) {
                // The arrow appears only when style.showEndIcon is set, tinted with
                // onBackgroundColor and given an empty contentDescription.
                if (style.showEndIcon) Image(
                    painter = painterResource(CoreUiResources.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.padding(start = AppTheme.dimens.iconStartPadding),
                    alignment = Alignment.CenterStart,
                    colorFilter = ColorFilter.tint(style.onBackgroundColor)
                )
            }
        }
    }

    // This Row is a sibling emitted after the Box rather than inside it, so where the divider sits
    // relative to the row depends on the caller's parent layout.
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Bottom) {
        // Divider
        if (style.showDivider) HorizontalDivider(
            modifier = Modifier.padding(
                start = AppTheme.dimens.rowStartPadding
            ),
            color = getDividerGray()
        )
    }
}

// Greys out the row when the condition holds
private fun Modifier.disableItemIf(condition: Boolean): Modifier = composed {
    // When condition is false the chain stays unchanged; when it is true, a disabled alpha wrapped
    // in DisableClickAndRippleLambda is appended.
    then(if (condition) DisableClickAndRippleLambda(Modifier.alpha(ContentAlpha.disabled)) else Modifier)
}
