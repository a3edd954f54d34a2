/*
 * Converts domain screen-item models into their protobuf messages. toScreenItem builds one
 * ContentDirective per domain directive and wraps them, with the layout type from
 * toLayoutItemType, in a ScreenItem.
 */
package unnamed

import com.google.protobuf.GeneratedMessageLite
import com.lanvora.headlines.proto.BackendContentSource
import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.FrontendContentSource
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel

/**
 * Layout models without their own branch map to INVALID_TYPE instead of throwing.
 */
fun LayoutItemTypeModel.toLayoutItemType(): LayoutItemType {
    return when (this) {
        LayoutItemTypeModel.MPU -> LayoutItemType.MPU
        LayoutItemTypeModel.BANNER -> LayoutItemType.BANNER
        LayoutItemTypeModel.CUSTOM_BANNER -> LayoutItemType.CUSTOM_BANNER
        LayoutItemTypeModel.DOUBLE_CARD -> LayoutItemType.DOUBLE_CARD
        // BOTTOM_BANNER shares the CUSTOM_BANNER wire value, so the two cannot be told apart once
        // mapped.
        LayoutItemTypeModel.BOTTOM_BANNER -> LayoutItemType.CUSTOM_BANNER
        else -> LayoutItemType.INVALID_TYPE
    }
}

/**
 * A content source that is neither a BackendSourceModel nor a FrontendSourceModel leaves both
 * source fields of the directive unset.
 */
fun ScreenItemModel.toScreenItem(): ScreenItem {
    // map keeps directive order, and an empty list gives a ScreenItem with no directives.
    val directives = contentDirectives.map {
        ContentDirective.newBuilder().setConnectionType(
            when (it.connectionType) {
                ConnectionTypeModel.Cellular -> ContentDirective.ConnectionType.CELLULAR
                ConnectionTypeModel.Wifi -> ContentDirective.ConnectionType.WIFI
                ConnectionTypeModel.Invalid -> ContentDirective.ConnectionType.INVALID
            }
        ).setTimeoutInMilliseconds(it.timeoutInMilliseconds).setCacheExpiryInSeconds(it.cacheExpiryInSeconds)
            .setPlacementBasedItem(
                ContentDirective.PlacementBased.newBuilder()
                    .addAllPlacements(it.placementBased.placements).build()
            ).also { builder ->
                when (val source = it.contentSource) {
                    is BackendSourceModel -> builder.setBackendSource(
                        BackendContentSource.newBuilder()
                            .setSourceName(source.sourceName)
                            .setIsSponsored(source.isSponsored)
                            .build()
                    )

                    is FrontendSourceModel -> builder.setFrontendSource(
                        when (source) {
                            // Frontend models not listed below fall through to SOURCE_INVALID.
                            FrontendSourceModel.Admob -> FrontendContentSource.SOURCE_ADMOB
                            FrontendSourceModel.ValuationEngine -> FrontendContentSource.SOURCE_VALUATION_ENGINE
                            FrontendSourceModel.Nimbus -> FrontendContentSource.SOURCE_NIMBUS
                            FrontendSourceModel.NativeAdmob -> FrontendContentSource.SOURCE_NATIVE_ADMOB
                            FrontendSourceModel.NativeGAM -> FrontendContentSource.SOURCE_NATIVE_GAM
                            FrontendSourceModel.NimbusDynamic -> FrontendContentSource.SOURCE_NIMBUS_DYNAMIC
                            else -> FrontendContentSource.SOURCE_INVALID
                        }
                    )
                }
            }.build()
    }

    // The layout type is converted separately from the directives, so an unmapped layout still
    // gives a ScreenItem, with INVALID_TYPE.
    return ScreenItem.newBuilder().addAllContentDirectives(directives)
        .setLayoutItemType(layoutItemType.toLayoutItemType()).build()
}
