/*
 * Captures the arguments of one BackendItemBackground call so the call can be replayed later.
 * invoke treats its first argument as the Composer, rebuilds the change flags and forwards the
 * stored value, item and flag unchanged. The second invoke argument is never read.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackendItemLambda implements Function2 {
    /**
     * Chooses a switch branch, but both branches make the same call, so any value gives the same
     * result.
     */
    public final int variant;
    public final long value;
    public final ModularContentItemModel.BackendItemModel item;
    public final boolean flag;
    public final int changed;

    public BackendItemLambda(long value, ModularContentItemModel.BackendItemModel item, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.item = item;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // OR-ing in 1 sets bit 0 of the change flags before updateChangedFlags adjusts
                    // them, so the replayed call is treated as forced rather than skippable.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ModularContentCommonViewsKt.BackendItemBackground(this.value, this.item, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ModularContentCommonViewsKt.BackendItemBackground(this.value, this.item, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
