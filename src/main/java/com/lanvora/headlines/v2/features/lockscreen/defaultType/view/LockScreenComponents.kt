/*
 * Composable pieces of the default lock screen: a "more news" pill button, a fixed-width
 * call-to-action label, and a stacked time-and-date clock, plus test-tag constants used to find
 * these nodes. MoreNewsButton reads only LockScreenViewState, and the loading state of its banner
 * and MPU slots sets its enabled state, label and badge together. The optional MoreNewsButtonModel
 * adds server labels, width mode and badge flags, and string resources fill in when it is absent.
 * TimeAndDate hands formats, sizes and a font to NativeTextClockView, which does the clock
 * rendering.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x87
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.ButtonBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.ButtonTextColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.defaultLockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MoreNewsButtonFullWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MoreNewsButtonSmallWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.view.NativeTextClockView

@Composable
internal fun MoreNewsButton(
        height: Dp,
        viewState: LockScreenViewState,
        onMoreNewsClick: () -> Unit
) {
    // Either ad slot still loading is enough to disable the button, swap in the progress label and
    // hide the badge, so all three always change together.
    val isMpuOrBannerLoading =
            viewState.bannerState is ContentState.Loading ||
                    viewState.mpuState is ContentState.Loading
    val moreNewsButtonModel = viewState.moreNewsButton
    // Width comes from the model: with hasFullWidth the width is fixed at MoreNewsButtonFullWidth,
    // otherwise it is a minimum of MoreNewsButtonSmallWidth that can grow with a longer label.
    // With no model, no width constraint is added at all and only the height applies.
    val modifier = Modifier.run {
        moreNewsButtonModel?.let {
            if (it.hasFullWidth) width(MoreNewsButtonFullWidth.dp) else widthIn(
                min = MoreNewsButtonSmallWidth.dp
            )
        } ?: this
    }.height(height).requireTag(MORE_NEWS_BUTTON_TEST_TAG)

    // The disabled container colour matches the enabled one, so while loading the button looks the
    // same and only its label and badge show the state. All five elevation values (default,
    // pressed, focused, hovered, disabled) are equal, so the shadow never shifts with interaction.
    TextButton(
            onClick = onMoreNewsClick,
            modifier = modifier,
            enabled = !isMpuOrBannerLoading,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                    containerColor = ButtonBackgroundColor,
                    disabledContainerColor = ButtonBackgroundColor
            ),
            elevation = ButtonDefaults.buttonElevation(
                    AppTheme.dimens.small,
                    AppTheme.dimens.small,
                    AppTheme.dimens.small,
                    AppTheme.dimens.small,
                    AppTheme.dimens.small
            ),
            contentPadding = PaddingValues(0.dp)
    ) {
        // Top alignment, together with the badge's small top padding, puts the red dot near the
        // top edge of the label rather than centred on it.
        Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
        ) {
            // A model label wins whenever it is non-null, and the string resource is the fallback.
            // For example, with no model and mpuState Loading, the resource
            // lockscreen_more_news_button_loading is shown. Once both slots leave Loading, the
            // label becomes loadingCompletedLabel or lockscreen_more_news_button_completed.
            val moreNewsButtonLabel =
                    if (isMpuOrBannerLoading)
                        viewState.moreNewsButton?.loadingProgressLabel
                                ?: stringResource(
                                        id = R.string.lockscreen_more_news_button_loading
                                )
                    else viewState.moreNewsButton?.loadingCompletedLabel
                            ?: stringResource(
                                    id = R.string.lockscreen_more_news_button_completed
                            )

            Text(
                    text = moreNewsButtonLabel,
                    modifier = Modifier.padding(vertical = AppTheme.dimens.medium),
                    color = ButtonTextColor,
                    style = AppTheme.typography.body
                            .copy(fontWeight = FontWeight.Bold)
            )
            viewState.moreNewsButton?.run {
                // The badge needs both model flags and no loading. For example, hasBadge = true
                // and showBadge = true while bannerState is Loading still shows no dot until
                // loading ends.
                val displayBadge = hasBadge && showBadge && !isMpuOrBannerLoading
                val badgeDrawableId = R.drawable.ic_badge_red_dot
                if (displayBadge) {
                    val modifier =
                            Modifier
                                    .padding(top = AppTheme.dimens.extraSmall)
                                    .size(AppTheme.dimens.small)
                                    .requireTag(RED_DOT_BADGE_TEST_TAG)

                    DrawableImage(
                            id = badgeDrawableId,
                            contentDescription = "red dot",
                            modifier = modifier
                    )
                }
            }
        }
    }
}

private val moreNewsButtonModelPreview =
        MoreNewsButtonModel("Loading", "More News", false, false, false)

/**
 * A centred bold label in a transparent box that is always 67dp wide and fills the parent's
 * height, so callers size it only vertically.
 */
@Composable
internal fun CTAButton(label: String, modifier: Modifier = Modifier) {
    Row(
            modifier = modifier
                    .fillMaxHeight()
                    .width(67.dp)
                    .background(Color.Transparent),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
    ) {
        Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = getTransparentBlack_x87(),
                fontSize = FontSize.medium,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
        )
    }
}

/**
 * Stacks two NativeTextClockView instances, time above date, both centred and full width, with
 * sizes taken from defaultLockScreenDimensions.
 */
@Composable
internal fun TimeAndDate(modifier: Modifier) {
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textSize = defaultLockScreenDimensions().lockscreenTimeSizeSp
        // Both 24-hour and 12-hour patterns are passed, and the 12-hour one has no AM/PM marker,
        // so the time shows as "7:05" rather than "7:05 PM".
        NativeTextClockView(
                textSize = textSize,
                centered = true,
                modifier = Modifier.fillMaxWidth(),
                format24 = "HH:mm",
                format12 = "h:mm",
        )
        val textSize2 = defaultLockScreenDimensions().lockscreenDateSizeSp
        val context = LocalContext.current
        // ResourcesCompat.getFont returns a nullable Typeface, so null is passed through as is.
        // Only the date clock gets this font.
        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.figtree_regular)
        // Only a 12-hour pattern is given here, and it holds no hour field, so the date reads like
        // "Mon, January 6".
        NativeTextClockView(
                textSize = textSize2,
                centered = true,
                format12 = "EEE, MMMM d",
                modifier = Modifier.fillMaxWidth(),
                typeface = typeface,
        )
    }
}

/**
 * Test tags are attached through requireTag, so UI tests can locate the button and its badge by
 * these fixed strings.
 */
const val MORE_NEWS_BUTTON_TEST_TAG = "MoreNewsButtonTestTag"

const val MPU_PUBLISHER_TEST_TAG = "MPUPublisherTestTag"
const val MPU_TITLE_TEST_TAG = "MPUTitleTestTag"
const val RED_DOT_BADGE_TEST_TAG = "RedDotBadgeTestTag"
