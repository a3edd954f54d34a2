/*
 * Builds a carousel view state by copying the one cast from the SimpleContext argument's a(). The
 * copy takes the update model and two flags fixed at construction, so every invocation writes the
 * same three values.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class InAppUpdateStateReducer implements Function1 {
    public final InAppUpdateModel inAppUpdateModel;
    public final boolean enabledFlag;
    public final boolean visibleFlag;

    public InAppUpdateStateReducer(InAppUpdateModel inAppUpdateModel, boolean enabledFlag, boolean visibleFlag) {
        this.inAppUpdateModel = inAppUpdateModel;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public final Object invoke(Object o) {
        // Counting after the state, the model is the nineteenth copy argument and the flags are
        // the twenty-fifth and twenty-sixth. All other arguments are literal defaults.
        return CarouselLockScreenViewState.copy((CarouselLockScreenViewState) ((SimpleContext) o).a(), null, null, null, null, false, null, null, null, false, 0, null, null, null, false, false, false, false, null, this.inAppUpdateModel, null, false, null, 0, null, this.enabledFlag, this.visibleFlag, false, null, false, null, null, null, null, null, false, -50593793, 127);
    }
}
