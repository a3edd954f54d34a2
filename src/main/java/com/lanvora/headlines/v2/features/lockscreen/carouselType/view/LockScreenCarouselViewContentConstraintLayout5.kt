/*
 * Builds the carousel lock screen's outer layout as a ConstraintLayoutScope extension, so Content
 * must be invoked inside a ConstraintLayout, as this code itself does with the inner layout via
 * run. The vertical chain is anchored from the bottom up: the unlock controls sit on the parent
 * bottom, the main content sits on their top, and the chat bar, bottom row and love dialog are
 * aligned to the content's bottom edge. The top part chains operator name, clock and header
 * downward from the parent top. User input is never handled here; every callback is turned into a
 * LockScreenCarouselAction and passed to doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.graphics.Typeface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Visibility
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.iconBackgroundColor
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.headlines.v2.features.lockscreen.carouselType.R_2
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.aiChatBarBottomPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.aiChatBarHorizontalPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBar
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenClock
import com.lanvora.headlines.v2.features.lockscreen.view.composables.OperatorNameText
import com.lanvora.headlines.v2.features.lockscreen.view.resources.LockscreenActionButtonSize

/**
 * Content of the carousel lock screen's outer ConstraintLayout: operator name, clock,
 * header, top-right action item, optional AI chat bar, the main content, the overlays
 * shown while online and the bottom unlock controls.
 */
internal class LockScreenCarouselViewContentConstraintLayout5(
    private val viewState: CarouselLockScreenViewState,
    private val doAction: (LockScreenCarouselAction) -> Unit,
    private val lockScreenStates: LockScreenStates,
    private val showAIChatBar: Boolean,
    private val isOfflineState: Boolean,
    private val showInAppReviewLoveDialog: Boolean,
    private val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel?,
    private val isOtherErrorState: Boolean,
    private val isAdaptiveBannerAvailable: Boolean,
    private val showChips: Boolean,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val unlockFeedbackAlpha: State<Float>
) {
    /**
     * Every reference used below must come from this scope's createRefs, and each is bound by
     * constrainAs to at most one composable per composition.
     */
    @Composable
    fun ConstraintLayoutScope.Content() {
        // Read once so the margins and the dimensions handed to the inner layout all come from the
        // same theme value.
        val dimensions = AppTheme.dimens
        // Ten references are destructured in a fixed order; reordering the names silently swaps
        // which composable each constraint targets.
        val (
            operatorNameRef,
            clockRef,
            headerRef,
            aiChatBarRef,
            contentRef,
            bottomContentRef,
            topRightActionRef,
            topHeadlinesRef,
            bottomRowRef,
            inAppReviewDialogRef
        ) = createRefs()

        // A null operator name is passed on as an empty string, while the visibility rule below
        // hides the text for both null and empty.
        OperatorNameText(
            viewState.simOperatorName ?: "",
            Modifier.constrainAs(operatorNameRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // A Gone widget in ConstraintLayout collapses to zero size, so the clock, linked
                // to this widget's bottom, then effectively starts at the parent top instead of
                // leaving an empty gap.
                visibility = if (viewState.simOperatorName.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
            }
        )

        // Both typefaces are built from the same font resource on each composition; only the
        // second argument differs, with the date getting the bold style.
        LockScreenClock(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spaceX2_25, top = AppTheme.dimens.topSpacing)
                .constrainAs(clockRef) {
                    top.linkTo(operatorNameRef.bottom)
                    start.linkTo(parent.start)
                },
            timeTypeface = Typeface.create(
                ResourcesCompat.getFont(LocalContext.current, R_2.font.figtree_regular),
                FontWeight.Normal.weight
            ),
            dateTypeface = Typeface.create(
                ResourcesCompat.getFont(LocalContext.current, R_2.font.figtree_regular),
                Typeface.BOLD
            )
        )

        // The click lambda captures the viewState held by this instance, so the action carries the
        // state that was rendered when the header was composed.
        LockScreenCarouselViewContentHeader(
            Modifier
                .padding(top = AppTheme.dimens.topSpacing)
                .constrainAs(headerRef) {
                    top.linkTo(clockRef.bottom)
                    start.linkTo(clockRef.start)
                },
            viewState,
            { doAction(LockScreenCarouselAction.OnHeaderClick(viewState)) }
        )

        // The top-right slot depends on the item's runtime type: customize topics, a kebab menu
        // with its own item list, or nothing for any other type.
        when (val topRightActionItem = viewState.topRightActionItem) {
            is ItemCustomizeTopics -> {
                CustomizeTopicsButton(
                    modifier = Modifier.constrainAs(topRightActionRef) {
                        // Offsets here are constraint margins, whereas the kebab branch reaches
                        // the same top and end offsets through padding, which also enlarges its
                        // layout box.
                        top.linkTo(clockRef.top, margin = dimensions.topSpacing)
                        end.linkTo(parent.end, margin = dimensions.spaceX2_25)
                    },
                    onClick = { doAction(LockScreenCarouselAction.OnCustomizeTopicsClick) }
                )
            }
            is ItemKebabMenu -> {
                // Expansion state lives in the shared lockScreenStates rather than here, so it
                // survives recreation of this content object.
                val kebabMenuExpanded = lockScreenStates.kebabMenuExpanded
                LockScreenCarouselViewContentKebabMenu(
                    doAction,
                    kebabMenuExpanded,
                    Modifier
                        .padding(top = AppTheme.dimens.topSpacing, end = AppTheme.dimens.spaceX2_25)
                        .constrainAs(topRightActionRef) {
                            top.linkTo(clockRef.top)
                            end.linkTo(parent.end)
                        },
                    viewState.isKebabMenuEnabled,
                    viewState.showKebabMenuBadge,
                    topRightActionItem.items
                )
            }
            else -> Unit
        }

        // Both conditions must hold: the external showAIChatBar flag and a non-null chat bar model
        // in the view state.
        if (showAIChatBar) {
            val aiChatBar = viewState.aiChatBar
            if (aiChatBar != null) {
                AIChatBar(
                    Modifier
                        .padding(
                            start = aiChatBarHorizontalPadding,
                            end = aiChatBarHorizontalPadding,
                            bottom = aiChatBarBottomPadding
                        )
                        .constrainAs(aiChatBarRef) {
                            // Aligned to the content's bottom, not to the unlock controls, so the
                            // bar overlaps the lower edge of the main content.
                            bottom.linkTo(contentRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    aiChatBar.title,
                    aiChatBar.subtitle,
                    aiChatBar.items,
                    viewState.isAIChatBarEnabled,
                    { doAction(LockScreenCarouselAction.OnAIChatBarClick) }
                )
            }
        }

        // The nested ConstraintLayout fills the width and wraps its height, so the inner content
        // decides how tall this middle region is.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(contentRef) {
                    // Only a bottom constraint is given; the region grows upward from the unlock
                    // controls, and its top is not tied to the header.
                    bottom.linkTo(bottomContentRef.top)
                }
        ) {
            // Same scope-extension pattern as this class: the inner content object is built with
            // the shared state and its Content is run inside the nested layout's scope.
            LockScreenCarouselViewContentInnerConstraintLayout5(
                isOfflineState,
                isOtherErrorState,
                isAdaptiveBannerAvailable,
                lockScreenStates,
                showInAppReviewLoveDialog,
                showChips,
                viewState,
                dimensions,
                pagerState,
                layoutVariant,
                doAction,
                screenInteractionStore
            ).run { Content() }
        }

        // Reading the onboarding state's value here subscribes this composition to it, so the
        // overlays disappear and reappear as the dialog toggles; they are also omitted while
        // offline.
        if (!isOfflineState && !lockScreenStates.isOnboardingDialogVisible.value) {
            LockScreenCarouselViewContentTopHeadlinesMainBox(
                viewState,
                doAction,
                Modifier
                    .zIndex(10f)
                    .constrainAs(topHeadlinesRef) {
                        // The headlines box hangs below the top-right action slot, so it moves
                        // with whichever action item is shown.
                        top.linkTo(topRightActionRef.bottom, margin = dimensions.topSpacing)
                        end.linkTo(parent.end, margin = dimensions.spaceX2_25)
                    }
            )

            // zIndex 10 draws this row above the content container even though both share the
            // content's bottom edge.
            LockScreenCarouselViewContentBottomRow(
                viewState,
                doAction,
                Modifier
                    .zIndex(10f)
                    .constrainAs(bottomRowRef) {
                        bottom.linkTo(contentRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )

            // The dialog needs both the visibility flag and a model; a true flag with a null model
            // shows nothing here.
            if (showInAppReviewLoveDialog && inAppReviewLoveDialogUiModel != null) {
                InAppReviewLoveDialog(
                    headline = inAppReviewLoveDialogUiModel.headline,
                    description = inAppReviewLoveDialogUiModel.description,
                    yesButtonConfirmation = inAppReviewLoveDialogUiModel.yesButtonConfirmation,
                    noButtonConfirmation = inAppReviewLoveDialogUiModel.noButtonConfirmation,
                    onConfirmationButtonClick = {
                        doAction(LockScreenCarouselAction.OnInAppReviewLoveYesButtonClick)
                    },
                    onDismissRequest = {
                        doAction(LockScreenCarouselAction.OnInAppReviewLoveNoButtonClick)
                    },
                    modifier = Modifier
                        .zIndex(10f)
                        .constrainAs(inAppReviewDialogRef) {
                            // Positioned bottomSpacing above the content's bottom, so it sits over
                            // the lower part of the content, drawn on top via the same zIndex as
                            // the other overlays.
                            bottom.linkTo(contentRef.bottom, margin = dimensions.bottomSpacing)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )
            }
        }
        // Placed last and anchored to the parent bottom; every element above ultimately hangs off
        // this view's top through the content region.
        LockScreenBottomContentView(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.spaceX2_25,
                    end = AppTheme.dimens.spaceX2_25,
                    bottom = AppTheme.dimens.bottomSpacing
                )
                .constrainAs(bottomContentRef) {
                    // Together with the start and end links this centers the controls
                    // horizontally, with the theme padding inset on both sides and below.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            model = viewState.unlockMechanism,
            style = LockScreenBottomContentStyle(
                LockScreenBottomContentStyle.LabelStyle(
                    FontSize.small,
                    unlockFeedbackAlpha.value,
                    12
                ),
                LockScreenBottomContentStyle.ButtonStyle(
                    buttonHeight = LockscreenActionButtonSize,
                    buttonWidth = 12,
                    buttonBackground = iconBackgroundColor
                )
            ),
            onAction = doAction
        )
    }
}
