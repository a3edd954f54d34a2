/*
 * Replays a card composable for a captured item, content slot, selection flag and action lambda.
 * classId 0 re-runs ModularHeroCardView and any other classId re-runs
 * ModularMediumVerticalCardView, both with the same argument list. The flags are a constant rather
 * than anything captured or passed in.
 */
package com.lanvora.headlines.v2.core.ui.modularContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.lanvora.headlines.v2.core.ui.modularContent.vertical.ModularMediumVerticalCardViewKt;
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Restart lambda shared by several card composables; classId selects which one is re-invoked. */
public final class ModularCardLambda implements Function2 {
    public final boolean $selected;
    public final Function2 $content;
    public final ModularContentItemModel $this_ModularCard;
    public final int classId;
    /**
     * Stored as ComposableLambdaImpl but handed on as Function3. The cast in invoke must hold for
     * either branch to run.
     */
    public final ComposableLambdaImpl $onItemAction;

    public ModularCardLambda(final ModularContentItemModel $this_ModularCard, final Function2 $content, final boolean $selected, final ComposableLambdaImpl $onItemAction, final int $changed, final int classId) {
        this.classId = classId;
        this.$this_ModularCard = $this_ModularCard;
        this.$content = $content;
        this.$selected = $selected;
        this.$onItemAction = $onItemAction;
    }

    /**
     * Both branches pass the fixed value 3073 to updateChangedFlags. 3073 is 2048 + 1024 + 1, so
     * bits 0, 10 and 11 are set, and neither the constructor's $changed nor this method's
     * parameter affects it.
     */
    public final void invoke(Composer $composer, int $changed) {
        switch (this.classId) {
            case 0: {
                ModularHeroCardViewKtKt.ModularHeroCardView(this.$this_ModularCard, this.$content, this.$selected, (Function3) this.$onItemAction, $composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return;
            }
            default: {
                ModularMediumVerticalCardViewKt.ModularMediumVerticalCardView(this.$this_ModularCard, this.$content, this.$selected, (Function3) this.$onItemAction, $composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
