/*
 * Replays one CommonContent call for Compose recomposition, using the captured modifier and both
 * masks.
 */
package com.lanvora.headlines.v2.features.lockscreen.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes {@code CommonKt.CommonContent} with its captured arguments. */
public final class ModifierComposableWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ModifierComposableWrapper(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask is altered, by OR-ing in 1 before updateChangedFlags. defaults
        // passes through untouched, so parameters that fell back to default values on the first
        // call do so again on every replay.
        CommonKt.CommonContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
