/*
 * Draws the discovery lock screen as a full-screen column with a dark, clear, dark vertical
 * gradient behind it, and passes the current view state, the module pager, the onboarding-dialog
 * flag, the carousel offset and the view model to lockScreenView. The class keeps State holders
 * rather than plain values, so reading them inside invoke ties recomposition to their changes. The
 * effect collector animates carouselOffsetX, and this class reads it on each frame.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.transparentBlack_x40
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.lib.ads.core.actions.AdAction

internal class LockscreenDiscoveryViewContentLambda(
    private val viewState: State<DiscoveryLockScreenViewState>,
    private val modularPagerState: PagerState,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val viewModel: DiscoveryLockScreenViewModel,
    private val carouselOffsetX: MutableFloatState
) {
    @Composable
    operator fun invoke() {
        val currentViewState = viewState.value
        // The gradient's end is the physical display height from system resources, not this
        // column's measured height; on a 2400 px display the clear middle color falls at 1200 px.
        val deviceHeightPixels: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()
        // Keyed on viewModel, remember keeps the same function reference across recompositions, so
        // lockScreenView receives a stable callback until the view model instance changes.
        val onAction: (LockScreenAction) -> Unit = remember(viewModel) { viewModel::onAction }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(transparentBlack_x40, Color.Transparent, transparentBlack_x40),
                        startY = 0f,
                        endY = deviceHeightPixels
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The offset is read here as a plain float, so each animation frame that writes
                // carouselOffsetX recomposes this call; the cast requires the view model to
                // implement AdAction, otherwise it throws ClassCastException.
                lockScreenView(
                    modifier = Modifier.systemBarsPadding(),
                    viewState = currentViewState,
                    pagerState = modularPagerState,
                    isOnboardingDialogVisible = isOnboardingDialogVisible,
                    onAction = onAction,
                    carouselOffsetX = carouselOffsetX.floatValue,
                    viewModel = viewModel as AdAction,
                    adComponentProvider = viewModel.adComponentProvider,
                )
            }
        }
    }
}
