/*
 * Replays either ScrollableWithFade or PublisherView when Compose restarts the scope, choosing by
 * a kind set in the constructor. Each constructor places its two kind-specific arguments in first
 * and second next to a shared modifier. invoke casts them back and passes the same flags and
 * defaults.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularContentCommonViewsKt;
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollableContentLambda implements Function2 {
    public final int kind;
    /**
     * Kind 0 keeps the ScrollState here and the content lambda in second; kind 1 keeps the
     * PublisherModel here and a boxed Color in second.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ScrollableContentLambda(Modifier modifier, ScrollState scrollState, ComposableLambdaImpl content, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = scrollState;
        this.second = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ScrollableContentLambda(PublisherModel publisherModel, Modifier modifier, Color color, int changed, int defaults) {
        this.kind = 1;
        this.first = publisherModel;
        this.modifier = modifier;
        this.second = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the constructors set kind, to 0 or 1, so the default branch is the publisher view.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Both branches set the force bit on the captured change word and forward defaults
                // unchanged, so parameters left at their defaults stay at their defaults on
                // restart.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                int defaults = this.defaults;
                ScrollableWithFadeKt.ScrollableWithFade(this.modifier, (ScrollState) this.first, content, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Color color = (Color) this.second;
                int defaults = this.defaults;
                // The modifier goes second here, after the model, unlike the scrollable call where
                // it comes first.
                ModularContentCommonViewsKt.PublisherView((PublisherModel) this.first, this.modifier, color, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
