/*
 * Acts as an orbit-mvi reducer. Given a SimpleContext, it reads the current
 * DiscoveryLockScreenViewState and returns what DiscoveryLockScreenViewState.copy builds from that
 * state and the stored image.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel;

import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.simple.SimpleContext;

// Reducer that copies the current view state with the given image.
public final class DiscoveryBackgroundImageUpdater implements Function1 {
    /**
     * Chooses a branch in invoke. Both branches read the state and copy it in the same way.
     */
    public final int variant;
    public final ImageBitmap image;

    public DiscoveryBackgroundImageUpdater(ImageBitmap image, int variant) {
        this.variant = variant;
        this.image = image;
    }

    @Override
    public final Object invoke(Object p1) {
        SimpleContext simple = (SimpleContext) p1;
        switch (this.variant) {
            case 0:
                // The state is read when the reducer runs, not when it is built, so changes made
                // in between are part of the base that gets copied.
                DiscoveryLockScreenViewState base = (DiscoveryLockScreenViewState) simple.getState();
                return DiscoveryLockScreenViewState.copy(base, null, null, false, null, false, this.image, 1535);
            default:
                base = (DiscoveryLockScreenViewState) simple.getState();
                return DiscoveryLockScreenViewState.copy(base, null, null, false, null, false, this.image, 1535);
        }
    }


}
