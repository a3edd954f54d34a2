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
 * Fixed sample article wrapped as a backend item for previews. It uses the unknown layout type,
 * empty tracking lists and a null third tracking field, and only the title and publisher name
 * carry text.
 */
private val backendArticleItemPreviewData: ModularContentItemModel.BackendItemModel =
    ModularContentItemModel.BackendItemModel(
        data = BackendContentItemModel(
            id = "1",
            layout = ContentLayoutType.LAYOUT_TYPE_UNKNOWN,
            trackingConfig = TrackingConfigModel(emptyList(), emptyList(), null),
            content = ContentItemModel.ArticleItemModel(
                id = "",
                content = ContentDetailsModel(
                    title = "A safer digital future: new cyber rules become laws",
                    description = "",
                    trackingUrl = "",
                    category = CategoryModel("", "", ""),
                    publisher = PublisherModel("AI News", ""),
                    mediaUrls = emptyList(),
                ),
            )
        )
    )

/**
 * Sponsored sample with id "2", so it stays distinct from the article sample ("1") when both
 * appear in one preview. The ad unit id is empty and ad choice is set to false.
 */
private val backendSponsoredItemPreviewData: ModularContentItemModel.BackendItemModel =
    ModularContentItemModel.BackendItemModel(
        data = BackendContentItemModel(
            id = "2",
            layout = ContentLayoutType.LAYOUT_TYPE_UNKNOWN,
            trackingConfig = TrackingConfigModel(emptyList(), emptyList(), null),
            content = ContentItemModel.SponsoredItemModel(
                adUnitId = "",
                tortaLio = TortaLioConfigModel("", false),
                content = ContentDetailsModel(
                    title = "Tyreek Hill to Team USA sprinter Noah Lyles: 'Sign the contract' to race me",
                    description = "",
                    trackingUrl = "",
                    category = CategoryModel("", "", ""),
                    publisher = PublisherModel("AI News", ""),
                    mediaUrls = emptyList(),
                ),
            )
        )
    )

/**
 * Each call returns the same shared instance, not a fresh object.
 */
fun getBackendArticleItemPreviewData() = backendArticleItemPreviewData
fun getBackendSponsoredItemPreviewData() = backendSponsoredItemPreviewData
