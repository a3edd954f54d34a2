/*
 * Builds a no-argument callback that hands a stored content item, together with the current value
 * of a Compose MutableState, to a two-argument function. Every selector makes the same call. The
 * selector only changes the return value: Unit for 0 to 12, and Boolean.TRUE otherwise. The state
 * is read when invoke() runs, not when the object is built, so each call sees the latest value.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial;

import androidx.compose.runtime.MutableState;

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditorialStateAction implements Function0 {
    /**
     * Only decides the return type. It has no effect on what content receives.
     */
    public final int classId;
    public final Function2<ContentItemModel, Object, Unit> content;
    public final ContentItemModel model;
    public final MutableState<Object> valueState;

    /**
     * Argument order is selector, state, model, function, which differs from the field order.
     */
    public EditorialStateAction(int i, MutableState mutableState, ContentItemModel contentItemModel, Function2 function2) {
        this.classId = i;
        this.content = function2;
        this.model = contentItemModel;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // getValue() is called at invoke time, so changes made to the state after
                // construction are passed along.
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 1:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 2:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 3:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 4:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 5:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 6:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 7:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 8:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 9:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 10:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 11:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            case 12:
                this.content.invoke(this.model, this.valueState.getValue());
                return Unit.INSTANCE;
            default:
                // Any selector outside 0 to 12, for example 13 or -1, still calls content once but
                // returns Boolean.TRUE instead of Unit. A caller that expects Unit must use a
                // value within that range.
                this.content.invoke(this.model, this.valueState.getValue());
                return Boolean.TRUE;
        }
    }
}
