/*
 * Draws a full-width, pill-shaped text button with a centered label, optionally followed by a
 * trailing icon from a drawable resource or, failing that, from iconUrl via UrlImage. Height and
 * text style come from AppTheme, colors come from the caller's ActionButtonColors, and onClick is
 * handed straight to TextButton.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.UrlImage

@Composable
fun RoundedActionButtonWithIcon(
    modifier: Modifier = Modifier,
    buttonText: String,
    @DrawableRes iconRes: Int? = null,
    iconUrl: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    colors: ActionButtonColors,
) {
    // Zero content padding lets the inner Row use the button's whole area. The caller's
    // backgroundColor and contentColor map to the container and content colors, so the label and a
    // tinted icon share contentColor.
    TextButton(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(AppTheme.dimens.buttonHeight)
            .then(Modifier),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.backgroundColor,
            contentColor = colors.contentColor,
        ),
        shape = CircleShape,
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp,
        ),
        onClick = onClick,
    ) {
        // Centering both ways keeps the label and icon together as one group in the middle of the
        // button.
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Absolute.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only textAlign is overridden in the copy. Font, size and the other settings stay as
            // the theme's button style defines them.
            val style = AppTheme.typography.button
            Text(
                modifier = Modifier.wrapContentSize(),
                text = buttonText,
                style = style.copy(
                    textAlign = TextAlign.Center,
                ),
            )

            // iconRes takes priority when both icon sources are given. When both are null, the
            // button shows text only. A null contentDescription marks the icon as decorative for
            // accessibility.
            if (iconRes != null) {
                Icon(
                    modifier = Modifier.wrapContentSize().padding(1.dp),
                    painter = painterResource(iconRes),
                    contentDescription = null,
                )
            } else if (iconUrl != null) {
                // Reached only when iconRes is null and iconUrl is non-null. The modifier matches
                // the resource icon's wrap-size plus 1.dp padding.
                UrlImage(
                    Modifier.wrapContentSize().padding(1.dp),
                    iconUrl,
                    null,
                )
            }
        }
    }
}
