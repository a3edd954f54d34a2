package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

/** The content that the carousel loader made of one screen, null when nothing could be loaded. */
data class CarouselContent(val contentType: ContentType?)
