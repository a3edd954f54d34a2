/*
 * Wraps an earlier uncaught-exception handler, swallowing certain crashes with a debug log and
 * forwarding every other one to it. A crash is swallowed when its class simple name is in a fixed
 * list, or when the name contains a given substring and the rendered stack trace contains a
 * matching marker string. The checks are OR-ed, so their order does not change the result; the
 * wrapped handler runs only when none match.
 */
package com.lanvora.headlines.v2.exceptions

import java.lang.Thread.UncaughtExceptionHandler
import timber.log.Timber

/**
 * Suppresses some known uncaught exceptions instead of passing them to the default handler, e.g.:
 * 1. the `org.chromium.ui.base.DeviceFormFactor.isTablet` crash
 * 2. uncaught exceptions from the Trichrome package
 */
class AppUncaughtExceptionHandler(
    private val defaultHandler: UncaughtExceptionHandler
) : UncaughtExceptionHandler {

    @Suppress("Detekt.SwallowedException")
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // An anonymous exception class has a null simple name, which matches none of the checks,
        // so it is always forwarded.
        val simpleClassName = throwable::class.simpleName
        val stackTrace = throwable.stackTraceToString()
        // Matching is by substring on both the class name and the whole rendered trace, including
        // any causes, so for example KotlinNullPointerException counts as a NullPointerException.
        val isSuppressedException =
            suppressedExceptionList.contains(simpleClassName) ||
                    (simpleClassName != null &&
                            simpleClassName.contains("NotFoundException") &&
                            stackTrace.contains(CHROMIUM_IS_TABLET_CRASH)) ||
                    (simpleClassName != null &&
                            simpleClassName.contains("UncaughtException") &&
                            stackTrace.contains(TRICHROME_CRASH)) ||
                    (simpleClassName != null &&
                            simpleClassName.contains("NullPointerException") &&
                            stackTrace.contains(MALICIOUS_CODE_ACTIVITIS)) ||
                    (simpleClassName != null &&
                            simpleClassName.contains("NoSuchMethodError") &&
                            stackTrace.contains(MALICIOUS_CODE_LOCK_SCREEM)) ||
                    (simpleClassName != null &&
                            simpleClassName.contains("NullPointerException") &&
                            stackTrace.contains(OHMY_GAME_CRASH))
        if (isSuppressedException) {
            Timber.d(throwable, "Suppressing uncaught exception: $simpleClassName")
        } else {
            // Unmatched throwables reach the wrapped handler unchanged, with the same thread.
            defaultHandler.uncaughtException(thread, throwable)
        }
    }

    companion object {
        /**
         * Exact simple-name matches, swallowed whatever their stack trace contains.
         */
        private val suppressedExceptionList = listOf(
            "CannotDeliverBroadcastException"
        )

        private const val CHROMIUM_IS_TABLET_CRASH =
            "org.chromium.ui.base.DeviceFormFactor.isTablet"

        private const val TRICHROME_CRASH =
            "com.google.android.trichromelibrary"

        private const val MALICIOUS_CODE_ACTIVITIS =
            "com.lanvora.headlines.v2.activitis"

        private const val MALICIOUS_CODE_LOCK_SCREEM =
            "com.small.lock.screem.view"

        private const val OHMY_GAME_CRASH =
            "com.ohmy.game1.g.a.a"
    }
}
