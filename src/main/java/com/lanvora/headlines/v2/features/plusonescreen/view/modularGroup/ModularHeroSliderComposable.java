/*
 * Captures the arguments of ModularHeroSliderViewKt.ModularHeroSliderView and replays them as a
 * Function2 over a Composer and an Integer. Each invoke casts the first argument to Composer and
 * calls the slider view with the seven stored values, that Composer, and flags from
 * RecomposeScopeImplKt.updateChangedFlags(1572865).
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModularHeroSliderComposable implements Function2 {

    public final boolean isEnabled;

    public final ModularGroupInfo groupInfo;

    public final Modifier modifier;

    /**
     * Passed to the slider view unchanged as its fourth argument; nothing in this class reads it.
     */
    public final boolean autoScroll;

    public final Function2 onItemClick;

    public final Function1 onItemShown;

    public final ComposableLambdaImpl itemContent;

    /**
     * Stores references without copying or null checks. The parameter order matches the slider
     * view's argument order, except that the trailing int is not passed on.
     */
    public ModularHeroSliderComposable(boolean isEnabled, ModularGroupInfo modularGroupInfo, Modifier modifier, boolean autoScroll, Function2 onItemClick, Function1 onItemShown, ComposableLambdaImpl itemContent, int changed) {
        this.isEnabled = isEnabled;
        this.groupInfo = modularGroupInfo;
        this.modifier = modifier;
        this.autoScroll = autoScroll;
        this.onItemClick = onItemClick;
        this.onItemShown = onItemShown;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag input is a constant, so the Integer received by invoke only has to be a
        // non-null Integer. Its value is never used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        ModularHeroSliderViewKt.ModularHeroSliderView(this.isEnabled, this.groupInfo, this.modifier, this.autoScroll, this.onItemClick, this.onItemShown, this.itemContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
