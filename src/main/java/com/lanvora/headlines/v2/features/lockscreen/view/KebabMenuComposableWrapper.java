/*
 * Captures every argument of one KebabMenu call so the Compose runtime can replay it when that
 * scope recomposes. invoke casts the first parameter to the composer and passes each field back in
 * constructor order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes {@code KebabMenuKt.KebabMenu} with its captured arguments. */
public final class KebabMenuComposableWrapper implements Function2 {
    public final Modifier modifier;
    public final List items;
    /**
     * The same MutableState object is handed back on each replay, so changes made through it
     * persist across restarts instead of being reset.
     */
    public final MutableState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final Function1 itemAction;
    public final int changed;

    public KebabMenuComposableWrapper(Modifier modifier, List items, MutableState state, boolean firstFlag, boolean secondFlag, Function0 action, Function1 itemAction, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.state = state;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.itemAction = itemAction;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's integer argument is ignored. The lowest bit of the changed mask is forced
        // on, so a captured 0 goes into updateChangedFlags as 1.
        KebabMenuKt.KebabMenu(this.modifier, this.items, this.state, this.firstFlag, this.secondFlag, this.action, this.itemAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
