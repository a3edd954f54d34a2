/*
 * Feeds four throwables to AppUncaughtExceptionHandler and records which ones reach the delegate
 * lambda. Known third-party crashes are expected to be dropped, and the rest should pass through
 * in order.
 */
package com.lanvora.headlines.v2.exceptions

import org.junit.Assert.assertEquals
import org.junit.Test

class AppUncaughtExceptionHandlerTest {
    /**
     * This is declared locally rather than being the platform class, so the handler is expected to
     * recognise it by its name.
     */
    class CannotDeliverBroadcastException : RuntimeException()

    @Test
    fun swallowsKnownThirdPartyCrashesAndPassesTheRestOn() {
        val passedOn = mutableListOf<Throwable>()
        val handler = AppUncaughtExceptionHandler { _, t -> passedOn += t }
        val thread = Thread.currentThread()

        handler.uncaughtException(thread, CannotDeliverBroadcastException())
        handler.uncaughtException(thread, NullPointerException("in com.ohmy.game1.g.a.a"))
        val ownCrash = NullPointerException("in com.lanvora.headlines.v2.activities")
        handler.uncaughtException(thread, ownCrash)
        val plain = IllegalStateException()
        handler.uncaughtException(thread, plain)

        assertEquals(listOf(ownCrash, plain), passedOn)
    }
}
