/*
 * Zero-argument callback that launches the Intent held by a lock screen side effect from the
 * stored activity, then finishes the activity and removes its task. Failures are captured in a
 * Kotlin Result failure value and logged at debug level through Timber instead of being thrown, so
 * invoke returns Unit either way. Variant 0 and the default branch run the same steps and differ
 * only in their log message.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view;

import android.app.Activity;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenVideo;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

/**
 * Starts the intent carried by a side effect, then closes the lock screen task. Variant picks the
 * side effect class: 1 OpenVideo, any other value LockScreenSideEffects.OpenBrowser.
 */
public final class LockScreenIntentLauncher implements Function0<Unit> {
    public final int variant;
    public final CoroutineScope scope;
    public final Activity activity;
    public final LockScreenSideEffects sideEffect;

    /**
     * The side effect must be of the class the variant expects. A mismatch is not rejected here;
     * it fails later, inside invoke.
     */
    public LockScreenIntentLauncher(CoroutineScope coroutineScope, Activity activity, LockScreenSideEffects lockScreenSideEffects, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.activity = activity;
        this.sideEffect = lockScreenSideEffects;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                Activity activity = this.activity;
                LockScreenSideEffects lockScreenSideEffects = this.sideEffect;
                Object result;
                // finishAndRemoveTask sits inside the try, so the lock screen stays open when
                // startActivity throws, for example when no activity can handle the intent.
                try {
                    // The cast is inside the try, so a side effect of the wrong class raises a
                    // ClassCastException that is caught and logged like a launch failure.
                    activity.startActivity(((LockScreenSideEffects.OpenBrowser) lockScreenSideEffects).getIntent());
                    activity.finishAndRemoveTask();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                // Extracts the throwable only from a failure value. A Unit result yields null, and
                // nothing is logged.
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    Timber.Forest.d(error, "Failed to start browser intent", new Object[0]);
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity2 = this.activity;
                LockScreenSideEffects lockScreenSideEffects2 = this.sideEffect;
                Object result2;
                try {
                    // Same flow as the browser branch, except that the side effect is cast to
                    // OpenVideo.
                    activity2.startActivity(((OpenVideo) lockScreenSideEffects2).getIntent());
                    activity2.finishAndRemoveTask();
                    result2 = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result2 = ResultKt.createFailure(throwable);
                }
                Throwable error2 = result2 instanceof Result.Failure ? ((Result.Failure) result2).exception : null;
                if (error2 != null) {
                    Timber.Forest.d(error2, "Failed to start intent for video", new Object[0]);
                }
                return Unit.INSTANCE;
            default:
                Activity activity3 = this.activity;
                LockScreenSideEffects lockScreenSideEffects3 = this.sideEffect;
                Object result3;
                try {
                    // Identical to variant 0 apart from the log text written on failure.
                    activity3.startActivity(((LockScreenSideEffects.OpenBrowser) lockScreenSideEffects3).getIntent());
                    activity3.finishAndRemoveTask();
                    result3 = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result3 = ResultKt.createFailure(throwable);
                }
                Throwable error3 = result3 instanceof Result.Failure ? ((Result.Failure) result3).exception : null;
                if (error3 != null) {
                    Timber.Forest.d(error3, "Failed to start intent for browser", new Object[0]);
                }
                return Unit.INSTANCE;
        }
    }
}
