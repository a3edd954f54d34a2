/*
 * Holds the arguments of one of two composables and replays them when Compose invokes it with a
 * Composer: mode 0 renders the landing content items inside a column scope, any other mode the
 * top-right kebab menu of the lockscreen carousel. The fields scopeOrState and styleOrModifier
 * take different types per mode, and neither constructor stores its changed argument.
 */
package com.lanvora.headlines.v2.features.landing.view;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselSectionLambda implements Function2 {
    // 0 draws the landing content items, anything else the kebab menu
    public final int mode;
    /**
     * A ColumnScopeInstance in mode 0 and a MutableState in mode 1; invoke casts it to match, so
     * the two must not be swapped.
     */
    public final Object scopeOrState;
    public final List items;
    public final boolean $noCarouselData;
    public final boolean $isInPreviewMode;
    public final Object styleOrModifier;
    public final Function1 onEvent;

    /**
     * Mode 0 constructor; the list and both flags go into their own fields in either mode, only
     * the scope and style use shared slots.
     */
    public CarouselSectionLambda(ColumnScopeInstance scope, List items, boolean noCarouselData, boolean isInPreviewMode, GenericLandingScreenStyle style, Function1 onEvent, int changed) {
        this.mode = 0;
        this.scopeOrState = scope;
        this.items = items;
        this.$noCarouselData = noCarouselData;
        this.$isInPreviewMode = isInPreviewMode;
        this.styleOrModifier = style;
        this.onEvent = onEvent;
    }

    /**
     * Mode 1 constructor, whose argument order differs from the first one: onEvent comes first and
     * items last.
     */
    public CarouselSectionLambda(Function1 onEvent, MutableState state, Modifier modifier, boolean noCarouselData, boolean isInPreviewMode, List items, int changed) {
        this.mode = 1;
        this.onEvent = onEvent;
        this.scopeOrState = state;
        this.styleOrModifier = modifier;
        this.$noCarouselData = noCarouselData;
        this.$isInPreviewMode = isInPreviewMode;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (mode) {
            case 0:
                // Passes a fixed 7 to updateChangedFlags rather than any caller flags, while the
                // kebab menu branch passes a fixed 1.
                GenericLandingScreenKt.LandingScreenContentItems((ColumnScopeInstance) this.scopeOrState, this.items, this.$noCarouselData, this.$isInPreviewMode, (GenericLandingScreenStyle) this.styleOrModifier, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                LockScreenCarouselViewKt.TopRightKebabMenu(this.onEvent, (MutableState) this.scopeOrState, (Modifier) this.styleOrModifier, this.$noCarouselData, this.$isInPreviewMode, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
