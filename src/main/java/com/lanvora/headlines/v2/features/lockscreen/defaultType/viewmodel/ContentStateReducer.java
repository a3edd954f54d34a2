/*
 * Adapts one of two ad-state reducers on DefaultLockScreenViewModel to a Function1 over
 * ContentState. It captures the Orbit syntax scope, the view model and the ad item. On invoke, it
 * passes them with the current ContentState to the reducer chosen by kind and returns the new
 * state.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ContentStateReducer implements Function1 {
    // 0 reduces the MPU state, otherwise the banner state
    public final int kind;
    public final SimpleSyntax containerHost;
    public final DefaultLockScreenViewModel viewModel;
    public final AdContentItemModel adItem;

    public ContentStateReducer(SimpleSyntax simpleSyntax, DefaultLockScreenViewModel defaultLockScreenViewModel, AdContentItemModel adContentItemModel, int i) {
        this.kind = i;
        this.containerHost = simpleSyntax;
        this.viewModel = defaultLockScreenViewModel;
        this.adItem = adContentItemModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Despite its name, this holds the banner result too: any non-zero kind falls through to
        // the banner reducer.
        ContentState contentStateReduceMpuState;
        switch (this.kind) {
            case 0:
                contentStateReduceMpuState = DefaultLockScreenViewModel.reduceMpuState(this.containerHost, this.viewModel, this.adItem, (ContentState) obj);
                break;
            default:
                contentStateReduceMpuState = DefaultLockScreenViewModel.reduceBannerState(this.containerHost, this.viewModel, this.adItem, (ContentState) obj);
                break;
        }
        return contentStateReduceMpuState;
    }
}
