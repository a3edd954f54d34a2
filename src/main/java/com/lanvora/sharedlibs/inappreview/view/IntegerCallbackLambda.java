/*
 * Binds a fixed int to a one-argument callback so it can run as a no-argument function that
 * returns Unit.
 */
package com.lanvora.sharedlibs.inappreview.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackLambda implements Function0 {
    public final int lambdaId;
    public final Function1 callback;
    public final int value;

    public IntegerCallbackLambda(int value, int lambdaId, Function1 callback) {
        this.lambdaId = lambdaId;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches box value with Integer.valueOf and pass it to callback, so lambdaId does
        // not change the result; for value 3 the callback receives Integer 3.
        switch (this.lambdaId) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
