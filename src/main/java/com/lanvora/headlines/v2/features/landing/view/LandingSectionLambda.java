/*
 * Stores one content object and a boolean and, when invoked with a Composer, calls one of three
 * composables chosen by mode: the screen-size dependent dialog image for mode 0, the discovery
 * carousel placeholder for mode 1 and NavComposeUtils_androidKt.a for any other value. The content
 * field is cast per mode to a String, an ImageBitmap or a Function2, and every branch passes a
 * fixed 1 to updateChangedFlags.
 */
package com.lanvora.headlines.v2.features.landing.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import com.lanvora.headlines.v2.features.lockscreen.discovery.view.LockscreenDiscoveryViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingSectionLambda implements Function2 {
    // Selects which composable is called
    public final int mode;
    public final boolean $isTopAnchored;
    public final Object content;

    /**
     * General constructor; the changed argument is dropped and content must hold the type the
     * chosen mode casts to, for example an ImageBitmap for mode 1.
     */
    public LandingSectionLambda(int changed, int mode, Object content, boolean isTopAnchored) {
        this.mode = mode;
        this.$isTopAnchored = isTopAnchored;
        this.content = content;
    }

    /**
     * Shortcut for mode 0 that stores an image URL as the content; changed is likewise dropped.
     */
    public LandingSectionLambda(String imageUrl, int changed, boolean isTopAnchored) {
        this.mode = 0;
        this.content = imageUrl;
        this.$isTopAnchored = isTopAnchored;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                GenericLandingScreenKt.ScreenSizeDependentDialogImageView((String) this.content, this.$isTopAnchored, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LockscreenDiscoveryViewKt.discoveryCarouselItemPlaceholder(this.$isTopAnchored, (ImageBitmap) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                NavComposeUtils_androidKt.a(this.$isTopAnchored, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
