/*
 * Adapts three composable calls to the composer's two-argument restart form. Both constructors
 * fill the same fields: one takes a data and style model with a caller-chosen id, the other fixes
 * the id at 2 and stores a dialog model and view model instead. invoke casts first and second back
 * according to the id and forwards the shared callback, so the constructor used must agree with
 * the branch taken.
 */
package com.lanvora.sharedlibs.inappreview.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel;
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel;
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel;
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of three composables by lambdaId: 0 is the dialog header, 1 is the submit button,
 * and any other id is the overlay. first and second change type with the id.
 */
public final class InAppReviewContentLambda implements Function2 {
    public final int lambdaId;
    public final Object first;
    public final Function0 callback;
    public final Object second;

    /**
     * lambdaId should be 0 or 1 here; any other value sends a data and style model into the
     * overlay branch, whose casts then throw ClassCastException.
     */
    public InAppReviewContentLambda(InAppReviewDataModel dataModel, InAppReviewStyleModel styleModel, Function0 callback, int flags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = dataModel;
        this.second = styleModel;
        this.callback = callback;
    }

    /**
     * Storing the view model in second lets the overlay branch reuse the field that holds the
     * style model in the other branches.
     */
    public InAppReviewContentLambda(InAppReviewDialogModel dialogModel, Function0 callback, InAppReviewViewModel viewModel, int flags) {
        this.lambdaId = 2;
        this.first = dialogModel;
        this.callback = callback;
        this.second = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int id = this.lambdaId;
        Function0 callback = this.callback;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                InAppReviewDialogComponentsKt.InAppReviewDialogHeader((InAppReviewDataModel) first, (InAppReviewStyleModel) second, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                InAppReviewDialogComponentsKt.InAppSubmitButton((InAppReviewDataModel) first, (InAppReviewStyleModel) second, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Only the overlay call takes a trailing 0 after the changed flags.
                InAppReviewOverlayKt.InAppReviewOverlay((InAppReviewDialogModel) first, callback, (InAppReviewViewModel) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
