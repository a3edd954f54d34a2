/*
 * Replays the medium vertical card for a backend item: invoke casts its first argument to Composer
 * and calls ModularMediumVerticalCardViewKt.ModularMediumVerticalCardBackendItemView with the
 * stored model, content lambda and showDivider flag, passing a changed mask built from 1.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.vertical;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModularMediumVerticalCardLambda implements Function2 {
    public final int variant;
    public final ModularContentItemModel.BackendItemModel model;
    public final Function2 content;
    public final boolean showDivider;

    public ModularMediumVerticalCardLambda(ModularContentItemModel.BackendItemModel model, Function2 content, boolean showDivider, int changed, int variant) {
        this.variant = variant;
        this.model = model;
        this.content = content;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 1 falls through the empty case to the code after the switch, and every other
        // value takes the default branch. Both paths make the same call with the same arguments,
        // so the output does not depend on variant.
        switch (this.variant) {
            default: {
                Composer composer = (Composer)composerArg;
                ModularMediumVerticalCardViewKt.ModularMediumVerticalCardBackendItemView(this.model, this.content, this.showDivider, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: 
        }
        Composer composer = (Composer)composerArg;
        ModularMediumVerticalCardViewKt.ModularMediumVerticalCardBackendItemView(this.model, this.content, this.showDivider, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
