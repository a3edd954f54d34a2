/*
 * Maps the cache layer's lockscreen layout variant to the domain layout variant of the same name,
 * one case for each constant.
 */
package com.lanvora.headlines.v2.domain.model.repository.lockscreen.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel

/**
 * Because the when is used as a value with no else branch, every LayoutVariantEntity case must be
 * listed here for this to compile.
 */
fun LayoutVariantEntity.toLayoutVariantModel(): LayoutVariantModel {
    return when (this) {
        LayoutVariantEntity.DEFAULT -> LayoutVariantModel.DEFAULT
        LayoutVariantEntity.MPU_BOTTOM -> LayoutVariantModel.MPU_BOTTOM
        LayoutVariantEntity.CUSTOM_BANNER_BOTTOM -> LayoutVariantModel.CUSTOM_BANNER_BOTTOM
        LayoutVariantEntity.DOUBLE_CARD_BOTTOM -> LayoutVariantModel.DOUBLE_CARD_BOTTOM
        LayoutVariantEntity.DISCOVERY_MODULE_BOTTOM -> LayoutVariantModel.DISCOVERY_MODULE_BOTTOM
    }
}
