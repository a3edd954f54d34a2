/*
 * Deferred callback that, when invoked, passes the captured view model, the flag true and a fresh
 * DefaultLockScreenViewModel$handleAdLoadingTimeout$2$1 block for the captured ad item to
 * SimpleSyntaxExtensionsKt.b, then returns Unit.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class HandleAdLoadingTimeoutAction implements Function0 {
    public final DefaultLockScreenViewModel viewModel;
    public final AdContentItemModel adItem;

    public HandleAdLoadingTimeoutAction(DefaultLockScreenViewModel defaultLockScreenViewModel, AdContentItemModel adContentItemModel) {
        this.viewModel = defaultLockScreenViewModel;
        this.adItem = adContentItemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdContentItemModel adItem = this.adItem;
        DefaultLockScreenViewModel defaultLockScreenViewModel = this.viewModel;
        // A new block is constructed on every invoke, so repeated calls each hand over their own
        // instance, built with null as its last constructor argument.
        SimpleSyntaxExtensionsKt.b(defaultLockScreenViewModel, true, new DefaultLockScreenViewModel$handleAdLoadingTimeout$2$1(defaultLockScreenViewModel, adItem, null));
        return Unit.INSTANCE;
    }
}
