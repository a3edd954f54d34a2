/*
 * Holds the arguments for one of four composables and calls it when invoked with a Composer.
 * Variant 0 shows the main lock screen content, 1 a double small card, 2 a triple small vertical
 * card, and any other value the AI chat bar. The five Object slots and the flag are shared across
 * variants, so their types depend on which constructor built the instance. Each branch passes a
 * fixed constant through updateChangedFlags rather than a captured mask.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes.DoubleSmallCardViewKt;
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes.TripleSmallVerticalCardViewKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBarKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LockScreenCardRenderer implements Function2 {

    /**
     * Variants 0 and 2 come from the typed constructors; 1 and any other value arrive only through
     * the general constructor, whose caller picks the number.
     */
    public final int variant;
    /**
     * The boolean that each target composable takes, passed positionally, so its meaning depends
     * on the variant.
     */
    public final boolean flag;
    /**
     * Slot types by variant are as follows. Variant 0 holds view state, action callback, mutable
     * state, state and interaction store. Variant 1 holds two items, a Modifier, a Function2 and a
     * Function4. Variant 2 holds three items, a Modifier and a Function2. The default holds a
     * Modifier, two Strings, a List and a Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Triple-card constructor: the slots hold the three items, the Modifier and the callback in
     * call order, giving variant 2.
     */
    public LockScreenCardRenderer(ModularContentItemModel firstItem, ModularContentItemModel secondItem, ModularContentItemModel thirdItem, Modifier modifier, Function2 function2, boolean z, int i) {
        this.variant = 2;
        this.first = firstItem;
        this.second = secondItem;
        this.third = thirdItem;
        this.fourth = modifier;
        this.fifth = function2;
        this.flag = z;
    }

    /**
     * Main-content constructor giving variant 0. The State goes into fourth and the interaction
     * store into fifth, the order the branch reads them in.
     */
    public LockScreenCardRenderer(LockScreenViewState lockScreenViewState, Function1 function1, MutableState mutableState, boolean z, State state, ScreenInteractionStore screenInteractionStore, int i) {
        this.variant = 0;
        this.first = lockScreenViewState;
        this.second = function1;
        this.third = mutableState;
        this.flag = z;
        this.fourth = state;
        this.fifth = screenInteractionStore;
    }

    /**
     * General constructor for variant 1 and the chat bar. The caller must put objects in the slot
     * order that the matching branch casts them to, or invoke throws ClassCastException.
     */
    public LockScreenCardRenderer(Object first, Object second, Object third, Object fourth, boolean z, Function function, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = z;
        this.fifth = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Uses the fixed mask 385 instead of any captured value.
                LockScreenViewKt.showLockScreenContent((LockScreenViewState) this.first, (Function1) this.second, (MutableState) this.third, this.flag, (State) this.fourth, (ScreenInteractionStore) this.fifth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                // Here third is the Modifier and fourth the Function2, unlike variant 2, where the
                // Modifier sits in fourth.
                DoubleSmallCardViewKt.DoubleSmallCardView((ModularContentItemModel) this.first, (ModularContentItemModel) this.second, (Modifier) this.third, (Function2) this.fourth, this.flag, (Function4) this.fifth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                TripleSmallVerticalCardViewKt.TripleSmallVerticalCardView((ModularContentItemModel) this.first, (ModularContentItemModel) this.second, (ModularContentItemModel) this.third, (Modifier) this.fourth, (Function2) this.fifth, this.flag, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                AIChatBarKt.AIChatBar((Modifier) this.first, (String) this.second, (String) this.third, (List) this.fourth, this.flag, (Function0) this.fifth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
