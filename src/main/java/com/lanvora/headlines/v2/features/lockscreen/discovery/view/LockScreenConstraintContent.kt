package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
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
import kotlinx.coroutines.channels.Channel

/**
 * Content of the lock-screen ConstraintLayout: the header, the optional AI chat bar, either the
 * error view or the carousel, and the bottom unlock controls.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal class LockScreenConstraintContent(
    private val adComponentProvider: AdComponentProvider,
    private val carouselOffsetX: Dp,
    private val channel: Channel<RawConstraintSet>,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>,
    private val doAction: (LockScreenAction) -> Unit,
    private val end: MutableState<RawConstraintSet?>,
    private val feedAdActions: AdAction,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val modularPagerState: PagerState,
    private val scope: ConstraintLayoutScope,
    private val showAIChatBar: Boolean,
    private val start: MutableState<RawConstraintSet?>,
    private val viewState: DiscoveryLockScreenViewState,
) {
    @Composable
    operator fun invoke() {
        // This is written on every composition and read in
        // LockScreenConstraintMeasurePolicy.measure, so any recomposition of this content
        // invalidates the measure pass.
        contentTracker.value = Unit
        // Only an unset source is marked as Content, and a value already set is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.g()
        val (
            contentRef,
            aichatbarRef,
            carouselRef,
            bottombarRef,
            errorRef,
        ) =
            scope.createRefs()

        // remember keeps one lambda instance across recompositions.
        val measurable = remember { lockScreenContentLambda }
        val layoutId = scope.i(Modifier, contentRef, measurable)
        LockScreenHeader(
            modifier = layoutId.padding(top = AppTheme.dimens.headerTopPadding),
            alignment = Alignment.g(),
            vertical = Arrangement.b(),
            fontSize = 20.sp,
            top = Typeface.create(
                ResourcesCompat.getFont(LocalContext.current, R.font.figtree_semi_bold),
                FontWeight.k().weight,
            ),
            bottom = Typeface.create(
                ResourcesCompat.getFont(LocalContext.current, R.font.figtree_regular),
                FontWeight.j().weight,
            ),
            enableLegacyFontPadding = true,
        )

        // The chat bar needs both the flag and a non-null aiChatBarConfig. Without either one,
        // nothing is placed at aichatbarRef.
        if (showAIChatBar) {
            viewState.aiChatBarConfig?.let { chatBarConfig ->
                val actionSpacing = AppTheme.dimens.aiChatBarBottomPadding
                val layoutId = scope.i(
                    Modifier.padding(
                        start = AppTheme.dimens.aiChatBarHorizontalPadding,
                        end = AppTheme.dimens.aiChatBarHorizontalPadding,
                        bottom = actionSpacing,
                    ),
                    aichatbarRef,
                    remember(carouselRef) {
                        // The chat bar constraints take carouselRef, so the lambda is rebuilt only
                        // when that ref changes.
                        lockScreenAiChatBarLambda(carouselRef)
                    },
                )

                AIChatBar(
                    modifier = layoutId,
                    textColor = chatBarConfig.layout.textColor,
                    backgroundColor = chatBarConfig.layout.backgroundColor,
                    borderColor = chatBarConfig.layout.borderColor,
                    icon = chatBarConfig.icon,
                    onClick = remember(doAction) {
                        // Keyed on doAction so a new doAction replaces the old one in the click
                        // handler instead of staying stale.
                        lockScreenAiChatBarActionLambda(doAction)
                    },
                )
            }
        }

        when {
            // The error view takes precedence, so the carousel is never composed while offline or
            // in error, whatever the onboarding state.
            viewState.errorState.isOfflineOrErrorState -> {
                // The error constraints are keyed on this value and rebuilt when it changes.
                val content = scope.c()
                ErrorView(
                    errorType = viewState.errorState,
                    modifier = scope.i(
                        Modifier,
                        errorRef,
                        remember(content) {
                            lockScreenErrorLambda(content)
                        },
                    ),
                )
            }

            // While the onboarding dialog is visible, neither the error view nor the carousel is
            // composed, but the header and bottom controls still are.
            !isOnboardingDialogVisible.value -> {
                CarouselList(
                    viewState,
                    scope.i(
                        Modifier.offset(x = carouselOffsetX),
                        carouselRef,
                        remember(bottombarRef) {
                            // The carousel constraints take bottombarRef, so the lambda is rebuilt
                            // only when that ref changes.
                            lockScreenCarouselLambda(bottombarRef)
                        },
                    ).padding(bottom = AppTheme.dimens.contentPadding),
                    modularPagerState,
                    doAction,
                    adComponentProvider,
                    feedAdActions,
                )
            }
        }

        // The bottom controls are composed in every state, including error and onboarding.
        LockScreenBottomContentView(
            modifier = scope.i(
                Modifier.padding(
                    start = AppTheme.dimens.contentPadding,
                    end = AppTheme.dimens.contentPadding,
                    bottom = AppTheme.dimens.contentPadding,
                ),
                bottombarRef,
                remember { lockScreenBottomLambda },
            ),
            config = viewState.unlockMechanism,
            style = LockScreenBottomContentStyle(
                labelStyle = LockScreenBottomContentStyle.LabelStyle(
                    fontSize = FontSize.small,
                    fontWidth = 0.7f,
                ),
                buttonStyle = LockScreenBottomContentStyle.ButtonStyle(
                    height = AppTheme.dimens.buttonHeight,
                    radius = AppTheme.dimens.buttonCornerRadius,
                    background = Color(0x1AFFFFFF),
                    strokeWidth = AppTheme.dimens.buttonStrokeWidth,
                ),
            ),
            doAction = doAction,
        )
        /**
         * Sends the current constraints through [channel] once start and end are set;
         * until then both are seeded with them.
         */
        SideEffect(
            effect = remember(scope, channel) {
                {
                    // The set is cloned so that what is sent or stored is a separate object from
                    // scope.e().
                    val contentSpec = RawConstraintSet(scope.e().clone())
                    // The first run, with start and end still null, only seeds them. Every later
                    // run sends the new set instead.
                    if (start.value != null && end.value != null) {
                        // trySend never suspends, and if the channel cannot accept the set, the
                        // returned failure is ignored and this set is dropped.
                        channel.trySend(element = contentSpec)
                    } else {
                        start.value = contentSpec
                        // end starts as the same instance as start, so both constraint sets begin
                        // identical.
                        end.value = start.value
                    }
                }
            },
        )
    }
}
