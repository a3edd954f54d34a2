/*
 * Re-runs ModularSmallCardBackendItem with a captured item, click handler and selection flag,
 * passing a new Composer each time. Both branches issue the same call, so classId does not alter
 * the result.
 */
package com.lanvora.headlines.v2.core.ui.modularContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Restart lambda for ModularSmallBackendItem; classId distinguishes the call sites. */
public final class SmallCardLambda implements Function2 {
    public final boolean $selected;
    public final Function2 $onClick;
    public final ModularContentItemModel.BackendItemModel $item;
    /**
     * This mask from the original call is used in place of invoke's own $changed parameter. It is
     * ORed with 1, so a stored 6 becomes 7.
     */
    public final int $changed;
    public final int classId;

    public SmallCardLambda(final ModularContentItemModel.BackendItemModel $item, final Function2 $onClick, final boolean $selected, final int $changed, final int classId) {
        this.classId = classId;
        this.$item = $item;
        this.$onClick = $onClick;
        this.$selected = $selected;
        this.$changed = $changed;
    }

    /**
     * 0 takes the first case and any other classId takes default. The arguments and flags are
     * identical in both.
     */
    public final void invoke(Composer $composer, int $changed) {
        switch (this.classId) {
            case 0: {
                ModularSmallCardViewKt.ModularSmallCardBackendItem(this.$item, this.$onClick, this.$selected, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
            }
            default: {
                ModularSmallCardViewKt.ModularSmallCardBackendItem(this.$item, this.$onClick, this.$selected, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
