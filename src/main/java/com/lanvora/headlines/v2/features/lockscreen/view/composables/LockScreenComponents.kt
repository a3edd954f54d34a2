package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.lockscreen.view.NativeTextClockView

/**
 * The lock screen's clock: the time over the date, each a live TextClock in its own typeface.
 * The discovery screen centres it with a 20sp date; the carousel keeps the defaults.
 */
@Composable
fun LockScreenHeader(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    dateTextSize: TextUnit = 16.sp,
    timeTypeface: Typeface?,
    dateTypeface: Typeface?,
    centered: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        NativeTextClockView(
            textSize = 50.sp,
            centered = centered,
            modifier = Modifier.fillMaxWidth(),
            format12 = "h:mm",
            format24 = "HH:mm",
            typeface = timeTypeface,
        )
        NativeTextClockView(
            textSize = dateTextSize,
            centered = centered,
            modifier = Modifier.fillMaxWidth(),
            format12 = "EEE, MMMM d",
            typeface = dateTypeface,
        )
    }
}
