package com.lanvora.headlines.v2.features.lockscreen.model.models.chips

/**
 * A lock screen chip and the page it opens.
 */
data class ChipModel(
    val title: String,
    val subtitle: String = "",
    val url: String = "",
    val opensWebView: Boolean = true,
    val htmlData: String? = null,
    val tags: List<String> = emptyList(),
    val isWeather: Boolean = false,
    val iconUrl: String = "",
    val chipGradientColors: List<String> = emptyList(),
)
