/*
 * Both branches receive the same three captured values and a composer, so one class can restart
 * either the options list or the overlay screen; unlike the untyped lambdas beside it, the fields
 * are typed, so a wrong argument is rejected where the instance is built rather than when invoke
 * runs.
 */
package com.lanvora.sharedlibs.inappreview.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel;
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shares the data, style and selection callback between two composables. Id 0 renders
 * InAppReviewDialogOptions and any other id renders InAppReviewOverlayScreen.
 */
public final class InAppReviewOverlayLambda implements Function2 {
    public final int lambdaId;
    public final Function1 callback;
    public final InAppReviewStyleModel styleModel;
    public final InAppReviewDataModel dataModel;

    /**
     * The values are stored as given; the callback is forwarded unwrapped to whichever composable
     * runs.
     */
    public InAppReviewOverlayLambda(InAppReviewDataModel dataModel, InAppReviewStyleModel styleModel, Function1 callback, int flags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.dataModel = dataModel;
        this.styleModel = styleModel;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int id = this.lambdaId;
        InAppReviewDataModel dataModel = this.dataModel;
        Function1 callback = this.callback;
        InAppReviewStyleModel styleModel = this.styleModel;
        switch (id) {
            case 0:
                // Both calls pass updateChangedFlags(1) rather than the flags given to invoke, and
                // both take their arguments in the same order: data, style, callback.
                InAppReviewDialogComponentsKt.InAppReviewDialogOptions(dataModel, styleModel, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                InAppReviewOverlayKt.InAppReviewOverlayScreen(dataModel, styleModel, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
