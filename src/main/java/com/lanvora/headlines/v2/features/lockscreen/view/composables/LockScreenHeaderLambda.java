/*
 * Stores the arguments of LockScreenComponentsKt.LockScreenHeader and calls that composable again
 * when invoked as a Function2 with a Composer and an Integer. The arguments are a modifier, a
 * horizontal alignment, a vertical arrangement, a long color, two Typeface values, a boolean and
 * two masks. There is only one target, so there is no variant switch.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import android.graphics.Typeface;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LockScreenHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final long color;
    public final Typeface typeface;
    /**
     * Forwarded directly after typeface. Both share a type, so their order in the constructor
     * decides which one the header receives in each slot.
     */
    public final Typeface secondTypeface;

    public LockScreenHeaderLambda(Modifier modifier, Alignment.Horizontal horizontal, Arrangement.Vertical vertical, long color, Typeface typeface, Typeface typeface2, boolean flag, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.horizontalAlignment = horizontal;
        this.verticalArrangement = vertical;
        this.color = color;
        this.typeface = typeface;
        this.secondTypeface = typeface2;
        this.flag = flag;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Forwarded as the boolean argument of LockScreenHeader, just after the second Typeface.
     */
    public final boolean flag;
    public final int changed;
    public final int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored changed gains bit 0 before updateChangedFlags, so 0 becomes 1. defaultFlags
        // is passed on as given.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean flag = this.flag;
        int defaultFlags = this.defaultFlags;
        LockScreenComponentsKt.LockScreenHeader(this.modifier, this.horizontalAlignment, this.verticalArrangement, this.color, this.typeface, this.secondTypeface, flag, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
