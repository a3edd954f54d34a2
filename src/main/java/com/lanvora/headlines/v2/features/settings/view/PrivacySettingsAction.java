/*
 * Click handler that sends a dialog choice about deleting data to the privacy settings view model,
 * picking the method from the variant fixed at construction.
 */
package com.lanvora.headlines.v2.features.settings.view;

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacySettingsAction implements Function0<Unit> {
    // 0 confirms, any other value cancels
    public final int $variant;
    public final PrivacySettingsViewModel $viewModel;

    public PrivacySettingsAction(PrivacySettingsViewModel privacySettingsViewModel, int variant) {
        this.$variant = variant;
        this.$viewModel = privacySettingsViewModel;
    }

    @Override
    public final Unit invoke() {
        // Only 0 confirms; every other value, such as 1 or 2, cancels. A new variant number cannot
        // add a third action without changing this check.
        if (this.$variant == 0) {
            this.$viewModel.confirmDeletingData();
        } else {
            this.$viewModel.cancelDeletingData();
        }
        return Unit.INSTANCE;
    }
}
