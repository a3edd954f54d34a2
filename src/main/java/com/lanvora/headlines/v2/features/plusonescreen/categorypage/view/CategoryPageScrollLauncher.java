/*
 * Wraps a coroutine scope, a category page view model and a list state into a no-argument
 * callback. On invoke it passes the scope and a new block object, built from the view model and
 * the list state, to BuildersKt.c, then returns Unit.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.view;

import androidx.compose.foundation.lazy.LazyListState;

import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryPageScrollLauncher implements Function0 {
    public final CoroutineScope scope;
    public final CategoryPageViewModel viewModel;
    public final LazyListState listState;

    public CategoryPageScrollLauncher(CoroutineScope coroutineScope, CategoryPageViewModel categoryPageViewModel, LazyListState lazyListState) {
        scope = coroutineScope;
        viewModel = categoryPageViewModel;
        listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // A new block instance is created on every invoke and captures the current viewModel and
        // listState fields. Its last constructor argument is null.
        BuildersKt.c(this.scope, null, null, new CategoryPageViewKt$CategoryPageView$3$1$3$2$1$1(viewModel, listState, null), 3);
        return Unit.INSTANCE;
    }
}
