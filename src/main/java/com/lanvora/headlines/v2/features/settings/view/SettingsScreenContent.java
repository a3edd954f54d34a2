/*
 * Function object that Compose can call with a composer to draw one of two composables from
 * captured arguments: variant 0 draws the settings header and variant 1 draws carousel text. The
 * variant is fixed by which constructor runs. The loosely typed fields are cast back in invoke()
 * according to that variant.
 */
package com.lanvora.headlines.v2.features.settings.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2<Composer, Integer, Unit> {
    public final Object $arg0;
    public final long $size;
    /**
     * Set to 0 by the first constructor and to 1 by the second. invoke() treats any non-zero value
     * as the carousel text case.
     */
    public final int $tabIndex$metadata;
    public final Object $viewState$metadata;

    public SettingsScreenContent(SettingsViewState settingsViewState, long size, Function0<Unit> function0, int i) {
        this.$tabIndex$metadata = 0;
        this.$viewState$metadata = settingsViewState;
        this.$size = size;
        this.$arg0 = function0;
    }

    public SettingsScreenContent(Modifier.Companion companion, String text, long size, int i) {
        this.$tabIndex$metadata = 1;
        this.$viewState$metadata = companion;
        this.$arg0 = text;
        this.$size = size;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.$tabIndex$metadata) {
            case 0:
                // The Integer is only unboxed, so a null throws. Its number is not passed on; the
                // flags come from updateChangedFlags instead.
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                long size = this.$size;
                // These casts succeed only because each constructor stores matching types in $arg0
                // and $viewState$metadata.
                Function0 it = (Function0) this.$arg0;
                SettingsScreenViewKt.SettingsHeader((SettingsViewState) this.$viewState$metadata, size, it, composer, changed);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(3457);
                String text = (String) this.$arg0;
                long size2 = this.$size;
                CarouselContentComponentsKt.CarouselText((Modifier.Companion) this.$viewState$metadata, text, size2, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
