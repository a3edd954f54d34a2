/*
 * Keeps the arguments of one bannerImage call so the Compose runtime can repeat it on
 * recomposition. invoke returns the two strings, the modifier, the two floats and the content
 * scale to the call in their captured order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes {@code CommonKt.bannerImage} with its captured arguments. */
public final class TextImageComposableWrapper implements Function2 {
    public final String firstText;
    public final Modifier modifier;
    public final String secondText;
    public final float firstValue;
    public final float secondValue;
    public final ContentScale contentScale;
    public final int changed;
    public final int defaults;

    public TextImageComposableWrapper(String firstText, Modifier modifier, String secondText, float firstValue, float secondValue, ContentScale contentScale, int changed, int defaults) {
        this.firstText = firstText;
        this.modifier = modifier;
        this.secondText = secondText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.contentScale = contentScale;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The runtime's integer argument is unboxed and ignored. The captured changed mask is OR-ed
     * with 1 before updateChangedFlags, so 3 stays 3 and 4 becomes 5. defaults is passed
     * unchanged, so defaulted parameters are defaulted again.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CommonKt.bannerImage(this.firstText, this.modifier, this.secondText, this.firstValue, this.secondValue, this.contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
