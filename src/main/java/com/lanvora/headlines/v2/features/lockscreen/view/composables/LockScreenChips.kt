/*
 * Renders two pill-shaped, clickable chips for the lock screen. The general chip shows a remote
 * image, a title and an arrow, and can carry a gradient border. The in-app update chip shows a
 * refresh icon and the model's title, and passes the whole model back when clicked. Both put a
 * centered Row inside a CircleShape Surface with white text, and they attach test tags through
 * requireTag so UI tests can find the surface, the image and the text.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.composables.animatedGradientBorder
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.resources.lockscreenChipBackground
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * The clickable, size and tag modifiers are chained onto the caller's modifier. A border is added
 * only when gradientColorList has at least one color, and isBorderAnimated is passed through as
 * the border's sweep flag.
 */
@Composable
fun LockscreenChip(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    gradientColorList: List<Color>,
    isBorderAnimated: Boolean,
    onChipClicked: () -> Unit,
) {
    Surface(
        modifier = modifier.clickable(onClick = onChipClicked).wrapContentSize()
            .requireTag("LockscreenChipTestTag").then(
                if (gradientColorList.isNotEmpty()) {
                    // Each color is turned into an eight-digit hex string with alpha first. For
                    // example, Color.Red has toArgb 0xFFFF0000 and becomes "#FFFF0000". Formatting
                    // a negative Int with %X prints its unsigned two's-complement value, so opaque
                    // colors keep their FF alpha.
                    Modifier.animatedGradientBorder(
                        gradientColors = gradientColorList.map { String.format("#%08X", it.toArgb()) },
                        sweep = isBorderAnimated,
                    )
                } else {
                    // With an empty list, then(Modifier) adds nothing, so the chip has no border
                    // at all.
                    Modifier
                },
            ),
        shape = CircleShape,
        color = lockscreenChipBackground,
    ) {
        Row(
            modifier = Modifier.wrapContentSize().padding(AppTheme.dimens.padding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The image has contentDescription null, so accessibility services skip it and rely on
            // the title text.
            UrlImage(
                modifier = Modifier.size(20.dp).requireTag(LOCKSCREEN_CHIP_IMAGE_TEST_TAG),
                imageUrl = imageUrl,
                contentDescription = null,
            )
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = AppTheme.dimens.paddingStart,
                    end = AppTheme.dimens.paddingEnd,
                ).requireTag(LOCKSCREEN_CHIP_TEXT_TEST_TAG).wrapContentSize(),
                color = Color.White,
                style = AppTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.12.sp,
                    lineHeight = 16.sp,
                ),
            )
            DrawableImage(
                id = R.drawable.lockscreen_chip_arrow,
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
            )
        }
    }
}

/**
 * The onClick lambda captures the inAppUpdateModel from the current composition, so a click
 * reports the model that is on screen at that moment.
 */
@Suppress("LongParameterList")
@Composable
fun InAppUpdateChip(
    modifier: Modifier,
    inAppUpdateModel: InAppUpdateModel,
    onChipClicked: (InAppUpdateModel) -> Unit,
) {
    Surface(
        modifier = modifier.clickable { onChipClicked(inAppUpdateModel) }.wrapContentSize()
            .requireTag(IN_APP_UPDATE_CHIP_TEST_TAG),
        shape = CircleShape,
        color = AppTheme.colors.surface,
    ) {
        Row(
            modifier = Modifier.wrapContentSize().padding(AppTheme.dimens.padding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            DrawableImage(
                id = R.drawable.inappupdate_chip_ic_refresh,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            // A null title is shown as an empty string rather than failing.
            Text(
                text = inAppUpdateModel.title.orEmpty(),
                modifier = Modifier.padding(
                    start = AppTheme.dimens.paddingStart,
                    end = AppTheme.dimens.paddingStart,
                ).requireTag(IN_APP_UPDATE_CHIP_TEXT_TEST_TAG).wrapContentSize(),
                color = Color.White,
                style = AppTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.12.sp,
                    lineHeight = 16.sp,
                ),
            )
        }
    }
}

/**
 * These two tags mark the image and the text inside LockscreenChip. The surface itself uses the
 * literal "LockscreenChipTestTag".
 */
const val LOCKSCREEN_CHIP_IMAGE_TEST_TAG = "LockscreenChipImageTestTag"
const val LOCKSCREEN_CHIP_TEXT_TEST_TAG = "LockscreenChipTextTestTag"

/**
 * These two tags mark the surface and the text of InAppUpdateChip.
 */
const val IN_APP_UPDATE_CHIP_TEST_TAG = "InAppUpdateChipTestTag"
const val IN_APP_UPDATE_CHIP_TEXT_TEST_TAG = "InAppUpdateChipTextTestTag"
