/*
 * Draws the landing screen as layers in a full-size Box: the background image goes first, then
 * either an error view or the scrollable landing content, and the splash goes last. The view state
 * picks the branch. Its error flag wins over the landing data. The splash flag is checked on its
 * own, so the splash can cover either branch.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.core.ui.composables.screenBackground
import com.lanvora.headlines.v2.core.ui.composables.scrollableWithFade
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

@Composable
internal fun LandingViewContent(viewState: LandingViewState, doAction: (LandingAction) -> Unit) = Box(
    modifier = Modifier.fillMaxSize()
) {
    screenBackground(R.drawable.background_image)
    // Only the generic and no-internet errors show an error view. Any other error type leaves just
    // the background image, and no landing content is drawn.
    if (viewState.isErrorState) when (viewState.errorType()) {
        ErrorType.GENERIC_ERROR -> showErrorView(viewState.errorType(), doAction)
        ErrorType.NO_INTERNET_CONNECTION -> showErrorView(viewState.errorType(), doAction)
        else -> Unit
    }
    else viewState.appLanding()?.let { appLanding ->
        scrollableWithFade {
            // Insets padding is only applied when the view state asks for it
            ConstraintLayout(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxSize()
                    .then(
                        if (viewState.shouldApplyInsetsPadding) Modifier.navigationBarsPadding().statusBarsPadding()
                        else Modifier
                    )
            ) {
                // This is reached only when appLanding() is non-null. If it is null and there is
                // no error, the screen shows only the background and, if requested, the splash.
                landingSection(viewState = viewState, doAction = doAction, appLanding = appLanding)
            }
        }
    }
    // The splash is placed last in the Box so that it draws above the error or landing content.
    if (viewState.shouldShowSplash) {
        SplashView(true)
    }
}
