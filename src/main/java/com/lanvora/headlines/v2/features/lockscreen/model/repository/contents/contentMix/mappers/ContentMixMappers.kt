/*
 * Converts content-mix data between three layers: backend proto values, Room cache entities and
 * lock-screen models. Screens go from entity to model in toScreenModel and back in toScreenEntity.
 * Each screen item's content directives are kept as a list of JSON strings, one StoredDirective
 * per directive, written and read with Gson. Several conversions fold values together: AdMob and
 * GAM sources share one entity, and BOTTOM_BANNER and unknown item types become INVALID, so a
 * round trip through the cache can change a value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.google.gson.Gson
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenLayoutsModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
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
        // Round trip example: SOURCE_GAM is stored as ADMOB, and toFrontendSourceModel then reads
        // it back as FrontendSourceModel.Admob, so cached data cannot tell the two networks apart.
        // The native variants keep separate entities. Any proto value not listed here, such as an
        // unrecognised enum number, reaches the else branch and is stored as INVALID.
        FrontendContentSource.SOURCE_ADMOB, FrontendContentSource.SOURCE_GAM -> FrontendSourceEntity.ADMOB
        FrontendContentSource.SOURCE_VALUATION_ENGINE -> FrontendSourceEntity.VALUATION_ENGINE
        FrontendContentSource.SOURCE_NIMBUS -> FrontendSourceEntity.NIMBUS
        FrontendContentSource.SOURCE_NATIVE_ADMOB -> FrontendSourceEntity.NATIVE_ADMOB
        FrontendContentSource.SOURCE_NATIVE_GAM -> FrontendSourceEntity.NATIVE_GAM
        FrontendContentSource.SOURCE_NIMBUS_DYNAMIC -> FrontendSourceEntity.NIMBUS_DYNAMIC
        else -> FrontendSourceEntity.INVALID
    }

/**
 * This `when` has no else branch, so it must name every FrontendSourceEntity value; adding a new
 * entity value fails to compile until it is mapped here. No entity maps to
 * FrontendSourceModel.Gam, so Gam never comes out of the cache.
 */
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

/**
 * The proto has no branch here for BOTTOM_BANNER. Every value not listed, including unknown enum
 * numbers, is cached as INVALID.
 */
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
        // Round trip: a screen item typed BOTTOM_BANNER is saved as INVALID and read back through
        // toLayoutItemTypeEntity's inverse as INVALID, not as BOTTOM_BANNER.
        LayoutItemTypeModel.BOTTOM_BANNER, LayoutItemTypeModel.INVALID -> LayoutItemTypeEntity.INVALID
    }

/**
 * This inverse has no else branch, so a new entity value must be added here before the code
 * compiles. It never produces BOTTOM_BANNER.
 */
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

/**
 * Both fields are copied unchanged from the proto message.
 */
fun BackendContentSource.toBackendSourceEntityFromProto(): BackendSourceEntity =
    BackendSourceEntity(sourceName = sourceName, isSponsored = isSponsored)

/**
 * Both fields are copied unchanged from the entity.
 */
fun BackendSourceEntity.toBackendSourceModel(): BackendSourceModel =
    BackendSourceModel(sourceName = sourceName, isSponsored = isSponsored)

/**
 * This mirrors the proto mapping: Admob and Gam both become ADMOB, so a model saved as Gam is read
 * back as Admob.
 */
fun FrontendSourceModel.toFrontendSourceEntity(): FrontendSourceEntity =
    when (this) {
        FrontendSourceModel.Admob, FrontendSourceModel.Gam -> FrontendSourceEntity.ADMOB
        FrontendSourceModel.ValuationEngine -> FrontendSourceEntity.VALUATION_ENGINE
        FrontendSourceModel.Nimbus -> FrontendSourceEntity.NIMBUS
        FrontendSourceModel.NativeAdmob -> FrontendSourceEntity.NATIVE_ADMOB
        FrontendSourceModel.NativeGAM -> FrontendSourceEntity.NATIVE_GAM
        FrontendSourceModel.NimbusDynamic -> FrontendSourceEntity.NIMBUS_DYNAMIC
        FrontendSourceModel.Invalid -> FrontendSourceEntity.INVALID
    }

/** The entity keeps no refresh rate: each source is given 0 (no refresh). */
fun AdConfigEntity.toAdConfigModel(): AdConfigModel =
    AdConfigModel(contentSourceConfig.orEmpty().map { ContentSourceConfigModel(it.source.toFrontendSourceModel(), 0, it.placementId) })

/** [ScreenModel.screenIndex] is the screen id, the position that getMoreScreens reads after. */
fun ScreenEntity.toScreenModel(): ScreenModel =
    ScreenModel(
        screenId = screenId,
        screenIndex = screenId,
        isHidden = false,
        layouts = ScreenLayoutsModel(
            defaultLayout = DefaultLayoutModel(layoutEntity.defaultLayout.mpu.toScreenItemModel(), layoutEntity.defaultLayout.banner.toScreenItemModel()),
            carouselLayout = CarouselLayoutModel(layoutEntity.carouselLayout.singleItem.toScreenItemModel()),
        ),
        isSeen = isSeen,
        adConfigIndex = screenSetId,
    )

/**
 * isContentFetched is passed in by the caller because ScreenModel has no such field. screenIndex
 * and isHidden are not stored. toScreenModel rebuilds them as screenId and false, so a model with
 * screenId 7 and screenIndex 3 comes back from the cache with screenIndex 7.
 */
fun ScreenModel.toScreenEntity(isContentFetched: Boolean): ScreenEntity =
    ScreenEntity(
        screenId = screenId,
        screenSetId = adConfigIndex,
        layoutEntity = LayoutEntity(
            DefaultLayoutEntity(layouts.defaultLayout.firstScreenItem.toScreenItemEntity(), layouts.defaultLayout.secondScreenItem.toScreenItemEntity()),
            CarouselLayoutEntity(layouts.carouselLayout.carouselLayoutModel.toScreenItemEntity()),
        ),
        isSeen = isSeen,
        isContentFetched = isContentFetched,
    )

/**
 * Each stored string is parsed separately with Gson. A string that is not valid JSON makes Gson
 * throw, so the whole screen fails to convert.
 */
private fun ScreenItemEntity.toScreenItemModel() =
    ScreenItemModel(itemType.toLayoutItemTypeModel(), contentDirectives.map { it.toContentDirectiveModel() })

/**
 * The item type goes through the model-to-entity mapper, so BOTTOM_BANNER is saved as INVALID.
 * Each directive becomes its own JSON string in the list.
 */
private fun ScreenItemModel.toScreenItemEntity() =
    ScreenItemEntity(layoutItemType.toLayoutItemTypeEntity(), contentDirectives.map { it.toStoredString() })

/** How a directive is kept in a screen item's string list (JSON). */
private data class StoredDirective(
    val connectionType: ConnectionTypeModel,
    val source: String,
    val isFrontend: Boolean,
    val isSponsored: Boolean,
    val placements: List<String>,
    val cacheExpiryInSeconds: Int,
    val timeoutInMilliseconds: Int,
)

/**
 * This list is the lookup table used when a frontend directive is read back by name. Any
 * FrontendSourceModel missing from it would be read back as Invalid, so a new frontend source must
 * be added here too.
 */
private val frontendSources = listOf(
    FrontendSourceModel.Nimbus, FrontendSourceModel.NimbusDynamic, FrontendSourceModel.Admob, FrontendSourceModel.Gam,
    FrontendSourceModel.ValuationEngine, FrontendSourceModel.NativeAdmob, FrontendSourceModel.NativeGAM, FrontendSourceModel.Invalid,
)

/**
 * Gson uses StoredDirective's field names as the JSON keys. Renaming a field changes the keys, and
 * strings already in the cache would no longer fill that field when read. isFrontend records which
 * kind of source was written, so reading knows whether to look the name up or to build a backend
 * source.
 */
private fun ContentDirectiveModel.toStoredString(): String = Gson().toJson(
    StoredDirective(connectionType, contentSource.name, contentSource is FrontendSourceModel, isSponsored,
        placementBased.placements, cacheExpiryInSeconds, timeoutInMilliseconds)
)

/**
 * For a frontend directive, the stored name is matched against frontendSources, and an unmatched
 * name becomes Invalid. For a backend directive, a BackendSourceModel is rebuilt from the stored
 * name and sponsored flag, so any backend name comes back as written.
 */
private fun String.toContentDirectiveModel(): ContentDirectiveModel =
    Gson().fromJson(this, StoredDirective::class.java).let {
        // The placements list is wrapped back into a PlacementBasedModel. Connection type, cache
        // expiry and timeout are copied unchanged from the JSON.
        ContentDirectiveModel(
            connectionType = it.connectionType,
            contentSource = if (it.isFrontend) frontendSources.firstOrNull { source -> source.name == it.source } ?: FrontendSourceModel.Invalid
            else BackendSourceModel(sourceName = it.source, isSponsored = it.isSponsored),
            placementBased = PlacementBasedModel(it.placements),
            cacheExpiryInSeconds = it.cacheExpiryInSeconds,
            timeoutInMilliseconds = it.timeoutInMilliseconds,
        )
    }
