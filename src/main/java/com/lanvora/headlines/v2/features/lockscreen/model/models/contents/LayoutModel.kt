package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** A screen's slots as the default variant and as the carousel lay them out. */
data class LayoutModel(
    val defaultLayout: DefaultLayoutModel,
    val carouselLayout: CarouselLayoutModel,
)
