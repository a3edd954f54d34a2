/*
 * Zero-argument provider whose return value is chosen by a fixed variant number: Unit, a new Gson
 * instance, the Integer 2, the result of a call on CharDirectionality, or an exception.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class SettingsDefaultsProvider implements Function0<Object> {
    // Selects which value this provider returns
    public final int $variant;

    public SettingsDefaultsProvider(int variant) {
        this.$variant = variant;
    }

    @Override
    public final Object invoke() {
        int id = this.$variant;
        if (id == 0) {
            return Unit.INSTANCE;
        }
        if (id == 1) {
            return Unit.INSTANCE;
        }
        // Every variant that returns Gson builds a new instance on each call, so two calls never
        // share one.
        if (id == 2) {
            return new Gson();
        }
        if (id == 3) {
            return new Gson();
        }
        if (id == 4) {
            // Returned as Object, so the 2 is boxed to an Integer.
            return 2;
        }
        if (id == 5) {
            return Unit.INSTANCE;
        }
        if (id == 6) {
            return Unit.INSTANCE;
        }
        if (id == 7) {
            return Unit.INSTANCE;
        }
        if (id == 8) {
            return Unit.INSTANCE;
        }
        if (id == 9) {
            return Unit.INSTANCE;
        }
        if (id == 10) {
            return new Gson();
        }
        if (id == 11) {
            return new Gson();
        }
        // Variant 12 never returns; it always throws IllegalStateException with a message about
        // the missing CompositionLocal.
        if (id == 12) {
            int i = LocalSavedStateRegistryOwnerKt.a;
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present".toString());
        } else if (id == 13) {
            return CharDirectionality.a();
        } else {
            if (id == 14) {
                return new Gson();
            }
            if (id == 15) {
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 15, including negative numbers, falls through to a new
            // Gson.
            return new Gson();
        }
    }
}
