/*
 * Runs one of two side effects picked by lambdaId, with first and second holding different types
 * for each id.
 */
package com.lanvora.sharedlibs.inappreview.view;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class InAppReviewEffectLambda implements Function0 {
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public InAppReviewEffectLambda(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.lambdaId;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                // Id 0 passes the CoroutineScope, two nulls, a block built around the
                // BringIntoViewRequester and 3 to BuildersKt.c.
                BuildersKt.c((CoroutineScope) first, null, null, new InAppReviewDialogComponentsKt$InAppReviewFeedback$1$2$1$1((BringIntoViewRequester) second, null), 3);
                return Unit.INSTANCE;
            default:
                // Reading the MutableState inside invoke uses the state current at call time, not
                // at construction. first must be an AndroidStatusBarController, since it is cast
                // to that class. The boolean argument is true when ColorKt.h of the color exceeds
                // 0.5f.
                long screenBackgroundColor = ((InAppReviewState) ((MutableState) second).getValue()).getStyle().getScreenBackgroundColor();
                ((AndroidStatusBarController) ((StatusBarController) first)).setStatusBarAppearance(ColorKt.h(screenBackgroundColor) > 0.5f, screenBackgroundColor);
                return Unit.INSTANCE;
        }
    }
}
