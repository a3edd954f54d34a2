/*
 * Orbit reducer that reads the current SettingsViewState from the context and returns a copy with
 * the two flags captured at construction placed in their slots.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.simple.SimpleContext;

/**
 * Returns a copy of the current settings state with the given flags applied.
 */
public final class SettingsFlagsReducer implements Function1<SimpleContext<SettingsViewState>, SettingsViewState> {

    public final boolean enabled;

    public final boolean lockscreenEnabled;

    public SettingsFlagsReducer(boolean enabled, boolean lockscreenEnabled) {
        this.enabled = enabled;
        this.lockscreenEnabled = lockscreenEnabled;
    }

    @Override
    public final SettingsViewState invoke(SimpleContext<SettingsViewState> settingsViewStateSimpleContext) {
        SettingsViewState state = settingsViewStateSimpleContext.a();
        // Arguments are positional, so their order must follow SettingsViewState.copy's parameter
        // list; the two other boolean slots are passed as false.
        return SettingsViewState.copy(
            state,
            null,
            null,
            false,
            this.enabled,
            this.lockscreenEnabled,
            false,
            1663
        );
    }
}
