/*
 * Hosts the in-app review screen. A Hilt view model built from the dialog model supplies state,
 * and InAppReviewOverlayScreen renders that state. User actions flow back through
 * ReviewActionHandler, which is given both the model and onClose. After each composition the
 * status bar is set to follow the screen background colour, and toast side effects from the model
 * are shown while the overlay stays composed. InAppReviewOverlayScreen keeps no state of its own
 * besides a keyboard controller and a bring-into-view requester, so it can render any data, style
 * and action sink.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.app.Activity
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel
import com.lanvora.sharedlibs.inappreview.viewmodel.CloseAction
import com.lanvora.sharedlibs.inappreview.viewmodel.FeedbackTextChange
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewAction
import com.lanvora.sharedlibs.inappreview.viewmodel.OptionSelected
import com.lanvora.sharedlibs.inappreview.viewmodel.SubmitAction
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import com.lanvora.sharedlibs.inappreview.viewmodel.ShowToast

/**
 * The creation callback runs only when the view model is first created in its store owner, so a
 * later dialogModel does not replace an existing model.
 */
@Composable
fun InAppReviewOverlay(
    dialogModel: InAppReviewDialogModel,
    onClose: () -> Unit,
    model: InAppReviewViewModel = hiltViewModel<InAppReviewViewModel, InAppReviewViewModel.Factory>(
        creationCallback = { factory -> factory.create(dialogModel) }
    )
) {
    // Collected as Compose state, so each new state emission recomposes the overlay.
    val state by model.container.stateFlow.collectAsState()
    val context = LocalContext.current

    // Window of the hosting dialog, or else of the activity behind the view
    val view = LocalView.current
    val window = view.parent
        .let { it as? DialogWindowProvider }
        ?.window
        ?: view.context
            .let {
                var context = it
                // Peels ContextWrapper layers until an Activity appears, because the view's
                // context may wrap the Activity rather than be it.
                while (context is ContextWrapper) {
                    if (context is Activity) return@let context.window
                    context = context.baseContext
                }
                // Reached when the chain ends without an Activity, so the controller is then built
                // with a null window.
                return@let null
            }

    // Rebuilt only when view or window changes, so one controller serves every recomposition.
    val statusBarController = remember(view, window) { AndroidStatusBarController(view, window) }
    // Runs after every successful composition, so the status bar keeps following the screen colour.
    SideEffect {
        // Luminance above 0.5 passes true: white (1.0) gives true, black (0.0) gives false.
        statusBarController.set(state.style.screenBackgroundColor.luminance() > 0.5f, state.style.screenBackgroundColor)
    }

    // The key never changes, so the collector starts once when the overlay enters composition and
    // is cancelled when it leaves.
    LaunchedEffect(null) {
        model.container.sideEffectFlow.collect { effect ->
            when (effect) {
                is ShowToast -> Toast.makeText(context, effect.text, Toast.LENGTH_LONG).show()
            }
        }
    }

    // A new ReviewActionHandler is built on each recomposition.
    InAppReviewOverlayScreen(
        dataModel = state.data,
        style = state.style,
        doAction = ReviewActionHandler(model, onClose),
    )
}

/**
 * Lays out header, subtitle, options, feedback field and submit button top to bottom, and reports
 * every user action only through doAction.
 */
@Composable
fun InAppReviewOverlayScreen(
    dataModel: InAppReviewDataModel,
    style: InAppReviewStyleModel,
    doAction: (InAppReviewAction) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester survives recompositions while the feedback field uses it.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // imePadding shrinks the scrollable area while the keyboard is open.
    ScrollableWithoutFade(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .background(style.screenBackgroundColor)
    ) {

        // Tapping empty space in the column hides the keyboard, and the null indication means no
        // ripple is drawn.
        Column(
            Modifier
                .background(style.screenBackgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { keyboardController?.hide() }
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // Close, option and submit callbacks hide the keyboard before dispatching, so it does
            // not stay open after them.
            InAppReviewDialogHeader(dataModel, style) {
                keyboardController?.hide()
                doAction(CloseAction)
            }

            Spacer(modifier = Modifier.height(12.dp))

            InAppReviewDialogSubtitle(dataModel, style)

            Spacer(modifier = Modifier.height(32.dp))

            InAppReviewDialogOptions(dataModel, style) { option ->
                keyboardController?.hide()
                doAction(OptionSelected(option))
            }

            Spacer(modifier = Modifier.height(32.dp))

            // This callback leaves the keyboard open, since the user is still typing.
            InAppReviewFeedback(dataModel, style, bringIntoViewRequester) { text ->
                doAction(FeedbackTextChange(text))
            }

            Spacer(modifier = Modifier.height(32.dp))

            InAppSubmitButton(dataModel, style) {
                keyboardController?.hide()
                doAction(SubmitAction)
            }
        }
    }
}
