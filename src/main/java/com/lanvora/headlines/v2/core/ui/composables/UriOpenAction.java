/*
 * Opens the captured uri through the UriHandler when invoked, passing uri.toString(). Both variant
 * branches do the same thing.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UriOpenAction implements Function0 {
    public final int variant;
    public final UriHandler uriHandler;
    public final Object uri;

    public UriOpenAction(UriHandler uriHandler, Object uri, int variant) {
        this.variant = variant;
        this.uriHandler = uriHandler;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A null uri throws NullPointerException on toString before openUri is reached.
                this.uriHandler.openUri(this.uri.toString());
                return Unit.INSTANCE;
            default:
                this.uriHandler.openUri(this.uri.toString());
                return Unit.INSTANCE;
        }
    }
}
