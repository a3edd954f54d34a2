/*
 * Holds the arguments of one of five composable calls so Compose can run that call again when its
 * recompose scope is invalidated. A constructor captures a modifier, one kind-specific argument
 * and two int words. When invoke is given the composer, it casts the argument back to the type the
 * chosen composable takes and calls it with the same modifier and defaults. The first constructor
 * accepts any kind, while the second fixes kind 4, which reaches the default branch.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogoKt;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonComposablesKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle;
import com.lanvora.lib.ads.AdPlaceholdersKt;
import com.lanvora.lib.ads.core.ui.view.placeholder.PlaceholderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for five composables selected by kind: 0 is ScrollableWithFadeContent, 1 is
 * BottomContentButton, 2 is AdPlaceholder, 3 is TortaLioLogo, and anything else is
 * CarouselContentText. argument must have the type cast in the chosen branch.
 */
public final class BottomContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Untyped so that one class can serve every branch; a value of the wrong type for its kind
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object argument;
    /**
     * Branches 0 to 3 read this as change bits and OR it with 1; the text branch never treats it
     * as flags.
     */
    public final int changed;
    /**
     * Default-parameter bits, passed unchanged to every branch's composable so the same parameters
     * fall back to their defaults on restart.
     */
    public final int defaults;

    public BottomContentLambda(Modifier modifier, Object argument, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Here the int field carries a value passed on to the composable, not change flags.
    public BottomContentLambda(Modifier modifier, String text, int value, int changed, int defaults) {
        this.kind = 4;
        this.modifier = modifier;
        this.argument = text;
        this.changed = value;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OR-ing 1 sets the lowest bit, which Compose's changed-flag convention reserves
                // for forcing the call to run rather than skip; updateChangedFlags then adjusts
                // the per-parameter bits for the new pass. Example: a captured 0 becomes 1 before
                // the update.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 content = (Function2) this.argument;
                int defaults = this.defaults;
                ScrollableWithFadeKt.ScrollableWithFadeContent(this.modifier, content, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LockScreenBottomContentStyle.ButtonStyle buttonStyle = (LockScreenBottomContentStyle.ButtonStyle) this.argument;
                int defaults = this.defaults;
                CommonComposablesKt.BottomContentButton(this.modifier, buttonStyle, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlaceholderType placeholderType = (PlaceholderType) this.argument;
                int defaults = this.defaults;
                AdPlaceholdersKt.AdPlaceholder(this.modifier, placeholderType, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = (Function0) this.argument;
                int defaults = this.defaults;
                TortaLioLogoKt.TortaLioLogo(this.modifier, onClick, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags come from the constant 385 rather than a field, because changed holds
                // the forwarded value in this branch. Like the other branches' OR with 1, 385 is
                // odd, so its lowest bit is set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                int value = this.changed;
                int defaults = this.defaults;
                CarouselContentComponentsKt.CarouselContentText(this.modifier, (String) this.argument, value, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
