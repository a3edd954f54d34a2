/*
 * invoke forwards the stored style model, text, variant and both callbacks with the supplied
 * Composer, then the adjusted changed flags, and returns Unit.
 */
package com.lanvora.sharedlibs.inappreview.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for InAppReviewInputTextField. It holds every argument so the composer can call it again
 * with the same inputs.
 */
public final class InAppReviewDialogComposable implements Function2 {
    public final int $$changed;
    public final Function0 $onClose;
    public final Function1 $onOptionSelected;
    public final String $text;
    public final int $variant;
    public final InAppReviewStyleModel $styleModel$inlined;

    public InAppReviewDialogComposable(InAppReviewStyleModel styleModel, String text, int variant, Function1 onOptionSelected, Function0 onClose, int changed) {
        this.$styleModel$inlined = styleModel;
        this.$text = text;
        this.$variant = variant;
        this.$onOptionSelected = onOptionSelected;
        this.$onClose = onClose;
        // changed is kept as received; the low bit is added only when invoke runs, so every
        // restart starts from the same stored value.
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Function0 onClose = this.$onClose;
        // OR-ing 1 sets the lowest bit before updateChangedFlags; for example a stored changed of
        // 6 becomes 7, while 7 stays 7.
        InAppReviewDialogComponentsKt.InAppReviewInputTextField(this.$styleModel$inlined, this.$text, this.$variant, this.$onOptionSelected, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
