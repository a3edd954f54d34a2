package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.core.utils.TimeUtil

import java.util.Calendar

import timber.log.Timber

class ContentCacheTimeChecker(
    private val timeUtil: TimeUtil,
) {
    companion object {
        private const val MINUTES_IN_HOUR = 60

        fun parseHourMinute(timeString: String): Int {
            // The length check runs before the split, so only the exact five-character form can
            // pass.
            if (timeString.length != 5) throw IllegalArgumentException(
                "Wrong length - format should be HH:mm, with total of 5 characters, but is: $timeString"
            )
            val components = timeString.split(":")
            if (components.size != 2 || components[0].length != 2 || components[1].length != 2) throw IllegalArgumentException(
                "Wrong format - should be HH:mm, separating hours and minutes with a colon, but is: $timeString"
            )
            val hour = components[0].toIntOrNull() ?: throw IllegalArgumentException(
                """Wrong hour - format should be HH:mm, starting with 2 digits of an hour, but is: $timeString"""
            )
            val minute = components[1].toIntOrNull() ?: throw IllegalArgumentException(
                "Wrong minute - format should be HH:mm, ending with 2 digits of a minute, but is: $timeString"
            )
            // Gives minutes since midnight, e.g. "07:30" gives 7 * 60 + 30 = 450. Parts are not
            // range-checked, so "25:99" gives 1599.
            return hour * MINUTES_IN_HOUR + minute
        }
    }

    /**
     * Checks if the current time is in between the time window, two strings in the format of HH:mm,
     * representing hours and minutes.
     * @param startHourMinute String: The start of the time window; will be compared against current time
     * @param endHourMinute String: The end of the time window; will be compared against the current time
     * @return bool True if the current time is in between start and end, same time included, false if not.
     */
    fun isWithinTimeWindow(startHourMinute: String, endHourMinute: String): Boolean {
        return try {
            val startTime = parseHourMinute(timeString = startHourMinute)
            val endTime = parseHourMinute(timeString = endHourMinute)
            Timber.d("Time window start: $startHourMinute ($startTime minute of day)")
            Timber.d("Time window end: $endHourMinute ($endTime minute of day)")

            val calendar = timeUtil.getCalendar()
            // Note about Calendar: The HOUR_OF_DAY time field ranges from 0 to 23.
            val currentTime =
                calendar.get(Calendar.MINUTE) + (calendar.get(Calendar.HOUR_OF_DAY) * MINUTES_IN_HOUR)
            // Both ends are inclusive. When start is later than end, as with "22:00" to "06:00",
            // no time matches.
            val currentTimeInWindow = startTime <= currentTime && currentTime <= endTime
            Timber.d("Current time: $currentTime minute of day - within time window: $currentTimeInWindow")
            currentTimeInWindow
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Cannot parse time window string")
            false
        }
    }
}
