/*
 * Converts a cached lockscreen item entity into its domain model by mapping its category, layout
 * type, content items, more button and gradient colors one by one. Content items are stored as
 * serialized protobuf bytes, and each one is decoded and passed to the shared backend-item or
 * frontend-ad mapper. Unparseable colors are logged and replaced rather than dropped.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.mappers

import android.graphics.Color
import com.lanvora.headlines.proto.BackendContentItem
import com.lanvora.headlines.proto.FrontendAd
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ContentItemType
import com.lanvora.headlines.v2.data.cache.room.entities.modular.LockscreenModularNavActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularLayoutTypeEntity
import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.LockscreenModularNavAction
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.MoreButtonModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularLayoutType
import com.lanvora.headlines.v2.domain.model.repository.modular.mappers.mapBackendContentItem
import com.lanvora.headlines.v2.domain.model.repository.modular.mappers.mapFrontendAd
import timber.log.Timber

fun LockscreenModularItemEntity.toLockscreenItemModel(): LockscreenModularItemModel {
    val category = CategoryModel(
        this.category.id,
        this.category.name,
        this.category.iconUrl
    )
    // Any entity layout other than the three card variants becomes LAYOUT_TYPE_UNKNOWN.
    val layoutType = when (this.layoutType) {
        LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_SINGLE_CARD -> LockscreenModularLayoutType.LAYOUT_TYPE_SINGLE
        LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_DOUBLE_CARD -> LockscreenModularLayoutType.LAYOUT_TYPE_DOUBLE
        LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_TRIPLE_CARD -> LockscreenModularLayoutType.LAYOUT_TYPE_TRIPLE
        else -> LockscreenModularLayoutType.LAYOUT_TYPE_UNKNOWN
    }
    // Output order and count match the stored list; protobuf parseFrom throws on malformed bytes,
    // and that exception is not caught here.
    val modularItemList: List<ModularContentItemModel> = this.modularItemList.map {
        // No else branch, so a new ContentItemType value needs its own branch here before this
        // compiles.
        when (it.itemType) {
            ContentItemType.BackendContentItem -> BackendContentItem.parseFrom(it.serializedContentItem).mapBackendContentItem()
            ContentItemType.FrontendAdItem -> FrontendAd.parseFrom(it.serializedContentItem).mapFrontendAd()
        }
    }
    val moreButton = this.moreButton.run {
        // Copying into a local val lets the compiler treat the URL as non-null inside the web-view
        // branch.
        val navActionUrl = this.navActionUrl
        MoreButtonModel(
            this.label,
            this.iconUrl,
            this.gradientColors,
            when (this.navAction) {
                LockscreenModularNavActionEntity.NAVIGATION_DEFAULT -> LockscreenModularNavAction.NavigationDefault
                LockscreenModularNavActionEntity.NAVIGATION_PLUS_ONE_SCREEN -> LockscreenModularNavAction.NavigationPlusOneScreen
                // A web-view action needs a URL: null or "" falls back to NavigationUnspecified.
                LockscreenModularNavActionEntity.NAVIGATION_WEB_VIEW -> {
                    @Suppress("LiftReturnOrAssignment")
                    if(!navActionUrl.isNullOrEmpty()) {
                        LockscreenModularNavAction.NavigationWebView(navActionUrl)
                    } else {
                        LockscreenModularNavAction.NavigationUnspecified
                    }
                }
                LockscreenModularNavActionEntity.NAVIGATION_UNSPECIFIED -> LockscreenModularNavAction.NavigationUnspecified
            }
        )
    }
    // Each entry maps to one Int, so ["#FF0000", "bad"] yields [-65536, Int.MIN_VALUE] and indices
    // stay aligned with the input.
    val gradientColors = this.gradientColors.map { c ->
        val errorDetails = "item id ${this.id} from category ${this.category.name}"
        try {
            Color.parseColor(c)
        } catch (error: Exception) {
            // Logged at debug level with the item id and category name, so a bad value can be
            // traced to its source.
            Timber.d(error, "Error parsing color $c, $errorDetails")
            // Sentinel for a color that could not be parsed
            Int.MIN_VALUE
        }
    }

    return LockscreenModularItemModel(
        id,
        category,
        layoutType,
        moreButton,
        modularItemList,
        gradientColors
    )
}
