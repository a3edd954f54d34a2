/*
 * Draws the cancel button's label as centered, button-styled text inside a caller's row. The
 * string comes from the model's cancel button and the color from the screen style, with the
 * theme's horizontal dimension as padding on both sides.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle

internal class BottomSectionButtonLabel(
    private val disableScreenStyle: DisableScreenStyle,
    private val model: DisableSettingsModel,
) {

    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {
        Text(
            text = model.getCancelButton().getText(),
            modifier = Modifier.padding(
                start = AppTheme.dimens.horizontal,
                end = AppTheme.dimens.horizontal,
            ),
            color = disableScreenStyle.getCancelButtonTextColor(),
            style = AppTheme.typography.button,
            textAlign = TextAlign.Center,
        )
    }
}
