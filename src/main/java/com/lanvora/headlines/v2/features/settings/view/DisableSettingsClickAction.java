/*
 * Click handler that sends a tap to the disable screen's view model and then hides the software
 * keyboard.
 */
package com.lanvora.headlines.v2.features.settings.view;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableSettingsClickAction implements Function0<Unit> {
    // 0 disables, any other value cancels
    public final int $variant;
    /**
     * May be null; invoke() checks it before use.
     */
    public final SoftwareKeyboardController $it;
    public final DisableSettingsViewModel $viewModel;

    public DisableSettingsClickAction(DisableSettingsViewModel disableSettingsViewModel, SoftwareKeyboardController softwareKeyboardController, int variant) {
        this.$variant = variant;
        this.$viewModel = disableSettingsViewModel;
        this.$it = softwareKeyboardController;
    }

    @Override
    public final Unit invoke() {
        String str = DisableScreenViewKt.DISABLE_BTN_TEST_TAG;
        // Only 0 calls onDisable(). For example, 1 and -1 both go to onCancel().
        if (this.$variant == 0) {
            this.$viewModel.onDisable();
        } else {
            this.$viewModel.onCancel();
        }
        // The keyboard is hidden after the view model call in both branches. A null controller
        // just skips hiding and does not fail.
        SoftwareKeyboardController softwareKeyboardController = this.$it;
        if (softwareKeyboardController != null) {
            softwareKeyboardController.a();
        }
        return Unit.INSTANCE;
    }
}
