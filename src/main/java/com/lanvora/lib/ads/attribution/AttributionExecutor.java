package com.lanvora.lib.ads.attribution;

import java.util.concurrent.Executor;

import kotlinx.coroutines.BuildersKt;

/**
 * Executor that runs each task in a coroutine launched on the attribution handler's IO scope.
 */
public final class AttributionExecutor implements Executor {
    public final AttributionHandler handler;

    public AttributionExecutor(AttributionHandler attributionHandler) {
        this.handler = attributionHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        BuildersKt.c(this.handler.getCoroutineScopeIo(), null, null, new AttributionHandler$handleClickAttribution$1$1$1$1(runnable, null), 3);
    }
}
