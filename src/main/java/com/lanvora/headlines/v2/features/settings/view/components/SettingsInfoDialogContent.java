/*
 * Composable call wrapper that redraws one settings info item from a captured title and message
 * whenever Compose invokes it with a composer.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsInfoDialogContent implements Function2<Composer, Integer, Unit> {
    public final String $title;
    public final String $message;

    public SettingsInfoDialogContent(String title, String message, int i) {
        this.$title = title;
        this.$message = message;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Passes updateChangedFlags(1) as the flags. The Integer argument is only unboxed, so a
        // null throws.
        SettingsInfoDialogKt.SettingsInfoItem(this.$title, this.$message, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
