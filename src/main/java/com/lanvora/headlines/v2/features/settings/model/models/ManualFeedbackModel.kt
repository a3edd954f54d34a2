package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

/**
 * Manual feedback model
 */
data class ManualFeedbackModel(
    val title: String,
    val placeholderText: String,
    val feedbackType: String,
    val charLimit: Int,
    val charLimitDisplay: String,
    val feedbackText: String,
) : Serializable
