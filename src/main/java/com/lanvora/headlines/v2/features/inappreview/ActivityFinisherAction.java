/*
 * Wraps an Activity in a no-argument Kotlin function that ends that activity when invoked,
 * choosing one of three ways by the mode fixed at construction, and always returns Unit.
 */
package com.lanvora.headlines.v2.features.inappreview;

import android.app.Activity;

import com.lanvora.headlines.v2.features.lockscreen.view.LockscreenSideEffectHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinisherAction implements Function0 {
    // Selects which action is run against the activity
    public final int mode;
    public final Activity activity;

    public ActivityFinisherAction(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 calls finish and mode 1 hands the activity to the lockscreen helper; every other
        // value, such as 2 or -1, falls to finishAndRemoveTask, which also removes the activity's
        // task.
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                LockscreenSideEffectHandlerKt.finishActivity(this.activity);
                return Unit.INSTANCE;
            default:
                this.activity.finishAndRemoveTask();
                return Unit.INSTANCE;
        }
    }
}
