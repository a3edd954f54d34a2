/*
 * A no-argument callback holding only a view model. Each invoke passes that view model, true and a
 * new CarouselLockScreenViewModel$handleInAppReviewPositiveAction$2$1 to
 * SimpleSyntaxExtensionsKt.b and returns Unit, so repeated calls repeat the same request.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class InAppReviewPositiveAction implements Function0 {
    public final CarouselLockScreenViewModel viewModel;

    public InAppReviewPositiveAction(CarouselLockScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        CarouselLockScreenViewModel.Companion companion = CarouselLockScreenViewModel.Companion;
        SimpleSyntaxExtensionsKt.b(this.viewModel, true, new CarouselLockScreenViewModel$handleInAppReviewPositiveAction$2$1(2, null));
        return Unit.INSTANCE;
    }
}
