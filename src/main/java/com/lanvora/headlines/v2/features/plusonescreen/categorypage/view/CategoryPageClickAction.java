/*
 * Turns a CategoryPageViewModel and a fixed integer case into a no-argument callback for the
 * category page. Case 0 calls onBackClick(true), case 1 sends RetryClick through handleAction, and
 * any other value calls onBackClick(false).
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.view;

import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewModel;
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.RetryClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryPageClickAction implements Function0 {

    // Selects which action this callback performs
    public final int caseIndex;

    public final CategoryPageViewModel viewModel;

    public CategoryPageClickAction(CategoryPageViewModel categoryPageViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = categoryPageViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.onBackClick(true);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleAction(RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Negative indexes and those above 1 land here, so they call onBackClick with false.
            default:
                this.viewModel.onBackClick(false);
                return Unit.INSTANCE;
        }
    }
}
