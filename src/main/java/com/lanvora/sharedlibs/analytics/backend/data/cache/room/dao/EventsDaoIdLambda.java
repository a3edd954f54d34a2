/*
 * Captures a DAO and a cutoffTime so the default deleteExpiredEvents body can run later as a
 * one-argument function; the caller supplies only the Continuation, and whatever that call returns
 * is returned unchanged.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class EventsDaoIdLambda implements Function1 {
    public final long cutoffTime;
    public final EventsDao_Impl dao;

    public EventsDaoIdLambda(EventsDao_Impl dao, long cutoffTime) {
        this.dao = dao;
        this.cutoffTime = cutoffTime;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Runs the interface's default body rather than the generated override
        return EventsDao.DefaultImpls.deleteExpiredEvents(this.dao, this.cutoffTime, (Continuation) continuation);
    }
}
