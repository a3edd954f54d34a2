/*
 * Replays either a ScrollToTopButton call or an in-app review DialogButton call from captured
 * arguments, and the constructor used fixes which one. target holds a Modifier for the first and a
 * String for the second, and invoke casts it back to match; the Composer comes from the first
 * invoke argument.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierActionLambda implements Function2 {
    // 0: selectable container, 1: in-app review dialog button
    public final int variant;
    public final Object target;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * Sets variant 1, so invoke passes target to DialogButton as its leading String argument.
     */
    public ModifierActionLambda(int changed, Modifier modifier, String target, Function0 onClick, boolean enabled) {
        this.variant = 1;
        this.target = target;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * Sets variant 0; here target is a second Modifier, passed to ScrollToTopButton after
     * modifier.
     */
    public ModifierActionLambda(Modifier modifier, Modifier target, boolean enabled, Function0 onClick, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.target = target;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ModularContentCommonViewsKt.ScrollToTopButton(this.modifier, (Modifier) this.target, this.enabled, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // This branch uses the fixed value 49 rather than 1. Because 49 is odd, bit 0
                    // is still set, and the remaining bits are the same on every replay.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    InAppReviewLoveDialogKt.DialogButton((String) this.target, this.enabled, this.modifier, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
