/*
 * Restart callback for DialogImageView. It captures the image URL, two booleans and two flag
 * masks. On invoke it calls the composable again, with bit 0 ORed into changedFlags and
 * defaultFlags passed as given.
 */
package com.lanvora.headlines.v2.core.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes the dialog image with the captured arguments.
 */
public final class DialogImageLambda implements Function2 {

    /**
     * Both switch branches make the same call, so every kind value gives the same result.
     */
    public final int kind;

    public final String imageUrl;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Argument order: changedFlags is the changed mask, defaultFlags the defaults mask passed
     * through unchanged, and kind last.
     */
    public DialogImageLambda(String imageUrl, boolean primaryFlag, boolean secondaryFlag, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.imageUrl = imageUrl;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // Calling getClass() null-checks the Integer; a null throws NullPointerException
                // before DialogImageView runs.
                num.getClass();
                // Example: changedFlags 2 becomes 3 before updateChangedFlags, and defaultFlags
                // goes after the Composer unchanged.
                DialogImageViewKt.DialogImageView(this.imageUrl, this.primaryFlag, this.secondaryFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                num.getClass();
                DialogImageViewKt.DialogImageView(this.imageUrl, this.primaryFlag, this.secondaryFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
