/*
 * Builds two kinds of screen header. LogoScreenHeader draws a full-width bar holding the app image
 * and a title, centred together, with weight and colours from the caller. TitleScreenHeader wraps
 * a Material 3 TopAppBar with a title and adds a tinted back arrow only when a back callback is
 * supplied. Both headers tag their title text with SCREEN_HEADER_TEST_TAG, and the constants here
 * give tests and screen readers fixed tags and descriptions to find the parts by.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.OnSurfaceVariant
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import androidx.compose.ui.platform.testTag

/**
 * Content description of the back arrow, used both by accessibility services and by tests that
 * find the arrow by its description.
 */
const val BACK_BUTTON_CONTENT_DESC = "Back"

const val SCREEN_HEADER_TEST_TAG = "ScreenHeaderTestTag"

const val APP_IMAGE_TEST_TAG = "AppImageTestTag"
const val APP_IMAGE_CONTENT_DESC = "Headlines"

@Composable
internal fun LogoScreenHeader(
    title: String,
    titleWeight: FontWeight,
    background: Color,
    textColor: Color,
) {
    // defaultMinSize keeps the bar at least 56 dp tall when its content is shorter, and
    // wrapContentHeight lets it grow past that when the padded row is taller.
    Box(
        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 56.dp).wrapContentHeight().background(color = background),
        contentAlignment = Alignment.CenterStart,
    ) {
        val dimens = AppTheme.dimens

        // The row's own align(Center) overrides the box's CenterStart, so the logo and title are
        // centred as one group rather than pinned to the start.
        Row(modifier = Modifier.wrapContentSize().align(alignment = Alignment.Center).padding(vertical = dimens.headerPadding), verticalAlignment = Alignment.CenterVertically) {
            DrawableImage(
                CommonRes.headlinesImage,
                APP_IMAGE_CONTENT_DESC,
                Modifier.testTag(tag = APP_IMAGE_TEST_TAG),
            )
            // The line height is fixed at 32 sp over whatever the theme style sets, while only the
            // weight varies with the caller.
            Text(
                text = title,
                modifier = Modifier.padding(start = dimens.titleStartPadding).testTag(tag = SCREEN_HEADER_TEST_TAG),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.appTitleStyle.copy(
                    fontWeight = titleWeight,
                    lineHeight = 32.sp,
                ),
                color = textColor,
            )
        }
    }
}

/**
 * When arrowAndTextColor is null, both the title colour and the arrow tint fall back to
 * OnSurfaceVariant. onBack has no default value, so callers must pass null explicitly to hide the
 * arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TitleScreenHeader(
    title: String,
    containerColor: Color,
    arrowAndTextColor: Color? = null,
    onBack: (() -> Unit)?,
) {
    // Only the container colour is overridden, so every other TopAppBar colour keeps its default,
    // and no action buttons are shown.
    TopAppBar(
        title = {
            Text(
                title,
                modifier = Modifier.testTag(tag = SCREEN_HEADER_TEST_TAG),
                style = AppTheme.typography.screenTitleSmall.copy(
                    fontSize = 24.sp,
                ),
                color = arrowAndTextColor ?: OnSurfaceVariant,
            )
        },
        navigationIcon = {
            if (onBack != null) {
                val dimens = AppTheme.dimens

                Box(
                    modifier = Modifier
                        .padding(end = dimens.headerPadding),

                    contentAlignment = Alignment.Center,
                    ) {
                    // Because padding comes before clickable, the start padding sits outside the
                    // click target, and only the image itself responds to taps.
                    Image(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = BACK_BUTTON_CONTENT_DESC,
                        modifier = Modifier
                            .padding(start = dimens.backIconStartPadding)
                            .clickable { onBack() },
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(arrowAndTextColor ?: OnSurfaceVariant),
                    )
                }
            }
        },
        actions = {},
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
        ),
    )
}
