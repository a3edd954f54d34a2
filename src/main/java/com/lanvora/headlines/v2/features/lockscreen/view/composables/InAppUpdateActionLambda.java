/*
 * Turns a click into a LockScreenAction that carries the captured InAppUpdateModel, and hands it
 * to the captured onAction callback. Variant 0 sends InAppUpdateNowClick, 1 sends
 * InAppUpdateLaterClick and any other value sends InAppUpdateChipClicked. Each call builds a new
 * action object.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InAppUpdateActionLambda implements Function0 {
    // Selects which action is sent
    public final int variant;
    public final Function1 onAction;
    public final InAppUpdateModel inAppUpdate;

    /**
     * Nothing is checked here; a null onAction fails only when invoke runs.
     */
    public InAppUpdateActionLambda(Function1 function1, InAppUpdateModel inAppUpdateModel, int variant) {
        this.variant = variant;
        this.onAction = function1;
        this.inAppUpdate = inAppUpdateModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LockScreenAction.InAppUpdateNowClick inAppUpdateNowClick = new LockScreenAction.InAppUpdateNowClick(this.inAppUpdate);
                this.onAction.invoke(inAppUpdateNowClick);
                return Unit.INSTANCE;
            case 1:
                LockScreenAction.InAppUpdateLaterClick inAppUpdateLaterClick = new LockScreenAction.InAppUpdateLaterClick(this.inAppUpdate);
                this.onAction.invoke(inAppUpdateLaterClick);
                return Unit.INSTANCE;
            // Every variant outside 0 and 1 lands here and sends the chip action.
            default:
                LockScreenAction.InAppUpdateChipClicked inAppUpdateChipClicked = new LockScreenAction.InAppUpdateChipClicked(this.inAppUpdate);
                this.onAction.invoke(inAppUpdateChipClicked);
                return Unit.INSTANCE;
        }
    }
}
