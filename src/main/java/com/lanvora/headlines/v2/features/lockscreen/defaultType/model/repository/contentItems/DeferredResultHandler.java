/*
 * Completion callback for a Deferred. When invoked, it reads the deferred's completed value and
 * hands it to onResult. Any Throwable raised by either step is logged through Timber rather than
 * allowed to escape. Both variant values run the same steps, and the invocation argument is only
 * cast.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

import timber.log.Timber;

/**
 * Takes a cause that must be null or a Throwable, and passes the value of deferred.getCompleted() to
 * onResult.
 */
public final class DeferredResultHandler implements Function1 {

    /**
     * Chooses the switch branch; 0 and every other value run the same steps.
     */
    public final int variant;
    public final Function1 onResult;
    public final Deferred deferred;

    public DeferredResultHandler(DefaultContentLoader defaultContentLoader, Function1 onResult, Deferred deferred, int variant) {
        this.variant = variant;
        this.onResult = onResult;
        this.deferred = deferred;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object cause) {
        Object result;
        switch (this.variant) {
            case 0:
                Function1 onResult = this.onResult;
                Deferred deferred = this.deferred;
                Throwable throwable = (Throwable) cause;
                try {
                    // getCompleted throws if the deferred has not completed, or rethrows its
                    // failure, so this call must come after completion. That throw, or one from
                    // onResult, is caught below.
                    onResult.invoke(deferred.getCompleted());
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    // Wrapping the error as a kotlin Result failure lets the next line pull it out
                    // the same way. On success, result stays Unit, so error is null and nothing is
                    // logged.
                    result = ResultKt.createFailure(e);
                }
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    Timber.Forest.e(error);
                }
                // Returns Unit whether or not the callback failed, so the caller never sees the
                // exception.
                return Unit.INSTANCE;
            default:
                Function1 onResult2 = this.onResult;
                Deferred deferred2 = this.deferred;
                Throwable throwable2 = (Throwable) cause;
                try {
                    onResult2.invoke(deferred2.getCompleted());
                    result = Unit.INSTANCE;
                } catch (Throwable e2) {
                    result = ResultKt.createFailure(e2);
                }
                Throwable error2 = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error2 != null) {
                    Timber.Forest.e(error2);
                }
                return Unit.INSTANCE;
        }
    }
}
