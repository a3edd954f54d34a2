/*
 * Zero-argument callback that reports an unlock by wrapping the stored UnlockType in a new
 * LockScreenAction.UnlockAction and passing it to the stored action callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view;

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnlockActionLambda implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final UnlockType unlockType;

    public UnlockActionLambda(Function1 function1, UnlockType unlockType, int variant) {
        this.variant = variant;
        this.onAction = function1;
        this.unlockType = unlockType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so variant has no effect on behaviour. Each call
        // creates a new UnlockAction, discards whatever the callback returns, and returns Unit.
        switch (this.variant) {
            case 0:
                this.onAction.invoke(new LockScreenAction.UnlockAction(this.unlockType));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new LockScreenAction.UnlockAction(this.unlockType));
                return Unit.INSTANCE;
        }
    }
}
