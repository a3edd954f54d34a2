/*
 * Composable call wrapper that redraws a list of settings items with a shared view state, style
 * and click callback. It chooses between two layouts by a variant fixed at construction.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingItemsViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionContent implements Function2<Composer, Integer, Unit> {
    public final List $items;
    /**
     * 0 selects SettingsItems; any other value selects SettingsItemsSection.
     */
    public final int $tabIndex$metadata;
    public final SettingsStyle $viewState$metadata;
    public final Function1 $onClick$metadata;
    public final SettingItemsViewState $viewState;

    public SettingsSectionContent(List list, SettingItemsViewState settingItemsViewState, SettingsStyle settingsStyle, Function1 onClick, int i, int variant) {
        this.$tabIndex$metadata = variant;
        // The list reference is stored as passed. Later changes the caller makes to it show up in
        // the next invoke().
        this.$items = list;
        this.$viewState = settingItemsViewState;
        this.$viewState$metadata = settingsStyle;
        this.$onClick$metadata = onClick;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.$tabIndex$metadata) {
            case 0:
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                List list = this.$items;
                SettingsStyle settingsStyle = this.$viewState$metadata;
                Function1 onClick = this.$onClick$metadata;
                // Both branches send the same four captured values in the same order, with
                // updateChangedFlags(1) as the flags. They differ only in which composable they
                // call.
                SettingsSectionAndItemTypesKt.SettingsItems(list, this.$viewState, settingsStyle, onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsSectionAndItemTypesKt.SettingsItemsSection(this.$items, this.$viewState, this.$viewState$metadata, this.$onClick$metadata, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
