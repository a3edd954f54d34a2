/*
 * Draws a full-screen error state: a tinted icon, a title and a description chosen by ErrorType,
 * and a pill-shaped retry button. ErrorStateView picks the string ids for each error type and
 * resolves them through getStringResource, which turns a failed lookup into empty text. It then
 * hands the caller's retry callback, gradient and button colors to ErrorStateRetryButton. All
 * colors come from parameters, while the text styles start from AppTheme.typography.
 */
package com.lanvora.headlines.v2.core.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.ui.R as CoreUiResources
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.FontSize

/**
 * Renders a fixed-size pill whose optional brush is painted behind a full-size TextButton, so the
 * gradient shows through while colors controls the button's own container and text.
 */
@Composable
fun ErrorStateRetryButton(
    modifier: Modifier,
    onRetry: () -> Unit,
    buttonText: String,
    brush: Brush?,
    colors: ButtonColors
) {
    // At 120 by 40 dp, the 20 and 10 dp content padding leaves 80 by 20 dp for the label, which
    // its 20.sp line height fills at the default font scale.
    Box(
        modifier = modifier
            .width(120.dp)
            .height(40.dp)
            .then(
                if (brush != null) {
                    // CircleShape on a 40 dp tall box rounds the ends into a pill, matching the
                    // TextButton's own shape.
                    Modifier.background(brush, shape = CircleShape)
                } else {
                    Modifier.background(Color.Unspecified, shape = CircleShape)
                }
            )
    ) {
        TextButton(
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            enabled = true,
            shape = CircleShape,
            colors = colors,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
        ) {
            // Filling the padded area and centering inside it keeps the label centered even when
            // it is shorter than the 80 dp available.
            Box(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = buttonText,
                    modifier = Modifier.align(Alignment.Center),
                    style = AppTheme.typography.labelLarge.copy(
                        fontSize = FontSize.button,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}

/**
 * Every color has a default except buttonColors, which the caller must supply; gradient is
 * optional and goes to the retry button as its brush.
 */
@Composable
fun ErrorStateView(
    errorType: ErrorType,
    onRetryAction: () -> Unit,
    modifier: Modifier = Modifier,
    primaryColor: Color = Color.Transparent,
    secondaryColor: Color = Color.Unspecified,
    tertiaryColor: Color = Color.Unspecified,
    accentColor: Color = Color.Unspecified,
    buttonColors: ButtonColors,
    gradient: LinearGradient? = null
) {
    // primaryColor paints the whole screen behind the centered column, and its Transparent default
    // lets whatever is underneath show.
    Box(
        modifier = modifier.fillMaxSize().background(primaryColor),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 64.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon takes its color only from secondaryColor, through the tint filter.
            DrawableImage(
                id = CoreUiResources.drawable.ic_error_state,
                contentDescription = "menu",
                colorFilter = ColorFilter.tint(secondaryColor),
            )

            // NOTHING matches neither branch and gets id 0, which names no resource, so
            // getStringResource returns an empty title instead of throwing.
            Text(
                text = getStringResource(
                    id = when (errorType) {
                        ErrorType.GENERIC_ERROR -> CoreUiResources.string.error_mode_generic_error_title
                        ErrorType.NO_INTERNET_CONNECTION -> CoreUiResources.string.error_mode_no_internet_connection_title
                        else -> 0
                    }
                ),
                modifier = Modifier.padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headlineSmall.copy(
                    color = tertiaryColor,
                    fontSize = FontSize.title,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp
                )
            )

            // The description uses the same mapping as the title, so a new ErrorType value needs
            // an entry in both when blocks or it shows empty text.
            Text(
                text = getStringResource(
                    id = when (errorType) {
                        ErrorType.GENERIC_ERROR -> CoreUiResources.string.error_mode_generic_error_description
                        ErrorType.NO_INTERNET_CONNECTION -> CoreUiResources.string.error_mode_no_internet_connection_description
                        else -> 0
                    }
                ),
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyMedium.copy(
                    color = accentColor, lineHeight = 22.sp
                )
            )

            //error mode retry button
            ErrorStateRetryButton(
                modifier = Modifier.padding(top = 16.dp),
                onRetry = onRetryAction,
                buttonText = stringResource(
                    id = CoreUiResources.string.retry_action
                ),
                brush = gradient,
                colors = buttonColors,
            )
        }
    }
}

// Falls back to an empty string when the resource cannot be resolved.
@Composable
fun getStringResource(id: Int): String {
    // Any exception thrown while resolving the id is caught here, not only a missing resource.
    return runCatching {
        stringResource(id)
    }.getOrDefault("")
}
