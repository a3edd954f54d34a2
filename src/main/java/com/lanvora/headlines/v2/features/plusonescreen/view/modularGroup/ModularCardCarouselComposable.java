/*
 * Re-invokes one of two carousel composables with a stored argument set, as a Function2 over a
 * Composer and an Integer. The caseIndex fixed at construction picks the target on each call.
 * ModularMediumVerticalCardCarouselView and ModularSmallCardCarouseView both receive the same
 * eight stored values, the Composer, and flags from
 * RecomposeScopeImplKt.updateChangedFlags(12582913).
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModularCardCarouselComposable implements Function2 {

    // 0 renders the medium vertical carousel, anything else the small one
    public final int caseIndex;

    public final boolean isEnabled;

    public final ModularGroupInfo groupInfo;

    public final Function2 onItemClick;

    public final Function0 onHeaderClick;

    public final Function1 onItemShown;

    public final Modifier modifier;

    public final boolean showHeader;

    public final ComposableLambdaImpl itemContent;

    /**
     * Takes caseIndex as the last parameter, even though it is the first field assigned. Callers
     * must place it after the other int argument.
     */
    public ModularCardCarouselComposable(boolean isEnabled, ModularGroupInfo modularGroupInfo, Function2 onItemClick, Function0 onHeaderClick, Function1 onItemShown, Modifier modifier, boolean showHeader, ComposableLambdaImpl itemContent, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isEnabled = isEnabled;
        this.groupInfo = modularGroupInfo;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.onItemShown = onItemShown;
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast their arguments and compute flags the same way; only the view
        // function differs. A change to the shared argument list has to be made in both calls.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag input is a constant, so the Integer passed to invoke does not affect
                // the flags, only whether the cast succeeds.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
                ModularMediumVerticalCardCarouselViewKt.ModularMediumVerticalCardCarouselView(this.isEnabled, this.groupInfo, this.onItemClick, this.onHeaderClick, this.onItemShown, this.modifier, this.showHeader, this.itemContent, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every index except 0, including negative ones, renders the small carousel.
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(12582913);
                ModularSmallCardCarouseViewKt.ModularSmallCardCarouseView(this.isEnabled, this.groupInfo, this.onItemClick, this.onHeaderClick, this.onItemShown, this.modifier, this.showHeader, this.itemContent, composer2, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
