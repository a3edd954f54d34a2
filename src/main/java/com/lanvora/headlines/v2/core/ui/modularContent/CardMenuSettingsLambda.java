/*
 * Stores one set of arguments for any of three composables and re-runs the chosen one when
 * invoked. classId 0 calls ModularSmallCardView, 1 calls KebabMenuItem, and any other value calls
 * SettingsView. The fields are typed loosely as Object and Function so one shape fits all three,
 * and each branch casts them back to what its target takes. The constructor caller must therefore
 * supply runtime types that match the classId it picks. The five-argument constructor fixes
 * classId at 2 for the settings case.
 */
package com.lanvora.headlines.v2.core.ui.modularContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel;
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenuKt;
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenViewKt;
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart lambda shared by the small card, kebab menu item and settings view; classId selects the target. */
public final class CardMenuSettingsLambda implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases, and every other value,
     * including negatives, falls to SettingsView.
     */
    public final int classId;

    public final boolean $enabled;
    public final int $old;
    /**
     * Held as the Function supertype and cast in invoke to ComposableLambdaImpl, Function0 or
     * Function1 depending on classId. A mismatched value throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Function callback;
    public final Object $this_ModularSmallCard;
    public final Object $subtitle;

    /**
     * The caller chooses classId here. $this_ModularSmallCard and $subtitle must be a
     * ModularContentItemModel and a Function2 for 0, or a KebabMenuModel and a String for 1.
     */
    public CardMenuSettingsLambda(final Object $this_ModularSmallCard, final Object $subtitle, final boolean $enabled, final Function callback, final int $old, final int classId) {
        this.classId = classId;
        this.$this_ModularSmallCard = $this_ModularSmallCard;
        this.$subtitle = $subtitle;
        this.$enabled = $enabled;
        this.callback = callback;
        this.$old = $old;
    }

    /**
     * Parameter names do not match the fields they fill: $state goes to $enabled, $onAction to
     * $this_ModularSmallCard, $onDangerAction to $subtitle and $onGoSuggestClick to callback.
     */
    public CardMenuSettingsLambda(final boolean $state, final SettingsViewState $onAction, final SettingsStyle $onDangerAction, final Function1 $onGoSuggestClick, final int $old) {
        this.classId = 2;
        this.$enabled = $state;
        this.$this_ModularSmallCard = $onAction;
        this.$subtitle = $onDangerAction;
        this.callback = $onGoSuggestClick;
        this.$old = $old;
    }

    /**
     * The incoming $changed is not read. Each branch forwards the stored $old with bit 0 set, so a
     * stored 4 becomes 5.
     */
    public final void invoke(Composer $composer, int $changed) {
        switch (this.classId) {
            case 0: {
                ModularSmallCardViewKt.ModularSmallCardView((ModularContentItemModel) this.$this_ModularSmallCard, (Function2) this.$subtitle, this.$enabled, (ComposableLambdaImpl) this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$old | 1));
                return;
            }
            case 1: {
                KebabMenuKt.KebabMenuItem((KebabMenuModel) this.$this_ModularSmallCard, (String) this.$subtitle, this.$enabled, (Function0) this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$old | 1));
                return;
            }
            default: {
                // Unlike the two card branches, the boolean is the first argument here, followed
                // by the view state, the style and the Function1.
                SettingsScreenViewKt.SettingsView(this.$enabled, (SettingsViewState) this.$this_ModularSmallCard, (SettingsStyle) this.$subtitle, (Function1) this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$old | 1));
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
