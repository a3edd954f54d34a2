package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/** One carousel page: the screen it shows and its loaded content, null when loading failed. */
data class MpuContent(
    val contentType: ContentType?,
    val screen: ScreenModel,
)

/** The pages the carousel shows: those whose content loaded (failures are tracked before). */
fun List<MpuContent>.toCarouselList(): List<MpuContent> = filter { it.contentType != null }
