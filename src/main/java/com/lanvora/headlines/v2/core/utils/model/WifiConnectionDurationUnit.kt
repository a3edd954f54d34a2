/*
 * Units that TimeUtil.convertDuration can turn a day count into.
 */
package com.lanvora.headlines.v2.core.utils.model

enum class WifiConnectionDurationUnit {
    DAYS,
    SECONDS,
    MINUTES,
}
