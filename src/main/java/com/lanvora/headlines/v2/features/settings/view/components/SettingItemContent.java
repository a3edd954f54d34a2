/*
 * Composable call wrapper for parts of the settings list. Depending on the variant, it redraws a
 * confirmation dialog, a nested actions section or a switch row from captured arguments when
 * Compose invokes it with a composer. The second constructor always picks the dialog case, while
 * the first takes its variant from the caller. Passing 0 to the first constructor would cast a
 * SettingActionItem to DialogConfig. The fields are loosely typed so both constructors can share
 * them, and invoke() casts them back in each case.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig;
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingItemsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingItemContent implements Function2<Composer, Integer, Unit> {
    public final Function1 $onClick;
    public final int $tabIndex$metadata;
    public final Object $viewState;
    /**
     * Both DialogConfig and SettingActionItem are assigned here, so both are Parcelable. The case
     * taken in invoke() decides which cast applies.
     */
    public final Parcelable $item$metadata;
    public final Object $viewState$metadata;

    public SettingItemContent(SettingActionItem settingActionItem, SettingItemsViewState settingItemsViewState, SettingsStyle settingsStyle, Function1 onClick, int i, int variant) {
        this.$tabIndex$metadata = variant;
        this.$item$metadata = settingActionItem;
        this.$viewState = settingItemsViewState;
        this.$onClick = onClick;
        this.$viewState$metadata = settingsStyle;
    }

    public SettingItemContent(DialogConfig dialogConfig, Function0<Unit> firstAction, Function1 onClick, Function0<Unit> secondAction, int i) {
        this.$tabIndex$metadata = 0;
        this.$item$metadata = dialogConfig;
        // The first action goes into $viewState and the second into $viewState$metadata.
        // DialogConfirmation receives them in that order, with onClick between them.
        this.$viewState = firstAction;
        this.$onClick = onClick;
        this.$viewState$metadata = secondAction;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.$tabIndex$metadata) {
            case 0:
                num.intValue();
                // The dialog case passes the fixed 3505 through updateChangedFlags, while the two
                // section cases pass 1. The incoming Integer is unboxed but its value is not used.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3505);
                DialogConfig it = (DialogConfig) this.$item$metadata;
                Function1 onClick = this.$onClick;
                Function0 secondAction = (Function0) this.$viewState$metadata;
                DialogConfirmationKt.DialogConfirmation(it, (Function0) this.$viewState, onClick, secondAction, composer, changed);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 1 needs a NestedActionsItem and the default case needs a SwitchItem. Any
                // other item type in these cases throws ClassCastException.
                SettingActionItem.NestedActionsItem it2 = (SettingActionItem.NestedActionsItem) this.$item$metadata;
                SettingItemsViewState viewState = (SettingItemsViewState) this.$viewState;
                SettingsStyle settingsStyle = (SettingsStyle) this.$viewState$metadata;
                Function1 onClick2 = this.$onClick;
                SettingsSectionAndItemTypesKt.NestedActionsSection(it2, viewState, settingsStyle, onClick2, composer, changed2);
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 reaches the switch row branch.
            default:
                num.intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingActionItem.SwitchItem it3 = (SettingActionItem.SwitchItem) this.$item$metadata;
                SettingItemsViewState viewState2 = (SettingItemsViewState) this.$viewState;
                SettingsStyle settingsStyle2 = (SettingsStyle) this.$viewState$metadata;
                Function1 onClick3 = this.$onClick;
                SettingsSectionAndItemTypesKt.SwitchItemRow(it3, viewState2, settingsStyle2, onClick3, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
