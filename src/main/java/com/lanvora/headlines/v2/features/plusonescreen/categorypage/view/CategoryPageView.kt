/*
 * Renders a category page from the state and side effects of CategoryPageViewModel. The page shows
 * a header, then either an error view, a shimmer placeholder list or the item list with a
 * scroll-to-top button. Every user action becomes a call into the view model. Navigation happens
 * only when the view model emits a side effect, and this screen collects those effects through a
 * throttle. One remembered LazyListState is shared by visibility tracking, the scroll-to-top
 * visibility check and the button's scroll.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.ui.composables.TitleScreenHeader
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithFade
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupShimmerView
import com.lanvora.headlines.v2.core.ui.error.ErrorStateView
import com.lanvora.headlines.v2.core.ui.modularContent.ModularLargeCardView
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ScrollToTopButton
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.TrackVerticallyVisibleItems
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.pageBackgroundColor
import com.lanvora.headlines.v2.core.utils.throttle
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageSideEffect
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewModel
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.ItemClick
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.ItemsView
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.RetryClick
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.OnScrollToTop
import com.lanvora.headlines.v2.features.plusonescreen.view.resources.plusOneErrorStateColors
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.feed.FeedViewItemsAdsContract
import kotlinx.coroutines.launch

/**
 * Number of placeholder cards drawn while the category is loading.
 */
const val CATEGORY_SHIMMERING_CARDS_COUNT = 4

@Composable
fun CategoryLoadingStateView() {
    // The placeholders use the same horizontal padding as the real list, so the cards line up with
    // the list that replaces them.
    ScrollableWithFade(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimens.standardPaddingET),
        content = {
            repeat(CATEGORY_SHIMMERING_CARDS_COUNT) {
                // Each placeholder takes the large card height, which matches
                // ModularLargeCardView.
                ModularGroupShimmerView(Modifier.fillMaxWidth().height(CommonRes.modularListLargeCardHeight))
            }
        },
    )
}

/**
 * Hosts the category screen. By default the view model comes from Hilt, scoped to the current
 * navigation entry.
 */
@Composable
fun CategoryPageView(
    plusOneScreenNavigation: PlusOneScreenNavigation,
    viewModel: CategoryPageViewModel = hiltViewModel(),
) {
    // Reading viewState.value during composition subscribes this composable, so any state change
    // recomposes the branches below.
    val viewState = viewModel.container.stateFlow.collectAsState()
    // Remembered across recompositions, so the scroll position survives when the state changes
    // between loading and loaded.
    val categoryListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Read once here, so the ad contract below can render ads without going back to the view
    // model.
    val adComponentProvider = viewModel.adComponentProvider

    // Side effects are throttled so that repeated events within 700 ms are not handled twice.
    LaunchedEffect(key1 = null) {
        // With key null the effect starts once, when the screen enters composition. It is
        // cancelled when the screen leaves. Side effects other than the two matched here are
        // ignored by this screen.
        viewModel.container.sideEffectFlow.throttle(700L).collect { sideEffect ->
            when (sideEffect) {
                CategoryPageSideEffect.NavigateBack -> plusOneScreenNavigation.navigateBackWithoutTransition()
                is CategoryPageSideEffect.OpenWebView -> plusOneScreenNavigation.openWebView(sideEffect.data)
                else -> Unit
            }
        }
    }

    // Reports indices that have newly become visible. itemsIndexed emits one slot per entry, even
    // for entries that draw nothing, so these indices match positions in viewState.items. While
    // the error or loading view is shown, the list state has no items to report.
    TrackVerticallyVisibleItems(
        isTrackingAllowed = true,
        listState = categoryListState,
        onNewItemsVisible = { indices -> viewModel.handleAction(ItemsView(indices)) },
    )

    AppTheme {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = pageBackgroundColor)
                    .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The header is drawn in every state, so the back arrow stays usable during loading
            // and errors.
            TitleScreenHeader(
                title = viewState.value.title,
                containerColor = pageBackgroundColor,
                arrowAndTextColor = Color.Black,
                onBack = { viewModel.onBackClick(true) },
            )
            // The error state is checked before isLoading, so an error wins even if loading is
            // still flagged.
            if (viewState.value.error.isOfflineOrErrorState) {
                ErrorStateView(
                    errorType = viewState.value.error,
                    onRetryAction = {
                        viewModel.handleAction(RetryClick)
                    },
                    buttonColors = plusOneErrorStateColors(),
                )
            } else {
                if (viewState.value.isLoading) {
                    CategoryLoadingStateView()
                } else {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // derivedStateOf makes the Box recompose only when this boolean flips, not
                        // on every scroll offset change. For example, it stays false while item 0
                        // is partly scrolled and becomes true once item 1 is first visible.
                        val showScrollToTop by remember {
                            derivedStateOf {
                                categoryListState.firstVisibleItemIndex > 0
                            }
                        }

                        LazyColumn(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = AppTheme.dimens.standardPaddingET),
                            state = categoryListState,
                            contentPadding =
                                PaddingValues(
                                    bottom = CommonRes.discoveryFeedAndCategoryBottomPadding,
                                ),
                            verticalArrangement =
                                Arrangement.spacedBy(
                                    space = AppTheme.dimens.standardSpacing,
                                ),
                        ) {
                            // This object is built inside the LazyColumn content lambda, so it is
                            // recreated whenever the list content is rebuilt. It hands each ad to
                            // adComponentProvider with the view model as its AdAction, under the
                            // placement tag "CATEGORY_PAGE". The item must be a
                            // GoogleNativeAdItemModel.
                            val feedAdsViewContract =
                                object : FeedViewItemsAdsContract {
                                    @Composable
                                    override fun AdItemComposable(
                                        AdItem: AdItem?,
                                        modifier: Modifier,
                                    ) {
                                        adComponentProvider.AdComponent(
                                            AdItem as GoogleNativeAdItemModel,
                                            viewModel as AdAction,
                                            "CATEGORY_PAGE",
                                            modifier,
                                        )
                                    }
                                }

                            // The index passed on here is the entry's position in viewState.items.
                            // It goes into click tracking and the ad model, alongside the
                            // visibility indices above.
                            itemsIndexed(viewState.value.items) { index, modularItemModel ->
                                when (val contentItemModel = modularItemModel.feedModularContentItemModel) {
                                    is FeedModularContentItemModel.FeedModularContentItem -> {
                                        // Backend items become content cards, and frontend items
                                        // become ad slots.
                                        when (val modularItem = contentItemModel.modularItem) {
                                            is ModularContentItemModel.BackendItemModel -> {
                                                // A click sends the item, its position and null as
                                                // the third argument. The view model decides what
                                                // follows, such as an OpenWebView effect.
                                                ModularLargeCardView(
                                                    modifier = Modifier,
                                                    item = modularItem,
                                                    onItemClick = {
                                                        viewModel.handleAction(ItemClick(modularItem, index, null))
                                                    },
                                                )
                                            }
                                            is ModularContentItemModel.FrontendItemModel -> {
                                                // The frontend ad model is converted with only the
                                                // list index set. The other three arguments are
                                                // passed as null.
                                                val googleNativeAdItemModel =
                                                    modularItem.frontendAdItemModel.toGoogleNativeAdItemModel(null, null, null, index)
                                                // Calls the contract directly, so ad rendering
                                                // follows the same path that
                                                // FeedViewItemsAdsContract users follow.
                                                feedAdsViewContract.AdItemComposable(googleNativeAdItemModel, Modifier)
                                            }
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        // Overlays the list at the bottom centre of the Box. It appears only while
                        // showScrollToTop is true.
                        ScrollToTopButton(
                            parentModifier = Modifier.align(alignment = Alignment.BottomCenter),
                            modifier =
                                Modifier.padding(
                                    top = AppTheme.dimens.topPadding,
                                    bottom = AppTheme.dimens.bottomPadding,
                                ),
                            visible = showScrollToTop,
                            onClick = {
                                coroutineScope.launch {
                                    // The action is sent before the scroll starts. scrollToItem
                                    // suspends, so it runs in the remembered coroutine scope, not
                                    // in the click callback.
                                    viewModel.handleAction(OnScrollToTop)
                                    // Jumps without animation. Once item 0 is first visible again,
                                    // showScrollToTop turns false and the button hides itself.
                                    categoryListState.scrollToItem(0)
                                }
                            },
                        )
                    }
                }
            }

            // The system back reports the back key (onBackClick(false)), the header its arrow (true).
            // Navigation itself happens only when the view model emits NavigateBack. The 700 ms
            // throttle means a quick double back navigates once.
            BackHandler {
                viewModel.onBackClick(false)
            }
        }
    }
}
