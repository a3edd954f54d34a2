/*
 * Captures the arguments of one ModularHeroBackendItem call and replays them with a new Composer.
 * Both switch branches make the identical call, so classId records which creation site built the
 * object without changing behaviour. The final argument is always the literal 0 rather than a
 * stored value.
 */
package com.lanvora.headlines.v2.core.ui.modularContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Restart lambda for ModularHeroBackendItem; classId distinguishes the call sites. */
public final class HeroCardLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $selected;
    public final Function2 $onClick;
    public final ModularContentItemModel.BackendItemModel $this_ModularHeroBackendItem;
    public final int $old;
    /**
     * 0 takes the first case and any other value takes default. The call is the same either way.
     */
    public final int classId;

    public HeroCardLambda(final Modifier $modifier, final ModularContentItemModel.BackendItemModel $this_ModularHeroBackendItem, final Function2 $onClick, final boolean $selected, final int $old, final int classId) {
        this.classId = classId;
        this.$modifier = $modifier;
        this.$this_ModularHeroBackendItem = $this_ModularHeroBackendItem;
        this.$onClick = $onClick;
        this.$selected = $selected;
        this.$old = $old;
    }

    /**
     * The $changed parameter is not read. $old | 1 supplies the flags, so a stored 2 becomes 3
     * before updateChangedFlags.
     */
    public final void invoke(Composer $composer, int $changed) {
        switch (this.classId) {
            case 0: {
                ModularHeroCardViewKtKt.ModularHeroBackendItem(this.$modifier, this.$this_ModularHeroBackendItem, this.$onClick, this.$selected, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$old | 1), 0);
                return;
            }
            default: {
                ModularHeroCardViewKtKt.ModularHeroBackendItem(this.$modifier, this.$this_ModularHeroBackendItem, this.$onClick, this.$selected, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$old | 1), 0);
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
