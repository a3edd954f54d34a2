/*
 * Holds, in one Function2 class, the restart callbacks for a group of composables that each take a
 * Modifier plus Compose flag ints. The Compose runtime calls invoke with the current Composer and
 * an Integer; invoke casts both, null-checks the Integer and re-enters the composable that kind
 * selects, using the captured modifier. For kind 0 the captured flags go in as a separate trailing
 * argument and the changed mask is the constant 1. Every other kind ORs bit 0 into flags and
 * passes the result through updateChangedFlags as the changed mask.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularContentCommonViewsKt;
import com.lanvora.lib.ads.AdPlaceholdersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several modifier-only composables; {@code kind} selects which one is recomposed.
 */
public final class ComposablePreviewLambda implements Function2 {

    /**
     * Chooses the target: 0 is the play icon, 1 the modular content view, 2 the lock screen common
     * view, 3 to 15 the first through thirteenth ad placeholders, and any other value the
     * fourteenth placeholder.
     */
    public final int kind;

    public final Modifier modifier;

    /**
     * How this value is used depends on kind; see invoke.
     */
    public final int flags;

    /**
     * The second argument becomes flags and the third becomes kind, so a call with (m, 6, 4, b)
     * targets the second ad placeholder with flags 6.
     */
    public ComposablePreviewLambda(Modifier modifier, int i, int i2, byte b) {
        this.kind = i2;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // getClass() on the Integer throws NullPointerException if the runtime passed
                // null; the Integer's value is not otherwise read.
                num.getClass();
                // Here the changed mask is fixed at 1 and ignores flags; flags travels instead as
                // PlayIcon's fourth argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayIconKt.PlayIcon(this.modifier, composer, changed, this.flags);
                return Unit.INSTANCE;
            case 1:
                // Unboxing with intValue() gives the same null check that getClass() gives in the
                // other branches.
                num.intValue();
                // Example: flags 6 becomes 6 | 1 = 7 before updateChangedFlags, so bit 0 is always
                // set when the composable is re-entered.
                ModularContentCommonViewsKt.ModularContentCommonView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                com.lanvora.headlines.v2.features.lockscreen.view.CommonKt.LockScreenCommonView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                AdPlaceholdersKt.FirstAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                AdPlaceholdersKt.SecondAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                AdPlaceholdersKt.ThirdAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                AdPlaceholdersKt.FourthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                num.getClass();
                AdPlaceholdersKt.FifthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                num.getClass();
                AdPlaceholdersKt.SixthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                num.getClass();
                AdPlaceholdersKt.SeventhAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                num.getClass();
                AdPlaceholdersKt.EighthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                num.getClass();
                AdPlaceholdersKt.NinthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                num.getClass();
                AdPlaceholdersKt.TenthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                num.getClass();
                AdPlaceholdersKt.EleventhAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                num.getClass();
                AdPlaceholdersKt.TwelfthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                num.getClass();
                AdPlaceholdersKt.ThirteenthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for kind 16 and for any unexpected value, so a wrong kind renders the
            // fourteenth placeholder without any error.
            default:
                num.getClass();
                AdPlaceholdersKt.FourteenthAdPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This three-argument form fixes kind at 0, which targets PlayIcon, and takes flags from the
     * third argument.
     */
    public ComposablePreviewLambda(Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.flags = i2;
    }
}
