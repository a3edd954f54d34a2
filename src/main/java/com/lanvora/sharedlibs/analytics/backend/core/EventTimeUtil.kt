/*
 * Supplies a time in milliseconds through one method, so implementations can vary.
 */
package com.lanvora.sharedlibs.analytics.backend.core

interface EventTimeUtil {
    fun getTimeMillis(): Long
}
