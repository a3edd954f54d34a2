/*
 * Zero-argument click callback that turns a variant number into one or two lock screen actions
 * sent to onAction. Variant 0 reports a user interaction. Variant 1 reports a user interaction and
 * then a customize-topics tooltip click. Variant 2 sends a more-news click, 3 a customize-content
 * icon click, and any other value a kebab menu click.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MoreNewsClick;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LockScreenActionHandler implements Function0 {

    /**
     * Any value outside 0 to 3 falls to the kebab menu branch, so an unexpected variant still
     * sends an action instead of failing.
     */
    public final int variant;
    public final Function1 onAction;

    public LockScreenActionHandler(int variant, Function1 function1) {
        this.variant = variant;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onAction.invoke(LockScreenAction.UserInteraction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // The interaction is always dispatched before the tooltip click, as two separate
                // onAction calls for the same tap.
                this.onAction.invoke(LockScreenAction.UserInteraction.INSTANCE);
                this.onAction.invoke(LockScreenAction.CustomizeTopicsToolTipClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke(MoreNewsClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onAction.invoke(LockScreenAction.CustomizeContentIconClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(LockScreenAction.KebabMenuClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
