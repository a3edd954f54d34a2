/*
 * Gson reads and writes these fields under the snake_case keys shown, so renaming the properties
 * keeps stored JSON readable.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import com.google.gson.annotations.SerializedName

data class FetchDurationEntity(
    @SerializedName("start_time_in_seconds") val startTimeInSeconds: Long,
    @SerializedName("end_time_in_seconds") val endTimeInSeconds: Long,
)
