package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * An ad served as MRAID markup.
 */
data class MarkupAdModel(val markup: String, val mraidUrl: String) : AdModel()
