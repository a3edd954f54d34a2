/*
 * Pairs a content source with its placement id and its refresh interval in seconds.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class ContentSourceConfigModel(
    val contentSourceModel: ContentSourceModel,
    val refreshRateInSeconds: Int,
    val placementId: String,
)
