/*
 * Holds an AI chat bar's icon, title, url and gradient color strings.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat

data class AIChatBarModel(
    val iconUrl: String,
    val title: String,
    val url: String,
    val gradientColors: List<String>,
)
