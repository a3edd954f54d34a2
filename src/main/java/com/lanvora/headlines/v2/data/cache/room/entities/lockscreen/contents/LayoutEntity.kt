/*
 * A layout flattened through nested embeds whose prefixes Room joins, so its columns start with
 * default_mpu_, default_banner_ and carousel_single_item_.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded

data class LayoutEntity(
    @Embedded(prefix = "default_") val defaultLayout: DefaultLayoutEntity,
    @Embedded(prefix = "carousel_") val carouselLayout: CarouselLayoutEntity,
)

/**
 * mpu and banner have the same type, so only their prefixes keep their columns apart.
 */
data class DefaultLayoutEntity(
    @Embedded(prefix = "mpu_") val mpu: ScreenItemEntity,
    @Embedded(prefix = "banner_") val banner: ScreenItemEntity,
)

data class CarouselLayoutEntity(
    @Embedded(prefix = "single_item_") val singleItem: ScreenItemEntity,
)
