/*
 * Click handler that reports a landing item click: when invoked it reads the first or the second
 * entry of the model's list items, by mode, and sends a LandingItemClick with that item's id to
 * the event callback.
 */
package com.lanvora.headlines.v2.features.landing.view;

import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel;
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel;
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemClickAction implements Function0 {
    // 0 clicks the first list item, anything else the second
    public final int mode;
    public final Function1 onEvent;
    public final AppLandingModel model;

    public ListItemClickAction(Function1 onEvent, AppLandingModel model, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The list is read at click time, not at construction; an empty list makes mode 0 throw
        // IndexOutOfBoundsException, and any other mode needs at least two items, so a one-item
        // list throws there too.
        switch (this.mode) {
            case 0:
                LandingItemClick landingItemClick = new LandingItemClick(((ListItemModel) this.model.getListItems().get(0)).getId());
                this.onEvent.invoke(landingItemClick);
                return Unit.INSTANCE;
            default:
                LandingItemClick landingItemClick2 = new LandingItemClick(((ListItemModel) this.model.getListItems().get(1)).getId());
                this.onEvent.invoke(landingItemClick2);
                return Unit.INSTANCE;
        }
    }
}
