/*
 * Adapts a two-argument card action to a one-argument event callback. invoke casts its argument to
 * InputEvent and calls block with the stored card model first and the event second, then returns
 * Unit.INSTANCE.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes;

import android.view.InputEvent;

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Forwards an input event on a card to the block together with the card's model.
public final class ModularCardClickHandler implements Function1 {

    public final Function2 block;            // (ModularContentItemModel, InputEvent) -> Unit
    public final ModularContentItemModel model;
    /**
     * Selects a branch in invoke. All three branches make the same call, so its value does not
     * change what happens.
     */
    public final int variant;

    public ModularCardClickHandler(Function2 block, ModularContentItemModel model, int variant) {

        this.variant = variant;
        this.block = block;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument passes this cast, so block then receives a null event. Any other
        // non-InputEvent value throws ClassCastException.
        InputEvent context = (InputEvent) p1;
        switch (this.variant) {
            case 0:
                this.block.invoke(this.model, context);
                return Unit.INSTANCE;
            case 1:
                this.block.invoke(this.model, context);
                return Unit.INSTANCE;
            default:
                this.block.invoke(this.model, context);
                return Unit.INSTANCE;
        }
    }

}
