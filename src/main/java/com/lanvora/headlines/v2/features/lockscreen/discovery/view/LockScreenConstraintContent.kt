/*
 * Lays out the discovery lock screen inside a ConstraintLayout scope: the header at the top, an AI
 * chat bar when it is both enabled and configured, then either the error view or the pager
 * carousel, and the unlock controls at the bottom. One createRefs call supplies all five
 * references. The chat bar is anchored to the carousel reference and the carousel to the bottom
 * bar reference, so those references link the pieces even though the bottom bar is declared last.
 * Each constraint object is wrapped in remember, keyed on the reference or barrier it depends on,
 * so it is rebuilt only when that input changes.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.parseColor
import com.lanvora.headlines.v2.features.lockscreen.discovery.R
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.ErrorView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBar
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenHeader
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction

/**
 * Content of the lock-screen ConstraintLayout: the header, the optional AI chat bar, either the
 * error view or the carousel, and the bottom unlock controls.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal class LockScreenConstraintContent(
    private val adComponentProvider: AdComponentProvider,
    private val carouselOffsetX: Float,
    private val doAction: (LockScreenAction) -> Unit,
    private val feedAdActions: AdAction,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val modularPagerState: PagerState,
    private val scope: ConstraintLayoutScope,
    private val showAIChatBar: Boolean,
    private val viewState: DiscoveryLockScreenViewState,
) {
    @Composable
    operator fun invoke() = with(scope) {
        // createRefs returns the references in this fixed order; reordering the destructuring
        // would change which composable each constraint applies to.
        val (
            contentRef,
            aichatbarRef,
            carouselRef,
            bottombarRef,
            errorRef,
        ) =
            scope.createRefs()

        // Remembered without keys, so constrainAs receives the same constraint object on every
        // recomposition.
        val measurable = remember { TopConstraintLambda }
        val layoutId = Modifier.constrainAs(contentRef, measurable)
        // The time uses Figtree semi-bold and the date uses Figtree regular, each wrapped in
        // Typeface.create with the matching FontWeight value (600 and 400).
        LockScreenHeader(
            modifier = layoutId.padding(top = AppTheme.dimens.headerTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            dateTextSize = 20.sp,
            timeTypeface = Typeface.create(
                ResourcesCompat.getFont(LocalContext.current, R.font.figtree_semi_bold),
                FontWeight.SemiBold.weight,
            ),
            dateTypeface = Typeface.create(
                ResourcesCompat.getFont(LocalContext.current, R.font.figtree_regular),
                FontWeight.Normal.weight,
            ),
            centered = true,
        )

        // The chat bar needs both the flag and a non-null aiChatBarConfig; if either is missing,
        // nothing is drawn and aichatbarRef is not constrained.
        if (showAIChatBar) {
            viewState.aiChatBarConfig?.let { chatBarConfig ->
                val actionSpacing = AppTheme.dimens.aiChatBarBottomPadding
                val layoutId = Modifier.padding(
                    start = AppTheme.dimens.aiChatBarHorizontalPadding,
                    end = AppTheme.dimens.aiChatBarHorizontalPadding,
                    bottom = actionSpacing,
                ).constrainAs(
                    aichatbarRef,
                    remember(carouselRef) {
                        CarouselConstraintLambda(carouselRef)
                    },
                )

                // mapNotNull drops any gradient string that parseColor cannot turn into a Color,
                // so two valid entries plus one bad entry produce a two-colour gradient.
                AIChatBar(
                    modifier = layoutId,
                    imageUrl = chatBarConfig.aiChatBarModel.iconUrl,
                    title = chatBarConfig.aiChatBarModel.title,
                    gradientColorList = chatBarConfig.aiChatBarModel.gradientColors.mapNotNull { Color.parseColor(it) },
                    animated = chatBarConfig.showAnimation,
                    onClick = remember(doAction) {
                        // Rebuilt only when doAction changes identity, so a stable callback keeps
                        // the same click handler across recompositions.
                        AIChatBarClickLambda(doAction)
                    },
                )
            }
        }

        when {
            // The branches are checked in order. An offline or error state hides the carousel
            // whatever the dialog state is. When neither branch matches, as with no error while
            // the dialog is showing, the middle area stays empty.
            viewState.errorState.isOfflineOrErrorState -> {
                // The error view starts below the header; its constraints are keyed on that
                // barrier and rebuilt when it changes.
                val content = createBottomBarrier(contentRef)
                ErrorView(
                    errorType = viewState.errorState,
                    modifier = Modifier.constrainAs(
                        errorRef,
                        remember(content) {
                            GuidelineConstraintLambda(content)
                        },
                    ),
                )
            }

            // Reading the State during composition subscribes to it, so the carousel appears or
            // disappears as soon as the dialog's visibility changes.
            !isOnboardingDialogVisible.value -> {
                CarouselList(
                    viewState,
                    // The effect collector slides the carousel in sideways by one card width; -1
                    // marks "not yet slid in" and is drawn in place.
                    Modifier.graphicsLayer { translationX = carouselOffsetX.coerceAtLeast(0f) }.constrainAs(
                        carouselRef,
                        remember(bottombarRef) {
                            // Keyed on bottombarRef, so the carousel's constraint follows the
                            // bottom bar reference that createRefs returned.
                            BottomContentConstraintLambda(bottombarRef)
                        },
                    ).padding(bottom = AppTheme.dimens.contentPadding),
                    modularPagerState,
                    doAction,
                    adComponentProvider,
                    feedAdActions,
                )
            }
        }

        // The bottom controls are drawn in every state, including the error state and while the
        // onboarding dialog is showing; the unlock feedback label is drawn at 0.7 alpha.
        LockScreenBottomContentView(
            modifier = Modifier.padding(
                start = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.contentPadding,
            ).constrainAs(
                bottombarRef,
                remember { BottomConstraintLambda },
            ),
            unlockMechanismModel = viewState.unlockMechanism,
            style = LockScreenBottomContentStyle(
                labelStyle = LockScreenBottomContentStyle.LabelStyle(
                    fontSize = FontSize.small,
                    unlockFeedbackAlpha = 0.7f,
                ),
                // In 0x1AFFFFFF the alpha byte is 0x1A = 26/255: white at about 10% opacity.
                buttonStyle = LockScreenBottomContentStyle.ButtonStyle(
                    backgroundSize = AppTheme.dimens.buttonHeight,
                    paddingsValue = AppTheme.dimens.iconPadding,
                    backgroundColor = Color(0x1AFFFFFF),
                    roundedCornerSize = AppTheme.dimens.buttonCornerRadius,
                ),
            ),
            doAction = doAction,
        )
    }
}
