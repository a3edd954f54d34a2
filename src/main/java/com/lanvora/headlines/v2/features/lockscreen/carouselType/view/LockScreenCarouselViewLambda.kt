/*
 * Draws the carousel lock screen as a full-screen column holding the carousel content, inset away
 * from the system bars. The background is plain white while the feedback dialog flag is set, and
 * otherwise a dark, clear, dark vertical gradient. The state holders passed in are bundled into
 * LockScreenStates for the content. Every user action from the content and from both dialogs goes
 * to the view model's onAction. After the column, the instruction dialog and the in-app update
 * dialog are composed when their flags are set, and each reads its model from the current view
 * state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.TransparentBlack_x40
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.InstructionDialogView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.inAppUpdateDialog

/**
 * State is held by reference, and .value is read inside invoke, so recomposition follows changes
 * to these holders.
 */
internal class LockScreenCarouselViewLambda(
    private val showFeedbackDialog: MutableState<Boolean>,
    private val showInstructionDialog: MutableState<Boolean>,
    private val viewState: State<CarouselLockScreenViewState>,
    private val viewModel: CarouselLockScreenViewModel,
    private val showInAppUpdateDialog: MutableState<Boolean>,
    private val pageCount: MutableIntState,
    private val showKebabMenu: MutableState<Boolean>,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel
) {
    @Composable
    operator fun invoke() {
        // The gradient ends at the physical display height taken from system resources, not at the
        // composable's own height. If the column is shorter than the display, the lower dark stop
        // falls past the visible area.
        val gradientBrush = Brush.verticalGradient(
            colors = listOf(
                TransparentBlack_x40,
                Color.Transparent,
                TransparentBlack_x40
            ),
            endY = Resources.getSystem().displayMetrics.heightPixels.toFloat()
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (showFeedbackDialog.value) {
                        Modifier.background(Color.White)
                    } else {
                        Modifier.background(brush = gradientBrush)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Safe drawing padding keeps the content clear of the system bars and cutouts, while
            // the column's background still fills the whole screen.
            Box(modifier = Modifier.safeDrawingPadding(), contentAlignment = Alignment.Center) {
                // showInstructionDialog is passed in as dismissDialog. The content can therefore
                // read and change the same flag that gates the instruction dialog below.
                LockScreenCarouselViewContent(
                    states = LockScreenStates(
                        viewState = viewState,
                        pageCount = pageCount,
                        showKebabMenu = showKebabMenu,
                        dismissDialog = showInstructionDialog,
                        showInAppUpdateDialog = showInAppUpdateDialog,
                        isOnboardingDialogVisible = isOnboardingDialogVisible
                    ),
                    pagerState = pagerState,
                    layoutVariant = layoutVariant,
                    screenInteractionStore = viewModel.screenInteractionStore,
                    onAction = viewModel::onAction
                )
            }
        }
        // The two dialog flags are checked separately, so both dialogs can be composed in the same
        // pass.
        if (showInstructionDialog.value) {
            InstructionDialogView(
                null,
                instructionDialogModel = viewState.value.instructionDialogModel,
                onDismiss = viewModel::onAction,
                backgroundColor = TransparentBlack_x40
            )
        }
        if (showInAppUpdateDialog.value) {
            inAppUpdateDialog(
                inAppUpdateModel = viewState.value.inAppUpdateModel,
                onClick = viewModel::onAction,
                backgroundColor = TransparentBlack_x40
            )
        }
    }
}
