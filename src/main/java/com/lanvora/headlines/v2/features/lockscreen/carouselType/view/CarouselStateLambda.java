/*
 * Compose content lambda that draws the carousel by forwarding its stored modifier, carousel
 * state, action callback and interaction store, together with the Composer it is invoked with, to
 * LockScreenCarouselViewKt.Carousel.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselStateLambda implements Function2 {
    public final Modifier modifier;
    public final CarouselState carouselState;
    public final Function1 onAction;
    public final ScreenInteractionStore screenInteractionStore;

    /**
     * The trailing int is not stored. The lambda has no variant, so every invocation draws the
     * carousel.
     */
    public CarouselStateLambda(Modifier modifier, CarouselState carouselState, Function1 function1, ScreenInteractionStore screenInteractionStore, int unused) {
        this.modifier = modifier;
        this.carouselState = carouselState;
        this.onAction = function1;
        this.screenInteractionStore = screenInteractionStore;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second invoke argument is only cast to check its type. The flags handed to Carousel
        // come from a constant instead.
        LockScreenCarouselViewKt.Carousel(this.modifier, this.carouselState, this.onAction, this.screenInteractionStore, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
