/*
 * A no-argument callback that, each time it runs, passes the captured color as both color
 * arguments of applyAppearance, along with the captured isVisible flag. Nothing is read at call
 * time, so a different color or visibility needs a new instance.
 */
package com.lanvora.headlines.v2.core.ui.webview;

import com.lanvora.headlines.v2.core.ui.utils.SystemBarsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Applies the same color to both system bars. */
public final class SystemBarsToggleAction implements Function0 {
    public final SystemBarsController systemBarsController;
    public final boolean isVisible;
    public final long color;

    public SystemBarsToggleAction(SystemBarsController systemBarsController, boolean isVisible, long color) {
        this.systemBarsController = systemBarsController;
        this.isVisible = isVisible;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        systemBarsController.applyAppearance(color, color, isVisible);
        return Unit.INSTANCE;
    }
}
