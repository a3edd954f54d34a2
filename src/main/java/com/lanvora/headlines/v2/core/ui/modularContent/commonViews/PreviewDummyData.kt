/*
 * Builds two fixed sample backend content items, one article and one sponsored, and exposes them
 * through two getter functions. Both have the same shape: unknown layout type, empty tracking
 * lists with a null third value, empty image and click URLs, a blank category and the same
 * publisher name. They differ only in id, title and content item subtype. Each item is created
 * once at file level.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentDetailsModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel
import com.lanvora.headlines.v2.domain.model.models.modular.TrackingConfigModel

/**
 * Id "1" differs from the sponsored sample's "2", so the two items can share one list with
 * distinct ids; every string except the title and the publisher name is empty.
 */
private val backendArticleItemPreviewData: ModularContentItemModel.BackendItemModel =
    ModularContentItemModel.BackendItemModel(
        backendContentItemModel = BackendContentItemModel(
            id = "1",
            layoutType = ContentLayoutType.LAYOUT_TYPE_UNKNOWN,
            trackingConfig = TrackingConfigModel(emptyList(), emptyList(), null),
            contentItem = ContentItemModel.ArticleItemModel(
                source = "",
                contentDetails = ContentDetailsModel(
                    title = "A safer digital future: new cyber rules become laws",
                    imageUrl = "",
                    clickUrl = "",
                    category = CategoryModel("", "", ""),
                    publisher = PublisherModel("AI News", ""),
                    gradientColors = emptyList(),
                ),
            )
        )
    )

/**
 * Has the same fields as the article sample, plus a TortaLioConfigModel built from an empty string
 * and false.
 */
private val backendSponsoredItemPreviewData: ModularContentItemModel.BackendItemModel =
    ModularContentItemModel.BackendItemModel(
        backendContentItemModel = BackendContentItemModel(
            id = "2",
            layoutType = ContentLayoutType.LAYOUT_TYPE_UNKNOWN,
            trackingConfig = TrackingConfigModel(emptyList(), emptyList(), null),
            contentItem = ContentItemModel.SponsoredItemModel(
                source = "",
                tortaLioConfig = TortaLioConfigModel("", false),
                contentDetails = ContentDetailsModel(
                    title = "Tyreek Hill to Team USA sprinter Noah Lyles: 'Sign the contract' to race me",
                    imageUrl = "",
                    clickUrl = "",
                    category = CategoryModel("", "", ""),
                    publisher = PublisherModel("AI News", ""),
                    gradientColors = emptyList(),
                ),
            )
        )
    )

/**
 * Both getters return the shared file-level instance on every call, not a fresh copy.
 */
fun getBackendArticleItemPreviewData() = backendArticleItemPreviewData
fun getBackendSponsoredItemPreviewData() = backendSponsoredItemPreviewData
