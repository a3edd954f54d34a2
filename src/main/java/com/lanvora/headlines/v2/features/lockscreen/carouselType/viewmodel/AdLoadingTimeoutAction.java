/*
 * A no-argument callback that keeps a view model, an ad content item and a position from
 * construction. Each invoke passes the view model, true and a new
 * CarouselLockScreenViewModel$handleAdLoadingTimeout$2$1 holding all three to
 * SimpleSyntaxExtensionsKt.b, then returns Unit.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class AdLoadingTimeoutAction implements Function0 {
    public final CarouselLockScreenViewModel viewModel;
    public final AdContentItemModel adContentItem;
    public final int position;

    public AdLoadingTimeoutAction(CarouselLockScreenViewModel viewModel, AdContentItemModel adContentItem, int position) {
        this.viewModel = viewModel;
        this.adContentItem = adContentItem;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        CarouselLockScreenViewModel.Companion companion = CarouselLockScreenViewModel.Companion;
        // A new block is built on every call, so repeated invocations each pass a fresh one
        // carrying the same three values.
        SimpleSyntaxExtensionsKt.b(this.viewModel, true, new CarouselLockScreenViewModel$handleAdLoadingTimeout$2$1(this.position, this.viewModel, this.adContentItem, null));
        return Unit.INSTANCE;
    }
}
