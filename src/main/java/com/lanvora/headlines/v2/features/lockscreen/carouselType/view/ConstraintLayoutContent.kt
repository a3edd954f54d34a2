/*
 * Builds the lock screen body inside a ConstraintLayout scope, picking one of two layouts. When
 * either error flag is set it shows only an error row. Otherwise, unless the onboarding dialog is
 * visible, it shows an optional chips row, the carousel and an optional adaptive banner, each
 * bound to a reference from a single createRefs call. The scope is reset before the references are
 * created, and the helpers hash code is compared before and after so onHelpersChanged runs only
 * when this pass changed the helpers. Constraint and content lambdas are remembered against their
 * inputs, so the same instances are reused while those inputs stay equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.Dimensions
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.adaptiveBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.adaptiveBannerHorizontalPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.errorBoxHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onAdaptiveBannerOpportunity
import com.lanvora.headlines.v2.features.lockscreen.view.genericErrorView
import com.lanvora.headlines.v2.features.lockscreen.view.offlineErrorView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateChip
import com.lanvora.headlines.v2.core.ui.utils.requireTag

@Composable
fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    isOfflineState: Boolean,
    isOtherErrorState: Boolean,
    isAdaptiveBannerAvailable: Boolean,
    lockScreenStates: LockScreenStates,
    showInAppReviewLoveDialog: Boolean,
    showChips: Boolean,
    viewState: CarouselLockScreenViewState,
    dimensions: Dimensions,
    pagerState: PagerState,
    layoutVariant: LayoutVariantModel?,
    doAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    // Writing the tracker makes its readers recompose together with this content.
    contentTracker.value = Unit

    with(scope) {
        // Snapshot of the helpers' hash code taken before anything is built in this pass. The
        // final check compares it with the value after the children below have added their
        // constraints.
        val preHashCodeOfHelpers = helpersHashCode
        // Must run before createRefs, so the references and helpers built in this pass start over
        // instead of adding to those from the last recomposition.
        reset()

        // The references are all created up front because some children name others in their
        // constraints. The chips are placed relative to the carousel, and the carousel relative to
        // the banner container, even when that other child is not shown in this pass.
        val (errorBox, _, chipsLayout, carousel, adaptiveBannerContainer) = createRefs()
        when {
            // Either error flag replaces the chips, carousel and banner entirely. If both flags
            // are true, both error views are placed side by side in the same row. The row height
            // depends on whether a banner is available.
            isOfflineState || isOtherErrorState -> Row(
                modifier =
                    Modifier
                        .height(errorBoxHeight(isAdaptiveBannerAvailable))
                        .constrainAs(errorBox, ErrorConstrainLambda),
            ) {
                if (isOfflineState) offlineErrorView(Modifier.align(Alignment.CenterVertically))
                if (isOtherErrorState) genericErrorView(Modifier.align(Alignment.CenterVertically))
            }

            else -> {
                // While the onboarding dialog is visible and there is no error, nothing is placed
                // in the layout at all, including the carousel and banner.
                if (!lockScreenStates.isOnboardingDialogVisible.value) {
                    // !showInAppReviewLoveDialog hides the chips while the dialog is shown
                    if (!showInAppReviewLoveDialog) {
                        // The row appears if at least one kind of chip is wanted, and each kind is
                        // then checked again on its own. With only the update chip, the LazyRow is
                        // skipped. With only showChips, the row holds just the chip list.
                        if (showChips || viewState.showInAppUpdateChip) {
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .constrainAs(
                                            chipsLayout,
                                            remember(carousel, dimensions) {
                                                // Remembered against carousel and dimensions, so a
                                                // new constraint lambda is built only when the
                                                // referenced carousel or the dimensions change.
                                                ChipsConstrainLambda(
                                                    carousel,
                                                    dimensions,
                                                )
                                            },
                                        ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                if (viewState.showInAppUpdateChip) {
                                    InAppUpdateChip(
                                        modifier = Modifier.padding(start = AppTheme.dimens.spaceX1_5),
                                        viewState.inAppUpdateModel,
                                        doAction,
                                    )
                                }
                                if (showChips) {
                                    LazyRow(
                                        contentPadding =
                                            PaddingValues(
                                                start = AppTheme.dimens.spaceX1,
                                                end = AppTheme.dimens.spaceX1,
                                            ),
                                        modifier =
                                            Modifier
                                                .padding(start = AppTheme.dimens.spaceQuarter),
                                        content =
                                            remember(viewState, doAction) {
                                                // This lambda supplies the LazyRow items from
                                                // viewState. It is rebuilt whenever viewState or
                                                // doAction is no longer equal to the remembered one.
                                                ChipsTrackLambda(
                                                    viewState,
                                                    doAction,
                                                )
                                            },
                                    )
                                }
                            }
                        }
                    }

                    // The bottom gap under the carousel shrinks from spaceX3 to spaceX1_25 when a
                    // banner is available, leaving room for the banner container below.
                    Modifier
                        .padding(
                            bottom =
                                if (isAdaptiveBannerAvailable) {
                                    AppTheme.dimens.spaceX1_25
                                } else {
                                    AppTheme.dimens.spaceX3
                                },
                        ).constrainAs(
                            carousel,
                            remember(isAdaptiveBannerAvailable, adaptiveBannerContainer) {
                                // The carousel's constraints are keyed on banner availability and
                                // the banner reference, so they are rebuilt only when one of those
                                // changes.
                                BannerConstrainLambda(
                                    isAdaptiveBannerAvailable,
                                    adaptiveBannerContainer,
                                )
                            },
                        ).also { it.requireTag("CarouselTestTag") }
                        .let {
                            // The state is rebuilt on every recomposition from the current
                            // viewState and lockScreenStates. A null usPrivacyString is passed on
                            // as an empty string, and only the displayPolicy part of the display
                            // policy config is passed.
                            val state =
                                CarouselState(
                                    pagerState = pagerState,
                                    pageCount = lockScreenStates.pageCount,
                                    mpuList = viewState.mpuList,
                                    usPrivacyString = viewState.usPrivacyString.orEmpty(),
                                    isLoading = viewState.isLoading,
                                    placeholderShimmerCount = viewState.placeholderShimmerCount,
                                    layoutVariant = layoutVariant,
                                    displayPolicyConfig = viewState.displayPolicyConfig.displayPolicy,
                                    contentImageSize = viewState.contentImageSize,
                                    gestureBlockConfig = viewState.gestureBlockConfig,
                                )

                            Carousel(
                                modifier = it,
                                carouselState = state,
                                doAction = doAction,
                                screenInteractionStore = screenInteractionStore,
                            )
                        }
                    // Read into a local value so the null check below smart-casts it for the rest
                    // of the block.
                    val adaptiveBannerModel = viewState.adaptiveBanner

                    // The container is constrained and sized whenever a banner model exists. The
                    // banner view inside is added only when mpuList is non-null and not empty.
                    if (adaptiveBannerModel != null) {
                        Box(
                            modifier =
                                Modifier
                                    .onAdaptiveBannerOpportunity(
                                        adaptiveBanner = adaptiveBannerModel,
                                        adClickCallback = remember(doAction) { AdClickLambda(doAction) },
                                        screenInteractionStore = screenInteractionStore,
                                    ).padding(
                                        start = adaptiveBannerHorizontalPadding,
                                        end = adaptiveBannerHorizontalPadding,
                                        bottom = AppTheme.dimens.spaceX2_5,
                                    ).constrainAs(adaptiveBannerContainer, AdBoxConstrainLambda)
                                    .height(adaptiveBannerHeight)
                                    .fillMaxWidth(),
                        ) {
                            viewState.mpuList?.let {
                                if (it.isNotEmpty()) {
                                    // Keying on adSessionId means a new session id discards the
                                    // previous banner view's composition and remembered state and
                                    // creates a fresh one.
                                    key(adaptiveBannerModel.adSessionId) {
                                        AdaptiveBannerView(
                                            this,
                                            adaptiveBannerModel,
                                            remember(doAction) { AdClickLambda(doAction) },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The comparison runs after every child has added its constraints. SideEffect defers
        // onHelpersChanged until this composition is applied, so it is not called during
        // composition itself.
        if (preHashCodeOfHelpers != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
