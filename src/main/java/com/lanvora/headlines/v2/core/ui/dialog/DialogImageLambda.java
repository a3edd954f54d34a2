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
     * Both branches make the identical DialogImageView call, so the value of kind never changes
     * what is drawn.
     */
    public final int kind;

    public final String imageUrl;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Argument order: i is the changed mask, i2 the defaults mask passed through unchanged, and i3
     * the kind.
     */
    public DialogImageLambda(String str, boolean z, boolean z2, int i, int i2, int i3) {
        this.kind = i3;
        this.imageUrl = str;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // Bit 0 is added only to the changed mask. The defaults mask goes through exactly
                // as captured.
                DialogImageViewKt.DialogImageView(this.imageUrl, this.primaryFlag, this.secondaryFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                num.getClass();
                DialogImageViewKt.DialogImageView(this.imageUrl, this.primaryFlag, this.secondaryFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
