/*
 * Replays one of three composables from captured arguments: fullWidthRoundedActionButton for
 * variant 0, LockscreenChip for variant 1 and SettingsItemRow for variant 2. Each variant is set
 * by its own constructor. modifierOrStyle and extra change type with the variant, and invoke casts
 * them back according to variant, so a constructor's assignments and its branch must change
 * together. In every branch, changed receives bit 0 and goes through updateChangedFlags, while
 * defaults is passed unchanged.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChipsKt;
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRowKt;
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledComposable implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier in variants 0 and 1 and a SettingsStyle in variant 2.
     */
    public final Object modifierOrStyle;
    public final String text;
    public final String secondText;
    /**
     * Holds a ButtonStatesStyles in variant 0, a List in variant 1 and a String in variant 2.
     */
    public final Object extra;
    public final boolean flag;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0: the button style goes into extra, not into modifierOrStyle.
     */
    public StyledComposable(Modifier modifier, String text, boolean flag, ButtonStatesStyles buttonStatesStyles, String secondText, Function0 onClick, int changed, int defaults) {
        this.variant = 0;
        this.modifierOrStyle = modifier;
        this.text = text;
        this.flag = flag;
        this.extra = buttonStatesStyles;
        this.secondText = secondText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2, though declared second: the SettingsStyle goes into modifierOrStyle and the extra
     * text into extra.
     */
    public StyledComposable(String text, String secondText, boolean flag, SettingsStyle settingsStyle, String extraText, Function0 onClick, int changed, int defaults) {
        this.variant = 2;
        this.text = text;
        this.secondText = secondText;
        this.flag = flag;
        this.modifierOrStyle = settingsStyle;
        this.extra = extraText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1, declared last: the list is kept in extra.
     */
    public StyledComposable(Modifier modifier, String text, String secondText, List list, boolean flag, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.modifierOrStyle = modifier;
        this.text = text;
        this.secondText = secondText;
        this.extra = list;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SettingsStyle settingsStyle;
        ButtonStatesStyles buttonStatesStyles;
        Function0 action;
        int changedFlags;
        int defaultFlags;
        String label;
        String secondLabel;
        String extraLabel;
        boolean flagValue;
        List list;
        Modifier modifier;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.variant) {
            case 0:
                modifier = (Modifier) this.modifierOrStyle;
                label = this.text;
                buttonStatesStyles = (ButtonStatesStyles) this.extra;
                flagValue = this.flag;
                secondLabel = this.secondText;
                action = this.onClick;
                changedFlags = this.changed;
                defaultFlags = this.defaults;
                // This call takes flag before the style and the second label, an order different
                // from the fields. A captured changed of 6 becomes 7.
                CommonKt.fullWidthRoundedActionButton(modifier, label, flagValue, buttonStatesStyles, secondLabel, action, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 1:
                modifier = (Modifier) this.modifierOrStyle;
                label = this.text;
                secondLabel = this.secondText;
                list = (List) this.extra;
                flagValue = this.flag;
                action = this.onClick;
                changedFlags = this.changed;
                defaultFlags = this.defaults;
                LockScreenChipsKt.LockscreenChip(modifier, label, secondLabel, list, flagValue, action, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here and casts the shared fields as
            // SettingsStyle and String, which only the variant 2 constructor stores.
            default:
                label = this.text;
                secondLabel = this.secondText;
                flagValue = this.flag;
                settingsStyle = (SettingsStyle) this.modifierOrStyle;
                extraLabel = (String) this.extra;
                action = this.onClick;
                changedFlags = this.changed;
                defaultFlags = this.defaults;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SettingsItemRowKt.SettingsItemRow(label, secondLabel, flagValue, settingsStyle, extraLabel, action, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
