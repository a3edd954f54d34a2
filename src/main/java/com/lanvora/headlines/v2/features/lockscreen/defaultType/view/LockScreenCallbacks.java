/*
 * Zero-argument callback whose single Object target is cast according to variant. Variant 0 sets a
 * MutableState to false, and 1 applies the default system bar appearance. Variant 2 asks the view
 * model whether an action is valid, 3 finishes the activity and removes its task, and any other
 * value navigates to settings. The two-argument constructor must pair each variant with a target
 * of the matching type, or the cast in invoke throws.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

import com.lanvora.headlines.v2.core.ui.utils.SystemBarsController;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockScreenCallbacks implements Function0 {

    /**
     * Decides both the type the target must have and the effect; every value above 3 means
     * settings navigation.
     */
    public final int variant;
    public final Object target;

    /**
     * Always uses variant 4, so invoking this navigates to the settings. Only the navigation is
     * stored.
     */
    public LockScreenCallbacks(LockScreenNavigation navigation, Activity activity) {
        this.variant = 4;
        this.target = navigation;
    }

    public LockScreenCallbacks(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Arguments are positional and forwarded unchanged to the helper, which defines
                // what each one means.
                SystemBarsController.applyAppearanceDefaults((SystemBarsController) this.target, true, Color.g(), 0L, 4);
                return Unit.INSTANCE;
            case 2:
                DefaultLockScreenViewModel viewModel = (DefaultLockScreenViewModel) this.target;
                // Unlike the other branches, this one returns a Boolean instead of Unit: the
                // validator's answer. When that answer is false, the view model is notified before
                // false is returned.
                boolean valid = viewModel.getActionValidator().isActionValid();
                if (!valid) {
                    viewModel.onActionValidationFailed();
                }
                return valid;
            case 3:
                ((Activity) this.target).finishAndRemoveTask();
                return Unit.INSTANCE;
            default:
                ((LockScreenNavigation) this.target).navigateToSettings();
                return Unit.INSTANCE;
        }
    }
}
