/*
 * Lets Compose re-run AdAndroidViewContainer with the thirteen values captured from the original
 * call: texts, icon, call to action, layout flags, callbacks, both stores, modifier, overlay and
 * native ad view. Invoke takes the Composer from its first argument and ignores the second. It
 * appends the adjusted changed flags and the stored default mask to the captured values.
 */
package com.lanvora.lib.ads.core.ui.view;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Recomposition lambda that re-invokes the ad Android view container composable with its captured arguments.
 */
public final class AdComponentsContent implements Function2 {

    public final String $headline;
    public final String $body;
    /**
     * The icon and call to action are composable lambdas passed on as the same objects on each
     * run.
     */
    public final ComposableLambdaImpl $icon;
    public final Function2 $callToAction;
    public final boolean $isFullWidth;
    public final boolean $visible;
    /**
     * Click and dismiss callbacks are passed on by reference, so state they capture carries across
     * re-runs.
     */
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final ScreenInteractionStore $screenInteractionStore;
    public final ObstructionStore $obstructionStore;
    public final Modifier $modifier;
    public final Function4 $overlay;
    /**
     * The same FrameLayout instance is handed to every re-invocation; none is created here.
     */
    public final FrameLayout $nativeAdView;
    public final int $$changed;
    /**
     * $$changed is re-sent with bit 0 set. As in the placeholder lambdas, $$default is passed on
     * unchanged.
     */
    public final int $$default;

    /**
     * Parameters follow the field order, with changed flags then default mask last.
     */
    public AdComponentsContent(String str, String str2, ComposableLambdaImpl composableLambdaImpl, Function2 function2, boolean z, boolean z2, Function0 function0, Function0 function02, ScreenInteractionStore screenInteractionStore, ObstructionStore obstructionStore, Modifier modifier, Function4 function4, FrameLayout frameLayout, int i, int i2) {
        this.$headline = str;
        this.$body = str2;
        this.$icon = composableLambdaImpl;
        this.$callToAction = function2;
        this.$isFullWidth = z;
        this.$visible = z2;
        this.$onClick = function0;
        this.$onDismiss = function02;
        this.$screenInteractionStore = screenInteractionStore;
        this.$obstructionStore = obstructionStore;
        this.$modifier = modifier;
        this.$overlay = function4;
        this.$nativeAdView = frameLayout;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, stored flags of 0 become 1 before updateChangedFlags adjusts them.
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.$$default;
        Function4 function4 = this.$overlay;
        FrameLayout frameLayout = this.$nativeAdView;
        // The thirteen captured values come first, then the composer, the adjusted flags and the
        // default mask.
        AdComponentsKt.AdAndroidViewContainer(this.$headline, this.$body, this.$icon, this.$callToAction, this.$isFullWidth, this.$visible, this.$onClick, this.$onDismiss, this.$screenInteractionStore, this.$obstructionStore, this.$modifier, function4, frameLayout, composer, iA, i);
        return Unit.INSTANCE;
    }
}
