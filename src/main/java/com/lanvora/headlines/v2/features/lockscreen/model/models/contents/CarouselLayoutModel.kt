/*
 * Wraps one ScreenItemModel that serves as a carousel's layout.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class CarouselLayoutModel(val carouselLayoutModel: ScreenItemModel)
