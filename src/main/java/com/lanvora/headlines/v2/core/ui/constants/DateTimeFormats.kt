/*
 * Groups the date pattern and the 24-hour and 12-hour time patterns as compile-time constants.
 */
package com.lanvora.headlines.v2.core.ui.constants

object DateTimeFormats {
    const val DateFormat = "EEE, MMMM d"
    const val TimeFormat24: String = "HH:mm"
    const val TimeFormat12: String = "h:mm"
}
