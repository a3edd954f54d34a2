/*
 * Replays ModularListViewKt.ModularListView with stored arguments as a Function2 over a Composer
 * and an Integer. Unlike the other holders here, it keeps the changed value given at construction
 * and ORs in bit 0 before passing it through RecomposeScopeImplKt.updateChangedFlags. Flags
 * supplied by the caller therefore reach the list view on every invoke.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ModularListComposable implements Function2 {
    public final int caseIndex;

    public final boolean isEnabled;

    public final ModularGroupInfo groupInfo;

    public final LazyListState listState;

    public final Function2 onItemClick;

    public final Function0 onHeaderClick;

    public final Function1 onItemShown;

    /**
     * The item renderer is a Function4 that is forwarded as is; this class never calls it.
     */
    public final Function4 itemContent;

    public final Modifier modifier;

    /**
     * Example: a stored value of 6 (binary 110) becomes 7 before updateChangedFlags, while a value
     * that already has bit 0 set, such as 5, stays 5.
     */
    public final int changed;

    public ModularListComposable(boolean isEnabled, ModularGroupInfo modularGroupInfo, LazyListState lazyListState, Function2 onItemClick, Function0 onHeaderClick, Function1 onItemShown, Function4 itemContent, Modifier modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isEnabled = isEnabled;
        this.groupInfo = modularGroupInfo;
        this.listState = lazyListState;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.onItemShown = onItemShown;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both case indexes, including any value other than 0, make the same ModularListView call
        // with the same arguments.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the stored flags feed updateChangedFlags. The Integer given to invoke is
                // cast and null-checked but its value is ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModularListViewKt.ModularListView(this.isEnabled, this.groupInfo, this.listState, this.onItemClick, this.onHeaderClick, this.onItemShown, this.itemContent, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModularListViewKt.ModularListView(this.isEnabled, this.groupInfo, this.listState, this.onItemClick, this.onHeaderClick, this.onItemShown, this.itemContent, this.modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
