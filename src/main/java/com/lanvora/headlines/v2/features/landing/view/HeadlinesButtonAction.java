/*
 * Click handler that builds a new HeadlinesButtonClick on each invocation, carrying the enabled
 * flag captured at construction, and sends it to the event callback.
 */
package com.lanvora.headlines.v2.features.landing.view;

import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HeadlinesButtonAction implements Function0 {
    public final Function1 onEvent;
    /**
     * Fixed when the action is made, so reporting a different button state needs a new instance.
     */
    public final boolean enabled;

    public HeadlinesButtonAction(Function1 onEvent, boolean enabled) {
        this.onEvent = onEvent;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HeadlinesButtonClick headlinesButtonClick = new HeadlinesButtonClick(this.enabled);
        this.onEvent.invoke(headlinesButtonClick);
        return Unit.INSTANCE;
    }
}
