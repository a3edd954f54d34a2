package com.lanvora.headlines.v2.model.notification

import java.io.Serializable

/** The notification a tap came from, handed to MainActivity as an intent extra for tracking. */
data class NotificationTrackerModel(
    val title: String,
    val text: String,
    val imageUrl: String? = null,
) : Serializable
