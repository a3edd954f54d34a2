/*
 * Packs the arguments of one of three composables into a single (Composer, Int) function, chosen
 * by the constructor used. Variant 0 draws the more-news button from a view state and a click
 * callback. Variant 1 runs the discovery view's visible-module tracking for a pager. Variant 2
 * draws the carousel shimmer background. Each constructor fixes the variant, so first and second
 * hold the types that the matching branch casts them to.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.LockscreenDiscoveryViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentRenderer implements Function2 {

    /**
     * Set only by the constructors, to 0, 1 or 2; invoke switches on it, and 2 is handled by the
     * default branch.
     */
    public final int variant;
    /**
     * The float argument of whichever composable the variant targets; its meaning belongs to that
     * composable.
     */
    public final float value;
    /**
     * first is a view state, pager state or layout variant model, and second is a Function0, a
     * Function1 or a Modifier, paired with variant 0, 1 or 2 in that order.
     */
    public final Object first;
    public final Object second;
    public final int changed;

    public ComponentRenderer(float value, LockScreenViewState lockScreenViewState, Function0 function0, int changed) {
        this.variant = 0;
        this.value = value;
        this.first = lockScreenViewState;
        this.second = function0;
        this.changed = changed;
    }

    public ComponentRenderer(PagerState pagerState, float value, Function1 function1, int changed) {
        this.variant = 1;
        this.first = pagerState;
        this.value = value;
        this.second = function1;
        this.changed = changed;
    }

    public ComponentRenderer(LayoutVariantModel layoutVariantModel, Modifier modifier, float value, int changed) {
        this.variant = 2;
        this.first = layoutVariantModel;
        this.second = modifier;
        this.value = value;
        this.changed = changed;
    }

    /**
     * The Int argument is unboxed, so it must be an Integer, but its value is ignored. Each branch
     * ORs 1 into the captured changed mask and passes it through updateChangedFlags; for example,
     * changed 6 is forwarded as 7.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // These casts succeed only because the variant-0 constructor stored a
                // LockScreenViewState and a Function0.
                LockScreenComponentsKt.MoreNewsButton(this.value, (LockScreenViewState) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                LockscreenDiscoveryViewKt.trackVisibleModules((PagerState) this.first, this.value, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CarouselContentComponentsKt.CarouselShimmerBackground((LayoutVariantModel) this.first, (Modifier) this.second, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
