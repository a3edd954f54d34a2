/*
 * Captures a DAO and the fromTime and toTime bounds so the default deleteEventsBetween body can
 * run later as a one-argument function; invoke passes the stored bounds in that order with the
 * caller's Continuation and returns whatever the call returns.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class EventsDaoRangeLambda implements Function1 {
    public final EventsDao_Impl dao;
    public final long fromTime;
    public final long toTime;

    public EventsDaoRangeLambda(EventsDao_Impl dao, long fromTime, long toTime) {
        this.dao = dao;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Runs the interface's default body rather than the generated override
        return EventsDao.DefaultImpls.deleteEventsBetween(this.dao, this.fromTime, this.toTime, (Continuation) continuation);
    }
}
