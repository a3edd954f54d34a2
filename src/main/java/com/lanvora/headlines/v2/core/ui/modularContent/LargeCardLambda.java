/*
 * Re-invokes ModularLargeCardBackendItem with a captured modifier, backend item and click handler.
 * All three switch branches are identical, so classId has no effect on the call made. The flags
 * come from the constant 7 passed through updateChangedFlags, independent of the incoming
 * $changed. The modifier field is typed Modifier.Companion, so only the companion modifier can be
 * captured.
 */
package com.lanvora.headlines.v2.core.ui.modularContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart lambda for ModularLargeCardBackendItem; classId distinguishes the call sites. */
public final class LargeCardLambda implements Function2 {
    public final Modifier.Companion $modifier;
    public final Function1 $onClick;
    public final BackendContentItemModel $this_ModularLargeCardBackendItem;
    /**
     * Values 0 and 1 have cases and anything else goes to default. All three lead to the same
     * call.
     */
    public final int classId;

    public LargeCardLambda(final Modifier.Companion $modifier, final BackendContentItemModel $this_ModularLargeCardBackendItem, final Function1 $onClick, final int $old, final int classId) {
        this.classId = classId;
        this.$modifier = $modifier;
        this.$this_ModularLargeCardBackendItem = $this_ModularLargeCardBackendItem;
        this.$onClick = $onClick;
    }

    /**
     * Each branch passes updateChangedFlags(7), with 7 = 0b111 setting bits 0, 1 and 2, whatever
     * $changed the caller supplies.
     */
    public final void invoke(Composer $composer, int $changed) {
        switch (this.classId) {
            case 0: {
                ModularLargeCardViewKt.ModularLargeCardBackendItem(this.$modifier, this.$this_ModularLargeCardBackendItem, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return;
            }
            case 1: {
                ModularLargeCardViewKt.ModularLargeCardBackendItem(this.$modifier, this.$this_ModularLargeCardBackendItem, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return;
            }
            default: {
                ModularLargeCardViewKt.ModularLargeCardBackendItem(this.$modifier, this.$this_ModularLargeCardBackendItem, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
