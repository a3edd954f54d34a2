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
import com.lanvora.headlines.v2.core.ui.composables.ScreenHeader
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithFade
import com.lanvora.headlines.v2.core.ui.composables.ShimmeringImageCard
import com.lanvora.headlines.v2.core.ui.error.ErrorStateView
import com.lanvora.headlines.v2.core.ui.modularContent.ModularLargeCardView
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ScrollToTopView
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.ModularGroupsAndItemsTracking
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.pageBackgroundColor
import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageSideEffect
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewModel
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.ItemClick
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.OnBackClicked
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.OnBackPressed
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.OnRetryClicked
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.OnScrollToTop
import com.lanvora.headlines.v2.features.plusonescreen.view.resources.plusOneErrorStateColors
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.feed.FeedViewItemsAdsContract
import kotlinx.coroutines.launch

/**
 * This is the number of placeholder cards shown while the category loads.
 */
const val CATEGORY_SHIMMERING_CARDS_COUNT = 4

@Composable
fun CategoryLoadingStateView() {
    ScrollableWithFade(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimens.standardPaddingET),
        layoutView = {
            repeat(CATEGORY_SHIMMERING_CARDS_COUNT) {
                ShimmeringImageCard()
            }
        },
    )
}

@Composable
fun CategoryPageView(
    plusOneScreenNavigation: PlusOneScreenNavigation,
    viewModel: CategoryPageViewModel = hiltViewModel(),
) {
    // Reading viewState.value inside composition subscribes this view, so each new state from the
    // container recomposes the page.
    val viewState = viewModel.container.stateFlow.collectAsState()
    val categoryListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val adComponentProvider = viewModel.adComponentProvider()

    // Side effects are throttled so that repeated events within 700 ms are not handled twice.
    LaunchedEffect(key1 = null) {
        // With a constant key, collection starts once when the page enters composition and
        // survives recomposition. Only NavigateBack and OpenWebView act here; any other side
        // effect is ignored.
        viewModel.container.sideEffectFlow.throttleFirst(700L).collect { sideEffect ->
            when (sideEffect) {
                CategoryPageSideEffect.NavigateBack -> plusOneScreenNavigation.navigateBack()
                is CategoryPageSideEffect.OpenWebView -> plusOneScreenNavigation.openWebView(sideEffect.url)
                else -> Unit
            }
        }
    }

    // The tracker reads the same list state the LazyColumn uses. Its tracking actions go straight
    // to the view model with view counting on.
    ModularGroupsAndItemsTracking(
        viewCounterEnabled = true,
        lazyListState = categoryListState,
        viewTrackerScrollLauncher = { trackingAction -> viewModel.out(action = trackingAction) },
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
            ScreenHeader(
                title = viewState.value.title,
                color = pageBackgroundColor,
                contentColor = Color.Black,
                onBackPressed = { viewModel.out(action = OnBackClicked) },
            )
            // The error state takes priority over loading, and the header stays visible in every
            // state so back and the title remain available.
            if (viewState.value.errorType.isOfflineOrErrorState()) {
                ErrorStateView(
                    errorType = viewState.value.errorType,
                    onButtonAction = {
                        viewModel.out(action = OnRetryClicked)
                    },
                    colors = plusOneErrorStateColors(),
                )
            } else {
                if (viewState.value.isLoading) {
                    CategoryLoadingStateView()
                } else {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // This is remembered without a key, which is sufficient because
                        // categoryListState is the same remembered object for the page's lifetime.
                        val showScrollToTop by remember {
                            derivedStateOf {
                                // derivedStateOf recomposes only when this flag flips, not on
                                // every scroll offset change. It becomes true once the first item
                                // has scrolled fully off screen.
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
                                    bottom = CommonRes.listItemsPadding,
                                ),
                            verticalArrangement =
                                Arrangement.spacedBy(
                                    space = AppTheme.dimens.standardSpacing,
                                ),
                        ) {
                            // This contract object is rebuilt each time the list content runs. It
                            // renders ads through adComponentProvider and casts the view model to
                            // AdAction, so CategoryPageViewModel must implement AdAction or the
                            // cast throws at render time.
                            val feedAdsViewContract =
                                object : FeedViewItemsAdsContract {
                                    @Composable
                                    override fun AdItemComposable(
                                        googleNativeAdItemModel: GoogleNativeAdItemModel,
                                        modifier: Modifier,
                                    ) {
                                        adComponentProvider.AdComponent(
                                            googleNativeAdItemModel,
                                            viewModel as AdAction,
                                            "CATEGORY_PAGE",
                                            modifier,
                                        )
                                    }
                                }

                            // Entries that are not FeedModularContentItem render nothing but still
                            // take an index. The index passed to clicks and ads is therefore the
                            // position in feedModularItems, not among visible cards.
                            itemsIndexed(viewState.value.feedModularItems) { index, modularItemModel ->
                                when (val contentItemModel = modularItemModel.contentItemModel) {
                                    is FeedModularContentItemModel.FeedModularContentItem -> {
                                        when (val modularItem = contentItemModel.modularItem) {
                                            is ModularContentItemModel.BackendItemModel -> {
                                                ModularLargeCardView(
                                                    modifier = Modifier,
                                                    modularItemModel = modularItem,
                                                    onItemClick = { inputEvent ->
                                                        viewModel.out(action = ItemClick(modularItem, index, inputEvent))
                                                    },
                                                )
                                            }
                                            is ModularContentItemModel.FrontendItemModel -> {
                                                // The list index is the last argument, so the ad's
                                                // position matches its slot in the feed.
                                                val googleNativeAdItemModel =
                                                    modularItem.frontendAdItemModel.toGoogleNativeAdItemModel(null, null, null, index)
                                                feedAdsViewContract.AdItemComposable(googleNativeAdItemModel, Modifier)
                                            }
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        ScrollToTopView(
                            modifier = Modifier.align(alignment = Alignment.BottomCenter),
                            contentModifier =
                                Modifier.padding(
                                    top = AppTheme.dimens.vS(),
                                    bottom = AppTheme.dimens.vUB(),
                                ),
                            modifierIsVisible = showScrollToTop,
                            onClicked = {
                                coroutineScope.launch {
                                    // The view model is told about the jump before it happens.
                                    // scrollToItem jumps without animation, and because it
                                    // suspends it runs in the remembered coroutine scope.
                                    viewModel.out(action = OnScrollToTop)
                                    categoryListState.scrollToItem(0)
                                }
                            },
                        )
                    }
                }
            }

            // The system back sends OnBackPressed, while the header sends OnBackClicked.
            // Navigation itself happens only when the view model emits NavigateBack. The 700 ms
            // throttle means a quick double back navigates once.
            BackHandler {
                viewModel.out(action = OnBackPressed)
            }
        }
    }
}
