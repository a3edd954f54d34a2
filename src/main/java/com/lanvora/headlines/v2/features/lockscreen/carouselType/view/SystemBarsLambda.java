/*
 * Zero-argument callback that configures system bar appearance through a SystemBarsController,
 * with variant choosing the color. Each branch calls applyAppearanceDefaults with the same boolean
 * and trailing arguments and varies only the color. Variant 1 uses the app's transparent black,
 * the other branches use Color.g(), and only variant 0 also sets the status bar color afterwards.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view;

import androidx.compose.ui.graphics.Color;

import com.lanvora.headlines.v2.core.ui.resources.ColorKt;
import com.lanvora.headlines.v2.core.ui.utils.SystemBarsController;
import com.lanvora.headlines.v2.features.lockscreen.view.NotificationInstructionDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemBarsLambda implements Function0 {
    public final int variant;
    public final SystemBarsController systemBarsController;

    public SystemBarsLambda(SystemBarsController systemBarsController, int variant) {
        this.variant = variant;
        this.systemBarsController = systemBarsController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only touches the Color companion; its result is discarded.
                Color.Companion.getClass();
                long color = Color.g();
                SystemBarsController.applyAppearanceDefaults(this.systemBarsController, true, color, 0L, 4);
                // Runs after applyAppearanceDefaults, so if that call also set the status bar
                // color, this value is the one left in place.
                this.systemBarsController.setStatusBarColor(Color.g());
                return Unit.INSTANCE;
            case 1:
                SystemBarsController systemBarsController = this.systemBarsController;
                // The color comes from ColorKt rather than Color.g(), making this the only branch
                // with a different color source.
                long color2 = ColorKt.getTransparentBlack_x40();
                SystemBarsController.applyAppearanceDefaults(systemBarsController, true, color2, 0L, 4);
                return Unit.INSTANCE;
            case 2:
                SystemBarsController systemBarsController2 = this.systemBarsController;
                int stable = NotificationInstructionDialogKt.stable;
                Color.Companion.getClass();
                long color3 = Color.g();
                SystemBarsController.applyAppearanceDefaults(systemBarsController2, true, color3, 0L, 4);
                return Unit.INSTANCE;
            default:
                SystemBarsController systemBarsController3 = this.systemBarsController;
                Color.Companion.getClass();
                long color4 = Color.g();
                SystemBarsController.applyAppearanceDefaults(systemBarsController3, true, color4, 0L, 4);
                return Unit.INSTANCE;
        }
    }
}
