/*
 * Replays one of three composables that share one argument shape: an object, a second object, a
 * boolean and the composer. The constructor stores these untyped, and invoke casts content and
 * secondArgument to the types the chosen callee needs. A variant paired with objects of the wrong
 * types therefore fails with ClassCastException when invoked.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.vertical;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModularVerticalCardLambda implements Function2 {
    // 0: small vertical card, 1: small vertical backend item card, otherwise: in-app review dialog pointer
    public final int variant;
    /**
     * Holds a ModularContentItemModel in variant 0, its BackendItemModel subtype in variant 1, and
     * a BoxScopeInstance in any other variant. secondArgument is a Function1 callback in the first
     * two variants and a Modifier otherwise.
     */
    public final Object content;
    public final Object secondArgument;
    public final boolean showDivider;
    public final int cardHeight;

    public ModularVerticalCardLambda(int changed, int variant, Object content, Object secondArgument, boolean showDivider) {
        this.variant = variant;
        this.content = content;
        this.secondArgument = secondArgument;
        this.showDivider = showDivider;
        // The constructor's changed mask lands in this field, and every branch ORs it with 1; for
        // changed 4, each callee receives updateChangedFlags(5).
        this.cardHeight = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ModularSmallVerticalCardViewKt.ModularSmallVerticalCardView((ModularContentItemModel)this.content, (Function1)this.secondArgument, this.showDivider, composer, RecomposeScopeImplKt.updateChangedFlags(this.cardHeight | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ModularSmallVerticalCardViewKt.ModularSmallVerticalCardBackendItem((ModularContentItemModel.BackendItemModel)this.content, (Function1)this.secondArgument, this.showDivider, composer, RecomposeScopeImplKt.updateChangedFlags(this.cardHeight | 1));
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)composerArg;
        InAppReviewLoveDialogKt.DialogPointer((BoxScopeInstance)this.content, (Modifier)this.secondArgument, this.showDivider, composer, RecomposeScopeImplKt.updateChangedFlags(this.cardHeight | 1));
        return Unit.INSTANCE;
    }
}
