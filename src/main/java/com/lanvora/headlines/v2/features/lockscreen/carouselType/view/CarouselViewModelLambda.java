/*
 * Zero-argument callback that acts on a carousel lock screen view model. Variant chooses between a
 * connectivity check and reporting that an AI chat was closed from the web view.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarouselViewModelLambda implements Function0 {
    public final int variant;
    public final CarouselLockScreenViewModel viewModel;

    public CarouselViewModelLambda(CarouselLockScreenViewModel carouselLockScreenViewModel, int variant) {
        this.variant = variant;
        this.viewModel = carouselLockScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The return type differs by branch: variant 0 yields a Boolean, and any other value
        // yields Unit.
        switch (this.variant) {
            case 0:
                CarouselLockScreenViewModel carouselLockScreenViewModel = this.viewModel;
                boolean connected = carouselLockScreenViewModel.getConnectionTypeUtil().isConnected();
                // Only a lost connection is reported to the view model; when connected, the check
                // has no side effect beyond the returned true.
                if (!connected) {
                    carouselLockScreenViewModel.internetConnectionLostOnWebView();
                }
                return Boolean.valueOf(connected);
            default:
                this.viewModel.handleAiChatClosedFromWebView();
                return Unit.INSTANCE;
        }
    }
}
