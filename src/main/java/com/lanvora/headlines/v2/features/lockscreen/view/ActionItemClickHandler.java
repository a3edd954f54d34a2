/*
 * Adapts a one-argument click callback into a no-argument action. Invoking it reads the action
 * item type from the captured menu model at that moment, passes it to the callback, and returns
 * Unit.
 */
package com.lanvora.headlines.v2.features.lockscreen.view;

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the menu model's action item type to the click callback. */
public final class ActionItemClickHandler implements Function0 {
    public final Function1 onClick;
    public final int variant;
    public final KebabMenuModel model;

    public ActionItemClickHandler(Function1 onClick, KebabMenuModel model, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.model = model;
    }

    public final Object invoke() {
        KebabMenuModel kebabMenuModel = this.model;
        Function1 function1 = this.onClick;
        // Both branches do the same thing, so the variant has no effect on the result. For
        // example, variant 0 and variant 5 both pass the model's current action item type.
        switch (this.variant) {
            case 0:
                function1.invoke(kebabMenuModel.getActionItemType());
                return Unit.INSTANCE;
            default:
                function1.invoke(kebabMenuModel.getActionItemType());
                return Unit.INSTANCE;
        }
    }
}
