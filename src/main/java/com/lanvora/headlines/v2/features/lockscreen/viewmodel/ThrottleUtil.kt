/*
 * Runs a block at most once per period for each key and drops calls that arrive too soon.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

class ThrottleUtil {
    private val lastTimeMap = mutableMapOf<String, Long>()

    suspend fun throttle(period: Long, key: String, block: suspend () -> Unit) {
        require(period > 0) { "period should be positive" }
        val now = System.currentTimeMillis()
        when {
            !lastTimeMap.containsKey(key) -> {
                lastTimeMap[key] = now
                block()
            }
            // With period 1000 and the last run at 5000, a call at 5999 is dropped and one at 6000
            // runs.
            now - lastTimeMap.getValue(key) >= period -> {
                lastTimeMap[key] = now
                block()
            }
        }
    }
}
