/*
 * Adapts a two-argument item click callback into a one-argument callback by binding a
 * ModularItemInfo. invoke casts its argument to InputEvent and calls onItemClick with the stored
 * item and that event, then returns Unit.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup;

import android.view.InputEvent;

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModularItemClickForwarder implements Function1 {

    public final int caseIndex;

    public final Function2 onItemClick;

    public final ModularItemInfo itemInfo;

    public ModularItemClickForwarder(Function2 function, ModularItemInfo modularItemInfo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onItemClick = function;
        this.itemInfo = modularItemInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a non-InputEvent argument throws ClassCastException
        // without calling onItemClick. A null argument passes the cast and reaches the callback as
        // a null event. Both branches do the same thing.
        InputEvent event = (InputEvent) obj;
        switch (this.caseIndex) {
            case 0:
                this.onItemClick.invoke(this.itemInfo, event);
                return Unit.INSTANCE;
            default:
                this.onItemClick.invoke(this.itemInfo, event);
                return Unit.INSTANCE;
        }
    }
}
