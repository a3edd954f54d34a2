/*
 * Clock readings in milliseconds or seconds, seconds since midnight, conversions into
 * milliseconds, conversion of a day count into another duration unit, timestamp formatting, and a
 * Calendar.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import java.util.Calendar

interface TimeUtil {
    fun getCurrentTimeMillis(): Long

    fun getCurrentTimeSeconds(): Long

    fun hoursToMillis(hours: Long): Long

    fun getSecondsSinceMidnight(): Int

    fun minutesToMillis(minutes: Long): Long

    fun convertDuration(durationInDays: Long, resultUnit: WifiConnectionDurationUnit): Long

    fun secondsToMillis(seconds: Long): Long

    fun formatTimestamp(timestamp: Long): String

    fun getCalendar(): Calendar
}
