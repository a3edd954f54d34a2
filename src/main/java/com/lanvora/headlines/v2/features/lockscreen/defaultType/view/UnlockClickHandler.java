/*
 * Zero-argument callback that builds an action from the captured view state and sends it to
 * onAction. Variant 0 sends an unlock action carrying the unlock target. Any other value sends a
 * notifications click carrying the notifications info.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NotificationsClick;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnlockClickHandler implements Function0 {

    public final int variant;
    public final Function1 onAction;
    public final LockScreenViewState viewState;

    public UnlockClickHandler(Function1 function1, LockScreenViewState lockScreenViewState, int variant) {
        this.variant = variant;
        this.onAction = function1;
        this.viewState = lockScreenViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The unlock target is read from the stored view state each time the callback
                // runs, not at construction.
                this.onAction.invoke(new UnlockAction(this.viewState.getUnlockInfo().getUnlockTarget()));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new NotificationsClick(this.viewState.getNotificationsInfo()));
                return Unit.INSTANCE;
        }
    }
}
