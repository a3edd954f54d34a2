/*
 * Puts the system clock, Calendar and TimeUnit conversions behind TimeUtil, so callers read the
 * time, convert durations and format timestamps through one injectable object. No state is kept,
 * and each call reads the clock fresh.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimeUtilImpl : TimeUtil {

    override fun getCurrentTimeMillis() = System.currentTimeMillis()

    override fun getCurrentTimeSeconds() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    override fun hoursToMillis(hours: Long): Long {
        return TimeUnit.HOURS.toMillis(hours)
    }

    /**
     * Both calendars use the default time zone, and the second is reset to local midnight. The
     * millisecond difference divided by 1000 gives whole seconds, so 01:30:15.900 gives 5415.
     */
    override fun getSecondsSinceMidnight(): Int {
        val now: Calendar = Calendar.getInstance()
        val calResetTime: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return ((now.timeInMillis - calResetTime.timeInMillis) / 1000).toInt()
    }

    override fun minutesToMillis(minutes: Long): Long {
        return TimeUnit.MINUTES.toMillis(minutes)
    }

    /**
     * The input is always in days and DAYS returns it unchanged. For example, 2 days gives 2880 as
     * MINUTES and 172800 as SECONDS, and TimeUnit saturates at Long.MAX_VALUE rather than
     * overflowing.
     */
    override fun convertDuration(durationInDays: Long, resultUnit: WifiConnectionDurationUnit): Long {
        return when (resultUnit) {
            WifiConnectionDurationUnit.DAYS -> durationInDays
            WifiConnectionDurationUnit.SECONDS -> TimeUnit.DAYS.toSeconds(durationInDays)
            WifiConnectionDurationUnit.MINUTES -> TimeUnit.DAYS.toMinutes(durationInDays)
        }
    }

    override fun secondsToMillis(seconds: Long): Long {
        return TimeUnit.SECONDS.toMillis(seconds)
    }

    override fun formatTimestamp(timestamp: Long): String {
        // A new formatter is built per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared. Output follows the device locale and time zone on a 24-hour
        // clock.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(Date(timestamp))
    }

    override fun getCalendar(): Calendar = Calendar.getInstance()
}
