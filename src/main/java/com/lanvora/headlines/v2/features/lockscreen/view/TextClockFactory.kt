/*
 * Applies one fixed set of clock settings to a TextClock through an untyped one-argument call,
 * with the constructor's mode picking whether a clock is built or changed.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.content.Context
import android.graphics.Typeface
import android.widget.TextClock

// Mode 0 creates a configured TextClock from a Context, any other mode reconfigures an existing one
class TextClockFactory(
    private val pattern: String,
    private val descriptionPattern: String,
    private val textColor: Long,
    private val showSeconds: Boolean,
    private val typeface: Typeface?,
    private val mode: Int,
) : (Any?) -> Any {
    /**
     * The argument is cast unchecked: in mode 0 anything but a Context throws ClassCastException,
     * and in other modes anything but a TextClock does.
     */
    override fun invoke(arg: Any?): Any = when (mode) {
        0 ->
            TextClock(arg as Context).apply {
                configureClock(pattern, descriptionPattern, textColor, showSeconds, typeface)
            }

        else -> {
            (arg as TextClock).configureClock(pattern, descriptionPattern, textColor, showSeconds, typeface)
            // Unit is returned because the declared result type Any cannot be null.
            Unit
        }
    }
}
