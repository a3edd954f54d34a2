/*
 * Two unrelated restart callbacks share this Function2 class through five Object slots whose
 * meaning depends on kind. The Function2/String constructor gives kind 0 and re-runs
 * DialogFrameWithHeaderView with four Function2 slots plus the title string. The LockScreenStates
 * constructor gives kind 1 and re-runs the lock screen carousel. invoke casts each slot back to
 * the type its kind expects.
 */
package com.lanvora.headlines.v2.core.ui.dialog;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselViewKt;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for either the dialog frame with header (kind 0) or the lock screen carousel (kind 1).
 */
public final class DialogHeaderLambda implements Function2 {

    public final int kind;

    /**
     * The slots first to fifth keep the constructor's argument order. For kind 0 only second holds
     * a String, and the others are Function2 content lambdas.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * This carousel form sets kind 1. Its slots hold, in order, the states, the pager state, the
     * layout variant, the interaction store and the Function1 callback.
     */
    public DialogHeaderLambda(LockScreenStates lockScreenStates, PagerState pagerState, LayoutVariantModel layoutVariantModel, ScreenInteractionStore screenInteractionStore, Function1 function1, int i) {
        this.kind = 1;
        this.first = lockScreenStates;
        this.second = pagerState;
        this.third = layoutVariantModel;
        this.fourth = screenInteractionStore;
        this.fifth = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The header frame uses a fixed mask constant and the carousel branch uses 1;
                // neither depends on captured state.
                int changed = RecomposeScopeImplKt.updateChangedFlags(28039);
                // The second slot is cast back to String, so for kind 0 it must hold the title or
                // a ClassCastException follows.
                String str = (String) this.second;
                Function2 function22 = (Function2) this.third;
                Function2 function23 = (Function2) this.fourth;
                DialogFrameWithHeaderViewKt.DialogFrameWithHeaderView(function2, str, function22, function23, (Function2) this.fifth, composer, changed);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, and only the carousel constructor produces such
            // a kind.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LockScreenCarouselViewKt.LockScreenCarouselView((LockScreenStates) this.first, (PagerState) this.second, (LayoutVariantModel) this.third, (ScreenInteractionStore) this.fourth, (Function1) this.fifth, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public DialogHeaderLambda(Function2 function2, String str, Function2 function22, Function2 function23, Function2 function24, int i) {
        this.kind = 0;
        this.first = function2;
        this.second = str;
        this.third = function22;
        this.fourth = function23;
        this.fifth = function24;
    }
}
