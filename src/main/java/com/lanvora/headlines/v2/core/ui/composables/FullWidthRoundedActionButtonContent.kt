package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme

/**
 * Represents the content of a full-width rounded action button.
 *
 * @param buttonText The text to be displayed on the button.
 * @param icon The resource ID of the icon to be displayed on the button, if any.
 */
@Composable
private fun FullWidthRoundedActionButtonContent(
    buttonText: String,
    icon: Int? = null,
) = Box(modifier = Modifier.fillMaxWidth()) {
    // The Box fills the full width and centres the label across it, so an end icon does not push
    // the text off centre.
    Text(
        text = buttonText,
        modifier = Modifier.align(Alignment.Center),
        style = AppTheme.typography.buttonLabel,
    )

    // When icon is null, only the centred label is drawn.
    icon?.let {
        // The icon has no content description, so accessibility services read only the button
        // text. It sits at the end edge, inset 12 dp.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 12.dp),
        )
    }
}
