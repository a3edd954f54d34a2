/*
 * Lets Compose re-run one of three ad placeholder composables with the captured width, placeholder
 * type, modifier and changed flags. Invoke takes the Composer from its first argument and ignores
 * the second. The variant picks the composable, and each branch sends the stored flags with bit 0
 * set, passed through updateChangedFlags.
 */
package com.lanvora.lib.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.lib.ads.core.ui.view.placeholder.PlaceholderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes one of the ad placeholder composables, selected by {@code variant}.
 */
public final class PlaceholderContent implements Function2 {

    /**
     * 0 picks the medium ad content, 1 the article placeholder content, and any other value the
     * loader title placeholder.
     */
    public final int variant;

    public final float $width;
    public final PlaceholderType $placeholderType;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * The four-argument form always sets variant 2, which reaches the default branch and so
     * re-runs adLoaderTitlePlaceholder.
     */
    public PlaceholderContent(float f, PlaceholderType placeholderType, Modifier modifier, int i) {
        variant = 2;
        this.$width = f;
        this.$placeholderType = placeholderType;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * Here the caller supplies the variant as the last argument; i is the changed flags.
     */
    public PlaceholderContent(PlaceholderType placeholderType, Modifier modifier, float f, int i, int i2) {
        this.variant = i2;
        this.$placeholderType = placeholderType;
        this.$modifier = modifier;
        this.$width = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The width is boxed into a Float here and unboxed in each branch, so the value passed on
        // is the stored one.
        Object obj3 = this.$width;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PlaceholderType placeholderType = this.$placeholderType;
                Modifier modifier = this.$modifier;
                // The callee takes width, flags, composer, modifier and placeholder type in that
                // order, not the field order.
                AdPlaceholdersKt.nativeMediumAdContent(((Float) obj3).floatValue(), iA, composer, modifier, placeholderType);
                return Unit.INSTANCE;
            case 1:
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PlaceholderType placeholderType2 = this.$placeholderType;
                Modifier modifier2 = this.$modifier;
                AdPlaceholdersKt.nativeArticleAdPlaceholderContent(((Float) obj3).floatValue(), iA2, composer, modifier2, placeholderType2);
                return Unit.INSTANCE;
            default:
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PlaceholderType placeholderType3 = this.$placeholderType;
                Modifier modifier3 = this.$modifier;
                // Variant 2 and every other value besides 0 and 1 end here.
                AdPlaceholdersKt.adLoaderTitlePlaceholder(((Float) obj3).floatValue(), iA3, composer, modifier3, placeholderType3);
                return Unit.INSTANCE;
        }
    }
}
