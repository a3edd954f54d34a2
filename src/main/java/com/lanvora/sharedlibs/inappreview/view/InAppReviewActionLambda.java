/*
 * Turns a dialog button press into a view-model action: invoke calls a() on the keyboard
 * controller when one is present, then hands a single action object to onAction and returns Unit.
 */
package com.lanvora.sharedlibs.inappreview.view;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.lanvora.sharedlibs.inappreview.viewmodel.CloseAction;
import com.lanvora.sharedlibs.inappreview.viewmodel.SubmitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InAppReviewActionLambda implements Function0 {
    public final int lambdaId;
    public final Function1 onAction;
    public final SoftwareKeyboardController keyboardController;

    public InAppReviewActionLambda(SoftwareKeyboardController keyboardController, Function1 onAction, int lambdaId) {
        this.lambdaId = lambdaId;
        this.keyboardController = keyboardController;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 sends CloseAction; any other id, not only 1, sends SubmitAction.
        switch (this.lambdaId) {
            case 0:
                SoftwareKeyboardController keyboardController = this.keyboardController;
                // The controller may be null, in which case the a() call is skipped and the action
                // is still sent; when a controller exists, a() always runs before onAction.
                if (keyboardController != null) {
                    keyboardController.a();
                }
                this.onAction.invoke(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController submitKeyboardController = this.keyboardController;
                if (submitKeyboardController != null) {
                    submitKeyboardController.a();
                }
                this.onAction.invoke(SubmitAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
