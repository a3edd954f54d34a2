/*
 * Holds the arguments for one thumbnail inside a row and replays them: invoke casts its first
 * argument to Composer and calls ModularSmallListCardViewKt.thumbnailImage with the stored row
 * scope, label, position, weight, modifier companion and intParam.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.list;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModularSmallListCardRowLambda implements Function2 {
    public final RowScopeInstance rowScope;
    public final String label;
    public final int position;
    public final float weight;
    public final Modifier.Companion companion;
    public final int intParam;
    public final int changed;

    public ModularSmallListCardRowLambda(RowScopeInstance rowScope, String label, int position, float weight, Modifier.Companion companion, int intParam, int changed) {
        this.rowScope = rowScope;
        this.label = label;
        this.position = position;
        this.weight = weight;
        this.companion = companion;
        this.intParam = intParam;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed mask is ORed with 1 before updateChangedFlags, setting the low bit
        // that Compose reads as a forced recomposition; for changed 6 the call gets
        // updateChangedFlags(7). The second invoke argument is not read.
        ModularSmallListCardViewKt.thumbnailImage(this.rowScope, this.label, this.position, this.weight, this.companion, this.intParam, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
