/*
 * Draws the lockscreen's pill-shaped, full-width, fixed-height clickable bar with a remote image
 * followed by a white title. When gradient colors are supplied, the bar also gets an animated
 * gradient border. The colors are passed to that border as ARGB hex strings.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.lanvora.headlines.v2.core.ui.composables.animatedGradientBorder
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.view.resources.AIChatBarBorderWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.aiChatBarSurfaceColor

/**
 * These three tags are given to requireTag on the bar, its image and its title so UI tests can
 * find each piece. Keep the values distinct.
 */
internal const val LOCKSCREEN_AI_CHAT_BAR_TEST_TAG = "LockscreenAIChatBarTestTag"

internal const val LOCKSCREEN_AI_CHAT_BAR_IMAGE_TEST_TAG = "LockscreenAIChatBarImageTestTag"

internal const val LOCKSCREEN_AI_CHAT_BAR_TEXT_TEST_TAG = "LockscreenAIChatBarTextTestTag"

@Composable
internal fun AIChatBar(
  modifier: Modifier,
  imageUrl: String,
  title: String,
  gradientColorList: List<Color>,
  animated: Boolean,
  onClick: () -> Unit
) {
  // Remembered so the same source survives recomposition. The click handler and its ripple share
  // it.
  val interactionSource = remember { MutableInteractionSource() }

  // The caller's modifier comes first, then the size. Clipping happens before the click handler,
  // so the ripple stays inside the pill. Each border color becomes eight uppercase ARGB hex
  // digits, so Color(0x80FF0000) gives "#80FF0000". An empty list adds no border, and `animated`
  // then has no effect.
  Surface(
    modifier
      .fillMaxWidth()
      .height(AppTheme.dimens.chatBarHeight)
      .requireTag(LOCKSCREEN_AI_CHAT_BAR_TEST_TAG)
      .clip(CircleShape)
      .clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = true),
        onClick = onClick
      )
      .then(
        if (gradientColorList.isNotEmpty())
          Modifier.animatedGradientBorder(gradientColorList.map { String.format("#%08X", it.toArgb()) }, animated, borderWidthDp = AIChatBarBorderWidth.value)
        else
          Modifier
      ),
    shape = CircleShape,
    color = aiChatBarSurfaceColor,
  ) {
    Row(
      modifier = Modifier
        .fillMaxSize()
        .padding(AppTheme.dimens.containerPadding),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      // A null content description marks the image as decorative, so the title carries the
      // meaning.
      UrlImage(
        modifier = Modifier
          .padding(start = AppTheme.dimens.imageStartPadding)
          .size(AppTheme.dimens.imageSize)
          .requireTag(LOCKSCREEN_AI_CHAT_BAR_IMAGE_TEST_TAG),
        imageUrl = imageUrl,
        contentDescription = null
      )

      // The title is always white, whatever the theme, drawn over aiChatBarSurfaceColor.
      Text(
        modifier = Modifier.padding(start = AppTheme.dimens.textStartPadding).wrapContentHeight()
          .requireTag(LOCKSCREEN_AI_CHAT_BAR_TEXT_TEST_TAG),
        text = title,
        color = Color.White,
        style = AppTheme.typography.aiChatBarTitleTextStyle
      )
    }
  }
}
