package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.lanvora.headlines.proto.BackendContentSource
import com.lanvora.headlines.proto.FrontendContentSource
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

/** GAM ads load through the same Google SDK as AdMob, which is the entity they are stored as. */
fun FrontendContentSource.toFrontendSourceEntity(): FrontendSourceEntity =
    when (this) {
        FrontendContentSource.SOURCE_ADMOB, FrontendContentSource.SOURCE_GAM -> FrontendSourceEntity.ADMOB
        FrontendContentSource.SOURCE_VALUATION_ENGINE -> FrontendSourceEntity.VALUATION_ENGINE
        FrontendContentSource.SOURCE_NIMBUS -> FrontendSourceEntity.NIMBUS
        FrontendContentSource.SOURCE_NATIVE_ADMOB -> FrontendSourceEntity.NATIVE_ADMOB
        FrontendContentSource.SOURCE_NATIVE_GAM -> FrontendSourceEntity.NATIVE_GAM
        FrontendContentSource.SOURCE_NIMBUS_DYNAMIC -> FrontendSourceEntity.NIMBUS_DYNAMIC
        else -> FrontendSourceEntity.INVALID
    }

fun FrontendSourceEntity.toFrontendSourceModel(): FrontendSourceModel =
    when (this) {
        FrontendSourceEntity.ADMOB -> FrontendSourceModel.Admob
        FrontendSourceEntity.VALUATION_ENGINE -> FrontendSourceModel.ValuationEngine
        FrontendSourceEntity.NIMBUS -> FrontendSourceModel.Nimbus
        FrontendSourceEntity.NATIVE_ADMOB -> FrontendSourceModel.NativeAdmob
        FrontendSourceEntity.NATIVE_GAM -> FrontendSourceModel.NativeGAM
        FrontendSourceEntity.NIMBUS_DYNAMIC -> FrontendSourceModel.NimbusDynamic
        FrontendSourceEntity.INVALID -> FrontendSourceModel.Invalid
    }

fun LayoutItemType.toLayoutItemTypeEntity(): LayoutItemTypeEntity =
    when (this) {
        LayoutItemType.MPU -> LayoutItemTypeEntity.MPU
        LayoutItemType.BANNER -> LayoutItemTypeEntity.BANNER
        LayoutItemType.CUSTOM_BANNER -> LayoutItemTypeEntity.CUSTOM_BANNER
        LayoutItemType.DOUBLE_CARD -> LayoutItemTypeEntity.DOUBLE_CARD
        else -> LayoutItemTypeEntity.INVALID
    }

/** BOTTOM_BANNER is a screen slot only; no content item is cached for it. */
fun LayoutItemTypeModel.toLayoutItemTypeEntity(): LayoutItemTypeEntity =
    when (this) {
        LayoutItemTypeModel.MPU -> LayoutItemTypeEntity.MPU
        LayoutItemTypeModel.BANNER -> LayoutItemTypeEntity.BANNER
        LayoutItemTypeModel.CUSTOM_BANNER -> LayoutItemTypeEntity.CUSTOM_BANNER
        LayoutItemTypeModel.DOUBLE_CARD -> LayoutItemTypeEntity.DOUBLE_CARD
        LayoutItemTypeModel.BOTTOM_BANNER, LayoutItemTypeModel.INVALID -> LayoutItemTypeEntity.INVALID
    }

fun LayoutItemTypeEntity.toLayoutItemTypeModel(): LayoutItemTypeModel =
    when (this) {
        LayoutItemTypeEntity.MPU -> LayoutItemTypeModel.MPU
        LayoutItemTypeEntity.BANNER -> LayoutItemTypeModel.BANNER
        LayoutItemTypeEntity.CUSTOM_BANNER -> LayoutItemTypeModel.CUSTOM_BANNER
        LayoutItemTypeEntity.DOUBLE_CARD -> LayoutItemTypeModel.DOUBLE_CARD
        LayoutItemTypeEntity.INVALID -> LayoutItemTypeModel.INVALID
    }

/** Only backend sources are cached with content items; a frontend (ad) source gives null. */
fun ContentSourceModel.toBackendSourceEntity(): BackendSourceEntity? =
    (this as? BackendSourceModel)?.let { BackendSourceEntity(sourceName = it.sourceName, isSponsored = it.isSponsored) }

fun BackendContentSource.toBackendSourceEntityFromProto(): BackendSourceEntity =
    BackendSourceEntity(sourceName = sourceName, isSponsored = isSponsored)

fun BackendSourceEntity.toBackendSourceModel(): BackendSourceModel =
    BackendSourceModel(sourceName = sourceName, isSponsored = isSponsored)
