/*
 * Restarts one of two composables from two captured untyped objects, chosen by lambdaId, passing
 * along the composer given to invoke.
 */
package com.lanvora.sharedlibs.inappreview.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel;
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InAppReviewComposeLambda implements Function2 {
    public final int lambdaId;
    public final Object first;
    public final Object second;

    /**
     * first and second must have the types invoke expects for lambdaId: a Modifier and a
     * ComposableLambdaImpl for 0, an InAppReviewDataModel and an InAppReviewStyleModel otherwise;
     * a mismatch throws ClassCastException when invoke runs.
     */
    public InAppReviewComposeLambda(Object first, Object second, int flags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int id = this.lambdaId;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                // Each branch passes a fixed value through updateChangedFlags, 385 here and 1
                // below, not the flags argument of invoke.
                InAppReviewDialogComponentsKt.InAppReviewCard((Modifier) first, (ComposableLambdaImpl) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                InAppReviewDialogComponentsKt.InAppReviewContent((InAppReviewDataModel) first, (InAppReviewStyleModel) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
