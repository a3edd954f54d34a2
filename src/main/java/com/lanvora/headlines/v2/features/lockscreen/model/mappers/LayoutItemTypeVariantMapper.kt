package com.lanvora.headlines.v2.features.lockscreen.model.mappers

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

/** The remote-config layout variant by name ("LayoutA", "LayoutB", any case); anything else is LayoutA. */
fun String.toLayoutItemTypeVariantModel(): LayoutItemTypeVariantModel =
    LayoutItemTypeVariantModel.entries.firstOrNull { it.name.equals(trim(), ignoreCase = true) }
        ?: LayoutItemTypeVariantModel.LayoutA
