package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

/** What the loader found for the default screen's two slots; null where a slot stays empty. */
data class DefaultContent(
    val mpuContent: ContentType?,
    val bannerContent: ContentType?,
)
