/*
 * Hosts a caller-supplied FrameLayout ad view inside Compose and reports ad events through
 * visibility modifiers that share the screen interaction and obstruction stores. The AndroidView
 * factory hands the container to adContentCallback to fill, then returns that same container. A
 * loading placeholder or the ad tag is drawn on top, depending on the flags.
 */
package com.lanvora.lib.ads.core.ui.view

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.lib.ads.core.ui.view.modifiers.onAcceptedAreaVisible
import com.lanvora.lib.ads.core.ui.view.modifiers.onVisible

@Composable
fun AdAndroidViewContainer(
  itemId: String,
  adPlacement: String,
  loadingContent: @Composable () -> Unit,
  adContentCallback: (Context, FrameLayout) -> Unit,
  showLoadingBackground: Boolean,
  isError: Boolean,
  onAdShown: () -> Unit,
  onAdOpportunityView: () -> Unit,
  screenInteractionStore: ScreenInteractionStore,
  obstructionStore: ObstructionStore,
  modifier: Modifier = Modifier,
  adTag: @Composable BoxScope.(isForActivityView: Boolean) -> Unit = {},
  container: FrameLayout
) {
  // The Surface always fills the available size with a transparent colour, while the caller's
  // modifier is applied only to the inner Box.
  Surface(
    modifier = Modifier.fillMaxSize(),
    color = Color.Transparent
  ) {

    // While loading or in error, visited is false for the VIEW and VISIBLE trackers, but the
    // opportunity-view tracker keeps running. The opportunity tracker is keyed by adPlacement
    // rather than itemId. The VISIBLE check lambda is remembered per container, so recompositions
    // reuse one instance.
    Box(
      modifier = modifier
        .onAcceptedAreaVisible(
          visited = !isError && !showLoadingBackground,
          onAcceptedAreaVisible = onAdShown,
          debounce = 1_000L,
          screenInteractionStore = screenInteractionStore,
          obstructionStore = obstructionStore,
          interactionInfo = ScreenInteractionStore.InteractionInfo(itemId, ScreenInteractionStore.InteractionType.VIEW)
        )
        .onAcceptedAreaVisible(
          visited = !isError && !showLoadingBackground,
          onAcceptedAreaVisible = remember(container) { { container.isVisible } },
          screenInteractionStore = screenInteractionStore,
          obstructionStore = obstructionStore,
          interactionInfo = ScreenInteractionStore.InteractionInfo(itemId, ScreenInteractionStore.InteractionType.VISIBLE)
        )
        .onVisible(
          isEnabled = true,
          onVisible = onAdOpportunityView,
          timeOnScreen = 0L,
          isAcceptingHidedViews = true,
          getAcceptedViewArea = { 1f },
          screenInteractionStore = screenInteractionStore,
          obstructionStore = obstructionStore,
          interactionInfo = ScreenInteractionStore.InteractionInfo(adPlacement, ScreenInteractionStore.InteractionType.OPPORTUNITY_VIEW)
        ),
      contentAlignment = Alignment.Center
    ) {
      // do not show Ad content when we are displaying background image / loading animation
      if (!showLoadingBackground) {
        // The factory runs each time this AndroidView enters composition. If showLoadingBackground
        // flips true and back to false, adContentCallback runs again on the same container.
        AndroidView(
          factory = { context ->
            adContentCallback(context, container)
            container
          },
          modifier = Modifier.align(Alignment.Center)
        )
      }

      // do not show content info when error in ad content
      if (!isError) {
        // Cases: isError true draws nothing over the ad, loading draws loadingContent, and
        // otherwise the tag is drawn.
        if (showLoadingBackground) {
          loadingContent()
        } else {
          // This always passes false for isForActivityView.
          adTag(false)
        }
      }
    }
  }
}
