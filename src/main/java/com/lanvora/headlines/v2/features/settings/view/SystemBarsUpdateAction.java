/*
 * Action that reapplies the system bar appearance for a settings screen. It takes the dark-theme
 * flag from a Compose state and the background color from the screen style.
 */
package com.lanvora.headlines.v2.features.settings.view;

import androidx.compose.runtime.MutableState;

import com.lanvora.headlines.v2.core.ui.utils.SystemBarsController;
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState;
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemBarsUpdateAction implements Function0<Unit> {
    // 0 reads a privacy settings state, any other value a settings state
    public final int $variant;
    public final SystemBarsController $systemBarsController;
    /**
     * Read when invoke() runs, not at construction, so the dark-theme flag reflects the state's
     * value at that moment.
     */
    public final MutableState $state;
    public final SettingsStyle $style;

    public SystemBarsUpdateAction(SystemBarsController systemBarsController, MutableState mutableState, SettingsStyle settingsStyle, int variant) {
        this.$variant = variant;
        this.$state = mutableState;
        this.$systemBarsController = systemBarsController;
        this.$style = settingsStyle;
    }

    @Override
    public final Unit invoke() {
        // The variant decides how the state value is cast, so a state holding the other type
        // throws ClassCastException. Both branches pass the same 0L, the style's background color
        // and a trailing 2.
        if (this.$variant == 0) {
            SystemBarsController.applyAppearanceDefaults$default(this.$systemBarsController, ((PrivacySettingsViewState) this.$state.getValue()).isDarkTheme(), 0L, this.$style.getBackgroundColor(), 2);
        } else {
            SystemBarsController.applyAppearanceDefaults$default(this.$systemBarsController, ((SettingsViewState) this.$state.getValue()).isDarkTheme(), 0L, this.$style.getBackgroundColor(), 2);
        }
        return Unit.INSTANCE;
    }
}
