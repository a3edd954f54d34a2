/*
 * Replays one of two title-and-message composables. Variant 0 calls instructionDialogInfo from
 * this package's CommonKt, and variant 1 calls errorMessage from the lockscreen view CommonKt.
 * Both constructors take the same five kinds of value, and only their parameter order tells them
 * apart and sets the variant.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int variant;
    public final int number;
    public final String title;
    public final String message;
    public final Modifier modifier;
    public final int flags;

    /**
     * Variant 1: number is a content argument for errorMessage, and flags is the changed mask.
     */
    public TextComposable(int number, String title, String message, Modifier modifier, int flags) {
        this.variant = 1;
        this.number = number;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Variant 0: number is the changed mask, and flags is passed as the second mask.
     */
    public TextComposable(String title, String message, Modifier modifier, int number, int flags) {
        this.variant = 0;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String titleText;
        String messageText;
        Modifier textModifier;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.variant) {
            case 0:
                titleText = this.title;
                messageText = this.message;
                textModifier = this.modifier;
                // number gets bit 0 set, so a captured 2 becomes 3 before updateChangedFlags.
                CommonKt.instructionDialogInfo(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags, composer, textModifier, titleText, messageText);
                return Unit.INSTANCE;
            default:
                titleText = this.title;
                messageText = this.message;
                textModifier = this.modifier;
                // Here the mask comes from flags, while number goes to errorMessage unchanged as
                // its first argument.
                com.lanvora.headlines.v2.features.lockscreen.view.CommonKt.errorMessage(this.number, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, textModifier, titleText, messageText);
                return Unit.INSTANCE;
        }
    }
}
